/*
 * Lists a fixed set of eight entries, numbered 57 to 64, and opens Capitulos with the number of
 * the row the user taps. Each entry's title comes from Obj_capitulo.getNombre, using the number
 * and the translation returned by Config.get_biblia_por_defecto, and its subtitle comes from a
 * string resource. The inner AdaptadorLibros builds the rows from the shared datos array and reads
 * optional font sizes from preferences. Unless pref_sus_prm is true, onCreate creates an adaptive
 * banner sized to the screen width and loads it; otherwise the ad container is hidden and adView
 * stays null. onResume reapplies the action bar and the background each time the screen returns to
 * the front.
 */
package lannolio.cl;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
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

public class EGenerales extends AppCompatActivity {
    // Para el log
    private final String TAG = "EGenerales";

    // Variables de objetos
    private ActionBar       actionBar;
    /**
     * Built once in onCreate; AdaptadorLibros hands this array to ArrayAdapter for the row count
     * and also indexes it directly in getView, so the two always agree.
     */
    private Obj_listado[]   datos;

    // Para las preferencias
    private SharedPreferences pref;
    private String          traduccion;
    /**
     * Only assigned in the ad branch of onCreate, so it stays null for subscribers; onDestroy
     * depends on that.
     */
    private AdView          adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egenerales);

        Log.v(TAG, "===== Actividad "  + TAG);

        // Recupera las preferencias de usuario
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once here, so a different default only shows in the titles after the activity is
        // created again.
        traduccion = Config.get_biblia_por_defecto();

        // instancia la clase capitulo para conseguir el nombre del libro
        Obj_capitulo arr_libro = new Obj_capitulo();

        // Prepara la info del listado
        datos = new Obj_listado[] {
                new Obj_listado(arr_libro.getNombre(57, traduccion), getString(R.string.desc_hebreos)),
                new Obj_listado(arr_libro.getNombre(58, traduccion), getString(R.string.desc_santiago)),
                new Obj_listado(arr_libro.getNombre(59, traduccion), getString(R.string.desc_pedro1)),
                new Obj_listado(arr_libro.getNombre(60, traduccion), getString(R.string.desc_pedro2)),
                new Obj_listado(arr_libro.getNombre(61, traduccion), getString(R.string.desc_juan1)),
                new Obj_listado(arr_libro.getNombre(62, traduccion), getString(R.string.desc_juan2)),
                new Obj_listado(arr_libro.getNombre(63, traduccion), getString(R.string.desc_juan3)),
                new Obj_listado(arr_libro.getNombre(64, traduccion), getString(R.string.desc_judas))
        };
        
        // Must run after datos is assigned, because the constructor passes the array reference on
        // to ArrayAdapter.
        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView lstLibros = ( (ListView) findViewById(R.id.lstLibros) );
        lstLibros.setAdapter(adaptador);

        lstLibros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int posicion, long id) {
                // Position maps to a number by a fixed offset equal to the first entry's number,
                // so datos must stay in consecutive order. Example: the third row (posicion 2)
                // gives 2 + 57 = 59, the number used for that row's title.
                int numero_del_libro = posicion + 57;

                Log.v(TAG, "===== CLICK POSICION: " + numero_del_libro);
                Intent capitulos = new Intent(EGenerales.this, Capitulos.class);
                // Capitulos receives the number as an int extra under the key numero_del_libro.
                capitulos.putExtra("numero_del_libro", numero_del_libro);
                startActivity(capitulos);
            }
        });

        // Necesario para AdMob
        LinearLayout contenedor_adView = findViewById(R.id.contenedorAdView);

        // Si usuario tiene suscripcion, no muestra Admob
        if( !Boolean.valueOf(pref.getBoolean("pref_sus_prm", false)) ) {
            // Reached only when pref_sus_prm is false or absent, since the default is false. The
            // callback is empty, so the banner request below is sent without waiting for
            // initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Create an ad.
            adView = new AdView(this);
            // The ad unit id must be set before loadAd runs in loadBanner.
            adView.setAdUnitId( getString(R.string.banner_ad_unit_id_ntestamento) );

            // Add the AdView to the view hierarchy. The view will have no size until the ad is loaded.
            contenedor_adView.addView(adView);

            // Triggerea la carga de admob
            loadBanner();
            contenedor_adView.setVisibility(View.VISIBLE);
        } else {
            // With GONE the empty container takes no space in the layout.
            contenedor_adView.setVisibility(View.GONE);
        }
    }

    /**
     * Pide el banner al servidor...
     * ===== ===== ===== ===== ===== */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Pick an ad size.
        AdSize adSize = getAdSize();
        // The size has to be set before loadAd; it is recomputed from the current screen width on
        // each request.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Determine the screen width to use for the ad width.
     * ===== ===== ===== ===== ===== */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Pixels divided by density gives dp, then the cast truncates: 1080 px at density 2.75 is
        // 392.7, so 392 is passed.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // The SDK picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_egenerales, menu);
        return true;
    }

    /**
     * Acciones para el menu
     * ===== ===== ===== ===== ===== */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Acciones de las opciones del menu
        int id = item.getItemId();

        // Only the information item is handled here: it shows this screen's title and description,
        // and Accept just cancels the dialog. Returning true consumes the selection; any other
        // item goes to super.
        if (id == R.id.action_informacion) {
            AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
            dialogo.setTitle(R.string.title_activity_egenerales);
            dialogo.setMessage(getString(R.string.desc_egenerales));
            dialogo.setPositiveButton(R.string.btn_accept,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }
            );
            dialogo.show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onResume, so title, subtitle and the up arrow are set again on every return;
     * nothing happens if there is no support action bar.
     */
    private void configuracionActionBar(){
        Log.v(TAG, "===== Metodo configuracionActionBar()");

        actionBar = getSupportActionBar();
        if( actionBar != null ) {
            actionBar.setTitle( getString(R.string.title_activity_egenerales));
            actionBar.setSubtitle( getString(R.string.app_name) );
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Inner, non-static class so it reads the activity's datos and pref directly.
     */
    class AdaptadorLibros extends ArrayAdapter {
        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        /**
         * Inflates a new item_libro row on every call and fills it from datos[posicion]; the
         * contenedor passed in is not used.
         */
        public View getView(int posicion, View contenedor, ViewGroup parent){
            LayoutInflater inflador = context.getLayoutInflater();
            @SuppressLint({"ViewHolder", "InflateParams"}) View item = inflador.inflate(R.layout.item_libro, null);

            // Asigna icono
            ImageView iconLibro = item.findViewById(R.id.iconLibro);
            // All rows here get the same icon; SRC_ATOP keeps the drawable's shape and paints it
            // cyan.
            iconLibro.setImageResource( R.drawable.ic_baseline_public_24 );
            iconLibro.setColorFilter(Color.CYAN, android.graphics.PorterDuff.Mode.SRC_ATOP);
            
            // Campo TITULO
            TextView lblTitulo = item.findViewById(R.id.lblTitulo);
            lblTitulo.setText( datos[posicion].getTitulo() );

            // Read for every row, so the preference must hold a numeric string; the default "0"
            // keeps the layout's size, while "18" would set 18 sp.
            float tamanoTitulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (tamanoTitulo != 0) {
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoTitulo);
            }

            // Campo SUB TITULO
            TextView lblSubTitulo = item.findViewById(R.id.lblSubTitulo);
            lblSubTitulo.setText( datos[posicion].getSubtitulo() );

            // Same zero-means-unchanged rule, using pref_tamano_letra_versiculo for the subtitle.
            float tamanoVersiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (tamanoVersiculo != 0) {
                lblSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoVersiculo);
            }

            return(item);
        }
    } // ^^^^^ ^^ Clase AdaptadorLibros ^^^^^ ^^^^^

    /**
     * Only logs the lifecycle step, as do onRestart, onPause and onStop.
     */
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

    /**
     * Runs on every return to the front, not only at creation, so the action bar and the
     * Config.setFondo background are reapplied each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "===== onResume(): ");

        // Configura el titulo y la navegacion del ActionBar
        configuracionActionBar();
        // Establece fondo pantalla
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
        // The guard skips subscribers, for whom no AdView was ever created.
        if (adView != null) {
            adView.destroy();
        }

    }

}
