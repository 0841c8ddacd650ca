/*
 * Shows a one-row book list and, when the row is tapped, opens Capitulos with the book number in
 * the "numero_del_libro" extra. The row title comes from Obj_capitulo for the current translation
 * and the description from a string resource; the adapter reads the shared datos array and the
 * font-size preferences. A banner ad is loaded below the list unless "pref_sus_prm" is true, which
 * is the flag the subscription screen writes. The options menu offers an information dialog,
 * onResume reapplies the action bar and background, and onDestroy releases the banner.
 */
package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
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

public class Revelacion extends AppCompatActivity {

    /**
     * Filled in onCreate before the adapter is built. The adapter passes it to ArrayAdapter and
     * also indexes it in getView, so both must see the same array.
     */
    private Obj_listado datos[];
    private SharedPreferences pref;

    private String traduccion;
    private final String TAG = "Revelacion";

    private AdView adView;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_revelacion);
        Log.v(TAG,"===== Actividad Revelacion");
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        traduccion = Config.get_biblia_por_defecto();

        Obj_capitulo capitulo = new Obj_capitulo();
        // Holds a single entry, so the list has one row at position 0.
        datos = new Obj_listado[]{
                new Obj_listado(capitulo.getNombre(65,traduccion),getString(R.string.desc_apocalipsis))
        };
        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView lv1 = (ListView) findViewById(R.id.lstLibros);
        lv1.setAdapter(adaptador);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 becomes 65, the same number used for the entry's name above, so the
                // list offset and that number must change together.
                int indice = position + 65;
                Log.v(TAG, "===== CLICK POSICION: " + indice);
                Intent i = new Intent(Revelacion.this, Capitulos.class);
                i.putExtra("numero_del_libro",indice);
                startActivity(i);
            }
        });

        LinearLayout contenedor = (LinearLayout)findViewById(R.id.contenedorAdView);
        // Defaults to false, so ads show until a subscription has set the flag.
        Boolean sin_anuncios = pref.getBoolean("pref_sus_prm",false);

        if (!sin_anuncios) {
            // Initialization starts only when ads will show. Its completion callback is empty, and
            // the banner request is made right away without waiting for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // The ad view is created only in this branch, so adView stays null when ads are off;
            // onDestroy checks for that.
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_ntestamento));
            contenedor.addView(adView);
            loadBanner();
            contenedor.setVisibility(View.VISIBLE);
        } else {
            contenedor.setVisibility(View.GONE);
        }

    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392.7, which the cast cuts down to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * An inner class so it can use the activity's datos and pref. getView inflates a new row on
     * each call and applies the icon, its cyan tint and the font sizes.
     */
    class AdaptadorLibros extends ArrayAdapter {

        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View item = context.getLayoutInflater().inflate(R.layout.item_libro, null);

            ImageView imagen = (ImageView) item.findViewById(R.id.iconLibro);
            imagen.setImageResource(R.drawable.ic_baseline_wb_incandescent_24);
            imagen.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(datos[position].getTitulo());
            // Letra del titulo
            float tamano_letra = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            // Font-size preferences are stored as strings. "0", which is also the default, keeps
            // the layout size, while a value such as "20" sets the title to 20 sp.
            if (tamano_letra != 0) {
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra);
            }

            TextView lblSubTitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            lblSubTitulo.setText(datos[position].getSubtitulo());
            // Letra del versiculo
            float tamano_letra2 = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            // The subtitle follows the same rule with the verse-size key, so the title and
            // subtitle sizes can differ.
            if (tamano_letra2 != 0) {
                lblSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra2);
            }

            return (item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_revelacion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the information item is handled here; every other item goes to the superclass.
        if (id == R.id.action_informacion) {
            // Preparamos el AlertDialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_activity_revelacion);
            builder.setMessage(getString(R.string.desc_revelacion));
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs from onResume, so the title and subtitle are set again each time the screen returns.
     */
    private void configuracionActionBar(){
        Log.v(TAG,"===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_revelacion));
            actionBar.setSubtitle(getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v(TAG,"===== onStart(): ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v(TAG,"===== onRestart(): ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG,"===== onResume(): ");

        configuracionActionBar();
        Config.setFondo(pref,this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v(TAG,"===== onPause(): ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v(TAG,"===== onStop(): ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v(TAG,"===== onDestroy(): ");
        // adView is null when the subscription flag turned ads off, so only a banner that was
        // created gets destroyed.
        if (adView != null) {
            adView.destroy();
        }
    }

}
