/*
 * Lists 27 entries, one for each index from 39 to 65, and opens the chapter screen for the entry
 * the user taps. The array datos is built in onCreate from Obj_capitulo.getNombre and description
 * strings, and AdaptadorLibros draws each row from it. A tap turns the list position back into the
 * same index and passes it to Capitulos. A banner ad is built and loaded in onCreate unless the
 * "pref_sus_prm" preference is true, and it is destroyed in onDestroy. Each onResume sets the
 * action bar and the background again.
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

public class NTestamento extends AppCompatActivity {

    private final String TAG = "NTestamento";
    /**
     * Shared by the adapter and getView; array slot k holds the entry built with index 39 + k.
     */
    private Obj_listado[] datos;
    private ActionBar actionBar;
    /**
     * Stays null when ads are turned off, which is why onDestroy checks it before destroying it.
     */
    private AdView adView;
    private SharedPreferences pref;
    /**
     * Read only once, in onCreate, so every row title uses the translation that was the default
     * when the screen was created.
     */
    private String traduccion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ntestamento);

        Log.v(TAG, "===== Actividad " + TAG);
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        traduccion = Config.get_biblia_por_defecto();

        Obj_capitulo obj_capitulo = new Obj_capitulo();
        // The order of this array is the contract with the click handler: slot k is built with
        // index 39 + k, and the handler adds 39 to the position. The first row (position 0)
        // therefore maps to 39 and the last row (position 26) maps to 65. Inserting or removing an
        // entry here would shift every tap that follows it.
        datos = new Obj_listado[]{
                new Obj_listado(obj_capitulo.getNombre(39, traduccion), getString(R.string.desc_mateo)),
                new Obj_listado(obj_capitulo.getNombre(40, traduccion), getString(R.string.desc_marcos)),
                new Obj_listado(obj_capitulo.getNombre(41, traduccion), getString(R.string.desc_lucas)),
                new Obj_listado(obj_capitulo.getNombre(42, traduccion), getString(R.string.desc_juan)),
                new Obj_listado(obj_capitulo.getNombre(43, traduccion), getString(R.string.desc_hechos)),
                new Obj_listado(obj_capitulo.getNombre(44, traduccion), getString(R.string.desc_romanos)),
                new Obj_listado(obj_capitulo.getNombre(45, traduccion), getString(R.string.desc_corintios1)),
                new Obj_listado(obj_capitulo.getNombre(46, traduccion), getString(R.string.desc_corintios2)),
                new Obj_listado(obj_capitulo.getNombre(47, traduccion), getString(R.string.desc_galatas)),
                new Obj_listado(obj_capitulo.getNombre(48, traduccion), getString(R.string.desc_efesios)),
                new Obj_listado(obj_capitulo.getNombre(49, traduccion), getString(R.string.desc_filipenses)),
                new Obj_listado(obj_capitulo.getNombre(50, traduccion), getString(R.string.desc_colosenses)),
                new Obj_listado(obj_capitulo.getNombre(51, traduccion), getString(R.string.desc_tesalonicenses1)),
                new Obj_listado(obj_capitulo.getNombre(52, traduccion), getString(R.string.desc_tesalonicenses2)),
                new Obj_listado(obj_capitulo.getNombre(53, traduccion), getString(R.string.desc_timoteo1)),
                new Obj_listado(obj_capitulo.getNombre(54, traduccion), getString(R.string.desc_timoteo2)),
                new Obj_listado(obj_capitulo.getNombre(55, traduccion), getString(R.string.desc_tito)),
                new Obj_listado(obj_capitulo.getNombre(56, traduccion), getString(R.string.desc_filemon)),
                new Obj_listado(obj_capitulo.getNombre(57, traduccion), getString(R.string.desc_hebreos)),
                new Obj_listado(obj_capitulo.getNombre(58, traduccion), getString(R.string.desc_santiago)),
                new Obj_listado(obj_capitulo.getNombre(59, traduccion), getString(R.string.desc_pedro1)),
                new Obj_listado(obj_capitulo.getNombre(60, traduccion), getString(R.string.desc_pedro2)),
                new Obj_listado(obj_capitulo.getNombre(61, traduccion), getString(R.string.desc_juan1)),
                new Obj_listado(obj_capitulo.getNombre(62, traduccion), getString(R.string.desc_juan2)),
                new Obj_listado(obj_capitulo.getNombre(63, traduccion), getString(R.string.desc_juan3)),
                new Obj_listado(obj_capitulo.getNombre(64, traduccion), getString(R.string.desc_judas)),
                new Obj_listado(obj_capitulo.getNombre(65, traduccion), getString(R.string.desc_apocalipsis))
        };

        // The adapter's constructor passes datos to ArrayAdapter, so datos must be filled before
        // this line.
        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView lstLibros = findViewById(R.id.lstLibros);
        lstLibros.setAdapter(adaptador);
        lstLibros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Turns the zero-based list position back into the index used when the row was
                // built; for example, tapping the third row (position 2) sends 41.
                i = i + 39;
                Log.v(TAG, "===== CLICK POSICION: " + i);
                Intent capitulos = new Intent(NTestamento.this, Capitulos.class);
                capitulos.putExtra("numero_del_libro", i);
                startActivity(capitulos);
            }
        });

        // Configuracion basica para los AdMob Banners
        LinearLayout layout = findViewById(R.id.contenedorAdView);
        // Ads are set up only when the preference is false or missing, because getBoolean falls
        // back to false.
        if (!Boolean.valueOf(pref.getBoolean("pref_sus_prm", false))) {

            // The listener is empty and the banner is loaded straight after this call, without
            // waiting for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_ntestamento));
            // The view is placed in the container before loadBanner sets its size and requests an
            // ad.
            layout.addView(adView);
            loadBanner();
            layout.setVisibility(View.VISIBLE);
        }else {
            layout.setVisibility(View.GONE);
        }

    }

    /**
     * Método privado para crear un objeto AdRequest y cargar el ad en el banner
     */
    private void loadBanner() {
        AdRequest request = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // AdMob needs the ad size set on an AdView before loadAd is called, so these two steps
        // must stay in this order.
        adView.setAdSize(adSize);
        adView.loadAd(request);
    }

    /**
     * Método para calcular el tamaño del banner
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp and truncates it. For example, 1080 px at
        // density 2.625 gives 411.43, stored as 411.
        int adWidth = (int) (widthPixels / density);

        // The SDK chooses the banner height for this dp width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Configuración basica la activity
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ntestamento, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the information item is handled here; every other item, including the home/up
        // button, goes to the superclass.
        if (id == R.id.action_informacion) {

            AlertDialog.Builder informacion = new AlertDialog.Builder(this);

            informacion.setTitle(R.string.title_activity_ntestamento);
            informacion.setMessage(getString(R.string.desc_ntestamento));

            informacion.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            informacion.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onResume, so the title, subtitle and up arrow are applied again on every return
     * to this screen.
     */
    private void configuracionActionBar() {
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_ntestamento));
            actionBar.setSubtitle(getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    // Crear adaptador que mostrará los items del Listado por medio de un Array
    class AdaptadorLibros extends ArrayAdapter {

        /**
         * Kept only to reach the activity's layout inflater in getView.
         */
        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            // The adapter's item count comes from datos, so it matches the 27 entries.
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A new row is inflated on every call; the recycled view that is passed in is not
            // reused, and the null parent means the root layout params from item_libro are not
            // applied.
            View item = context.getLayoutInflater().inflate(R.layout.item_libro, null);

            ImageView iconLibro = item.findViewById(R.id.iconLibro);
            // SRC_ATOP paints cyan only where the icon already has pixels, so its transparent
            // areas stay transparent.
            iconLibro.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView lblTitulo = item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(datos[i].getTitulo());
            // The preference is stored as text and parsed here; the default "0" keeps the layout's
            // size, and a non-numeric value makes Float.valueOf throw NumberFormatException.
            float size_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            // A stored "18", for example, gives an 18 sp title.
            if (size_titulo != 0) {lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, size_titulo);}

            TextView lblSubTitulo = item.findViewById(R.id.lblSubTitulo);
            lblSubTitulo.setText(datos[i].getSubtitulo());
            // The subtitle uses the verse size preference, with the same "0" means keep rule.
            float size_versiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (size_versiculo != 0) lblSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, size_versiculo);

            return item;

        }
    }

    // Control de Estados de la Activity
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
        // Applied on each resume so that a background change made on another screen shows when the
        // user returns.
        Config.setFondo(pref, this);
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
        if (adView != null) {
            adView.destroy();
        }
    }
}
