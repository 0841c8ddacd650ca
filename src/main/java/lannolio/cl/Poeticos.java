/*
 * Shows a list of five books, each titled by Obj_capitulo.getNombre for numbers 17 through 21 in
 * the default translation from Config and subtitled with a string resource, and opens Capitulos
 * with the chosen book's number on tap. onCreate builds the datos array, which the inner
 * AdaptadorLibros reads both when it is constructed and in getView, so the array must exist before
 * the adapter is made. Row font sizes come from shared preferences, and the same preferences
 * decide whether a banner ad is loaded into its container or the container is hidden. onResume
 * reapplies the action bar and calls Config.setFondo each time the screen returns, and onDestroy
 * releases the banner if one was made.
 */
package lannolio.cl;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import lannolio.cl.clases.Config;
import lannolio.cl.clases.Obj_capitulo;
import lannolio.cl.clases.Obj_listado;

public class Poeticos extends AppCompatActivity {
    /**
     * Set from getSupportActionBar on every resume; it can be null when the theme gives no action
     * bar, hence the check before use.
     */
    private ActionBar actionBar;
    /**
     * Created only when the purchase flag is false and stays null otherwise, which is why
     * onDestroy checks it before calling destroy.
     */
    private AdView adView;
    /**
     * Default shared preferences, read in onCreate for the purchase flag, by the adapter for font
     * sizes and by Config.setFondo on resume.
     */
    private SharedPreferences pref = null;
    private final String TAG = "Poeticos";
    private String traduccion;
    /**
     * Each entry's index plus 17 is the book number sent to Capitulos, so the order here must
     * match the offset used in the click handler.
     */
    private Obj_listado[] datos = null; //datos contiene información del listado

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poeticos);
        Log.v(TAG,"===== Actividad "+ TAG);

        //Obteniendo datos compartidos
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Fetched once, so the titles keep this translation until the activity is recreated.
        traduccion = Config.get_biblia_por_defecto();

        Obj_capitulo oc = new Obj_capitulo(); //clase capitulo
        // Titulo y descripción (subtítulo)
        datos = new Obj_listado[]{
                new Obj_listado(oc.getNombre(17, traduccion), getString(R.string.desc_job)),
                new Obj_listado(oc.getNombre(18, traduccion), getString(R.string.desc_salmos)),
                new Obj_listado(oc.getNombre(19, traduccion), getString(R.string.desc_proverbios)),
                new Obj_listado(oc.getNombre(20, traduccion), getString(R.string.desc_eclesiastes)),
                new Obj_listado(oc.getNombre(21, traduccion), getString(R.string.desc_cantares))
        };

        //Creando adaptador
        AdaptadorLibros adaptador = new AdaptadorLibros(this);

        // ListView
        ListView listView = (ListView) findViewById(R.id.lstLibros);
        // The adapter uses datos as its backing array, so the list shows exactly five rows.
        listView.setAdapter(adaptador);

        //Evento click
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns the row index into a book number with the same offset used to build datos:
                // row 0 gives 17 and row 4 gives 21.
                final int POSICION = position + 17;
                Log.v(TAG, "===== CLICK POSICION: " + POSICION);

                Intent obj_intent = new Intent(Poeticos.this, Capitulos.class);
                // Capitulos receives the book number under this key.
                obj_intent.putExtra("numero_del_libro", POSICION);
                startActivity(obj_intent);
            }
        });

        //Mostrar/Ocultar AdView
        LinearLayout contenedorAdView = (LinearLayout) findViewById(R.id.contenedorAdView);
        // An unset flag reads as false, so a user with no stored value sees the banner.
        if (Boolean.valueOf(pref.getBoolean("pref_sus_prm", false)) == false) { //Si No ha comprado
            // The completion callback is empty; the banner is requested right away without waiting
            // for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {}
            });
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_atestamento));
            // The view is added to the container before loading, so it is already in the layout
            // when the ad arrives.
            contenedorAdView.addView(adView);
            loadBanner();
            contenedorAdView.setVisibility(View.VISIBLE);
        }else{ //Oculta Anuncios
            contenedorAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Requires adView to be created already, which holds because it is called only from the branch
     * that creates it; the size must be set before loadAd.
     */
    private void loadBanner() {
        // Create an ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        //Get the adaptive ad size
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view
        adView.setAdSize(adSize);

        // Start loading the ad in the background
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the display width from pixels to density-independent units, dropping the
        // fraction: 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_poeticos, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The information item opens a dialog describing this group of books; any other item goes
        // to the superclass.
        if (item.getItemId() == R.id.action_informacion ){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_activity_poeticos);
            builder.setMessage(getString(R.string.desc_poeticos));
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Accept only closes the dialog and triggers nothing else.
                    dialog.cancel();
                }
            });
            builder.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onResume, so the title and subtitle are reapplied each time the screen comes
     * back.
     */
    private void configuracionActionBar() {
        Log.v(TAG,"===== Metodo configuracionActionBar()");
        actionBar =  getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_poeticos));
            actionBar.setSubtitle(getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Reads the outer datos and pref fields directly, so both must be set before the list is
     * drawn.
     */
    class AdaptadorLibros extends ArrayAdapter {
        AppCompatActivity context; // Clase padre que contiene la lista

        AdaptadorLibros(AppCompatActivity context) {
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        /**
         * A new row is inflated on every call instead of reusing convertView, and the font-size
         * preferences are read again each time, so a changed setting shows once the list redraws.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            View item = inflater.inflate(R.layout.item_libro, null);

            ImageView imageView = (ImageView) item.findViewById(R.id.iconLibro);
            imageView.setImageResource(R.drawable.ic_baseline_favorite_24);
            imageView.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView ltitulo = (TextView) item.findViewById(R.id.lblTitulo);
            ltitulo.setText(datos[position].getTitulo());
            // The size is stored as a string; the default "0" means no custom size and leaves the
            // layout's size, while a stored "20" sets 20 sp.
            float sizeLetra = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (sizeLetra != 0) { //Si es 0 se carga por defecto el tamaño de la letra
                ltitulo.setTextSize(COMPLEX_UNIT_SP,sizeLetra);
            }

            TextView lsubtitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            lsubtitulo.setText(datos[position].getSubtitulo());
            // Subtitles follow the verse font-size setting, not the title one.
            sizeLetra = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (sizeLetra != 0) { //Si es 0 se carga por defecto el tamaño de la letra
                lsubtitulo.setTextSize(COMPLEX_UNIT_SP,sizeLetra);
            }

            return (item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v(TAG, "===== onStart(): ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v(TAG, "===== onRestart(): ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "===== onResume(): ");
        configuracionActionBar();
        // Runs on every resume so a background chosen elsewhere takes effect on return.
        Config.setFondo(pref, Poeticos.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v(TAG, "===== onPause(): ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v(TAG, "===== onStop(): ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "===== onDestroy(): ");
        // Only a banner that was created is released.
        if (adView != null) {
            adView.destroy();
        }
    }
}
