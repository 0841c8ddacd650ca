/*
 * Presents four fixed entries numbered 39 to 42 and opens Capitulos with the number of the tapped
 * row. Titles come from Obj_capitulo.getNombre using each number and the translation returned by
 * Config.get_biblia_por_defecto; subtitles come from string resources. AdaptadorLibros draws each
 * row from the shared datos array and applies font sizes from preferences. onCreate loads a banner
 * sized to the screen width unless pref_sus_prm is true, in which case it hides the ad container
 * and leaves adView null. onResume reapplies the action bar and the background each time the
 * screen is shown again.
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

public class Evangelios extends AppCompatActivity {
    // Para el log
    private final String TAG = "Evangelios";

    // Variables de objetos
    private ActionBar       actionBar;
    /**
     * Filled once in onCreate and read by the adapter both for its count and for each row's texts.
     */
    private Obj_listado[]   datos;

    // Para las preferencias
    private SharedPreferences pref;
    /**
     * Used in every getNombre call; since it is read only at creation, titles do not follow a
     * change until the activity is recreated.
     */
    private String          traduccion;
    /**
     * Remains null for subscribers, because only the ad branch of onCreate creates it.
     */
    private AdView          adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evangelios);

        Log.v(TAG, "===== Actividad "  + TAG);

        // Recupera las preferencias de usuario
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        traduccion = Config.get_biblia_por_defecto();

        // instancia la clase capitulo para poder encontrar el nombre del libro
        Obj_capitulo arr_libro = new Obj_capitulo();

        // Prepara el los datos para el listado
        datos = new Obj_listado[] {
                new Obj_listado(arr_libro.getNombre(39, traduccion), getString(R.string.desc_mateo)),
                new Obj_listado(arr_libro.getNombre(40, traduccion), getString(R.string.desc_marcos)),
                new Obj_listado(arr_libro.getNombre(41, traduccion), getString(R.string.desc_lucas)),
                new Obj_listado(arr_libro.getNombre(42, traduccion), getString(R.string.desc_juan))
        };

        // Instancia el adaptador/segmento de texto de los libros
        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView lstLibros = ( (ListView) findViewById(R.id.lstLibros) );
        lstLibros.setAdapter(adaptador);

        lstLibros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int posicion, long id) {
                // Adding the first entry's number turns a position into the book number passed on.
                // Example: the fourth row, posicion 3, gives 3 + 39 = 42.
                int numero_del_libro = posicion + 39;

                Log.v(TAG, "===== CLICK POSICION: " + numero_del_libro);
                Intent capitulos = new Intent(Evangelios.this, Capitulos.class);
                // Stored as an int extra under numero_del_libro for Capitulos to read.
                capitulos.putExtra("numero_del_libro", numero_del_libro);
                startActivity(capitulos);
            }
        });

        // Necesario para AdMob
        LinearLayout contenedor_adView = findViewById(R.id.contenedorAdView);

        // Si usuario tiene suscripcion, no muestra Admob
        if( !Boolean.valueOf(pref.getBoolean("pref_sus_prm", false)) ) {
            // Runs only when pref_sus_prm is false or missing. The initialization callback does
            // nothing, so loading starts without waiting for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Create an ad.
            adView = new AdView(this);
            // This id has to be set before loadAd is called in loadBanner.
            adView.setAdUnitId( getString(R.string.banner_ad_unit_id_ntestamento) );

            // Add the AdView to the view hierarchy. The view will have no size until the ad is loaded.
            contenedor_adView.addView(adView);

            // Triggerea la carga de admob
            loadBanner();
            contenedor_adView.setVisibility(View.VISIBLE);
        } else {
            // No AdView exists in this branch, and GONE frees the container's space.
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
        // loadAd needs the size set first; it is worked out from the screen width on each call.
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

        // Pixels over density gives dp, truncated by the cast: 720 px at density 2.0 gives exactly
        // 360.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // The SDK returns an anchored adaptive size for this width in the current orientation and
        // chooses its height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_evangelios, menu);
        // Returning true makes the menu appear.
        return true;
    }

    /**
     * Acciones para el menu
     * ===== ===== ===== ===== ===== */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Acciones de las opciones del menu
        int id = item.getItemId();

        // Only the information item is handled: a dialog with this screen's title and description,
        // closed by Accept. True marks it handled; any other item goes to super.
        if (id == R.id.action_informacion) {
            AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
            dialogo.setTitle(R.string.title_activity_evangelios);
            dialogo.setMessage(getString(R.string.desc_evangelios));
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
     * Called on every resume, so the title, subtitle and up arrow are reset each time; skipped if
     * there is no support action bar.
     */
    private void configuracionActionBar(){
        Log.v(TAG, "===== Metodo configuracionActionBar()");

        actionBar = getSupportActionBar();
        if( actionBar != null ) {
            actionBar.setTitle( getString(R.string.title_activity_evangelios));
            actionBar.setSubtitle( getString(R.string.app_name) );
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Non-static inner class so rows are built straight from the activity's datos and pref.
     */
    class AdaptadorLibros extends ArrayAdapter {
        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            // datos must already hold the entries here, since ArrayAdapter counts rows from this
            // array.
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        /**
         * Inflates a new row for each call, without a parent, and fills it from datos[posicion];
         * contenedor is not reused.
         */
        public View getView(int posicion, View contenedor, ViewGroup parent){
            LayoutInflater inflador = context.getLayoutInflater();
            @SuppressLint({"ViewHolder", "InflateParams"}) View item = inflador.inflate(R.layout.item_libro, null);

            // Campo ICONO
            ImageView iconLibro = item.findViewById(R.id.iconLibro);
            // All rows here share one icon, drawn cyan by SRC_ATOP while keeping its shape.
            iconLibro.setImageResource( R.drawable.ic_baseline_accessibility_new_24 );
            iconLibro.setColorFilter(Color.CYAN, android.graphics.PorterDuff.Mode.SRC_ATOP);

            // Campo TITULO
            TextView lblTitulo = item.findViewById(R.id.lblTitulo);
            lblTitulo.setText( datos[posicion].getTitulo() );

            // The stored value must parse as a number and is read again for each row; "0", the
            // default, keeps the layout's size.
            float tamanoTitulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (tamanoTitulo != 0) {
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoTitulo);
            }

            // Campo SUB TITULO
            TextView lblSubTitulo = item.findViewById(R.id.lblSubTitulo);
            lblSubTitulo.setText( datos[posicion].getSubtitulo() );

            // Same rule for the subtitle, taken from pref_tamano_letra_versiculo.
            float tamanoVersiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (tamanoVersiculo != 0) {
                lblSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoVersiculo);
            }

            return(item);
        }
    } // ^^^^^ ^^ Clase AdaptadorLibros ^^^^^ ^^^^^

    /**
     * Only logs, like onRestart, onPause and onStop.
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
     * Runs on each return to the front, so the action bar and the background from Config.setFondo
     * are applied again.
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
        // Subscribers never get an AdView, so the null check is required.
        if (adView != null) {
            adView.destroy();
        }

    }

}
