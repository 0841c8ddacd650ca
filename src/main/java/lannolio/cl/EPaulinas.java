/*
 * Shows thirteen fixed entries numbered 44 to 56 and starts Capitulos with the number of the
 * tapped row. Titles come from Obj_capitulo.getNombre for each number under the translation
 * returned by Config.get_biblia_por_defecto, and subtitles come from string resources.
 * AdaptadorLibros renders the rows from the shared datos array, applying font sizes read from
 * preferences row by row. In onCreate, a false or missing pref_sus_prm leads to a banner AdView
 * sized to the screen width being added and loaded; a true value hides the ad container and leaves
 * adView null. onResume sets the action bar and the background again whenever the activity comes
 * back to the front.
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

public class EPaulinas extends AppCompatActivity {
    // Para el log
    private final String TAG = "EPaulinas";

    // Variables de objetos
    private ActionBar       actionBar;
    /**
     * Row data shared by the adapter's count and by getView, which reads datos[posicion]; it is
     * filled once in onCreate and never changed.
     */
    private Obj_listado[]   datos;

    // Para las preferencias
    private SharedPreferences pref;
    /**
     * Passed to every getNombre call; it is read once, so titles keep the translation in force
     * when the activity was created.
     */
    private String          traduccion;
    /**
     * Null unless the ad branch in onCreate ran; onDestroy checks this before destroying it.
     */
    private AdView          adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_epaulinas);

        Log.v(TAG, "===== Actividad "  + TAG);

        // Recupera las preferencias de usuario
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        traduccion = Config.get_biblia_por_defecto();

        // instancia la clase capitulo para conseguir el nombre del libro
        Obj_capitulo arr_libro = new Obj_capitulo();

        // Prepara la info del listado
        datos = new Obj_listado[] {
                new Obj_listado(arr_libro.getNombre(44, traduccion), getString(R.string.desc_romanos)),
                new Obj_listado(arr_libro.getNombre(45, traduccion), getString(R.string.desc_corintios1)),
                new Obj_listado(arr_libro.getNombre(46, traduccion), getString(R.string.desc_corintios2)),
                new Obj_listado(arr_libro.getNombre(47, traduccion), getString(R.string.desc_galatas)),
                new Obj_listado(arr_libro.getNombre(48, traduccion), getString(R.string.desc_efesios)),
                new Obj_listado(arr_libro.getNombre(49, traduccion), getString(R.string.desc_filipenses)),
                new Obj_listado(arr_libro.getNombre(50, traduccion), getString(R.string.desc_colosenses)),
                new Obj_listado(arr_libro.getNombre(51, traduccion), getString(R.string.desc_tesalonicenses1)),
                new Obj_listado(arr_libro.getNombre(52, traduccion), getString(R.string.desc_tesalonicenses2)),
                new Obj_listado(arr_libro.getNombre(53, traduccion), getString(R.string.desc_timoteo1)),
                new Obj_listado(arr_libro.getNombre(54, traduccion), getString(R.string.desc_timoteo2)),
                new Obj_listado(arr_libro.getNombre(55, traduccion), getString(R.string.desc_tito)),
                new Obj_listado(arr_libro.getNombre(56, traduccion), getString(R.string.desc_filemon))
        };

        // Instancia el adaptador/segmento de texto de los libros
        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView lstLibros = ( (ListView) findViewById(R.id.lstLibros) );
        lstLibros.setAdapter(adaptador);

        lstLibros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int posicion, long id) {
                // The offset equals the first entry's number, so list order and numbering must
                // stay in step. Example: the last row, posicion 12, gives 12 + 44 = 56.
                int numero_del_libro = posicion + 44;

                Log.v(TAG, "===== CLICK POSICION: " + numero_del_libro);
                Intent capitulos = new Intent(EPaulinas.this, Capitulos.class);
                // The chosen number goes to Capitulos as an int extra named numero_del_libro.
                capitulos.putExtra("numero_del_libro", numero_del_libro);
                startActivity(capitulos);
            }
        });

        // Necesario para AdMob
        LinearLayout contenedor_adView = findViewById(R.id.contenedorAdView);

        // Si usuario tiene suscripcion, no muestra Admob
        if( !Boolean.valueOf(pref.getBoolean("pref_sus_prm", false)) ) {
            // Entered only for users whose pref_sus_prm is false or unset. The banner below is
            // requested right away, without waiting for the empty initialization callback.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Create an ad.
            adView = new AdView(this);
            // The id has to be in place before loadBanner calls loadAd.
            adView.setAdUnitId( getString(R.string.banner_ad_unit_id_ntestamento) );

            // Add the AdView to the view hierarchy. The view will have no size until the ad is loaded.
            contenedor_adView.addView(adView);

            // Triggerea la carga de admob
            loadBanner();
            contenedor_adView.setVisibility(View.VISIBLE);
        } else {
            // Subscribers never get an AdView, and GONE removes the container from the layout.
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
        // The size must be set before loadAd, and getAdSize recomputes it from the current width
        // each time.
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

        // Converts the screen width from pixels to dp and drops the fraction: 1440 px at density
        // 3.5 is 411.4, giving 411.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // Asks the SDK for an anchored adaptive size at that width for the current orientation;
        // the SDK decides the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_epaulinas, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Acciones para el menu
     * ===== ===== ===== ===== ===== */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Acciones de las opciones del menu
        int id = item.getItemId();

        // Handles only the information item, opening a dialog with this screen's title and
        // description whose Accept button just cancels it. It returns true so the click counts as
        // handled; everything else falls through to super.
        if (id == R.id.action_informacion) {
            AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
            dialogo.setTitle(R.string.title_activity_epaulinas);
            dialogo.setMessage(getString(R.string.desc_epaulinas));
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
     * Invoked from onResume, so title, subtitle and up navigation are restored on every resume;
     * skipped if getSupportActionBar returns null.
     */
    private void configuracionActionBar(){
        Log.v(TAG, "===== Metodo configuracionActionBar()");

        actionBar = getSupportActionBar();
        if( actionBar != null ) {
            actionBar.setTitle( getString(R.string.title_activity_epaulinas));
            actionBar.setSubtitle( getString(R.string.app_name) );
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * A non-static inner class, so getView can read the activity's datos and pref fields.
     */
    class AdaptadorLibros extends ArrayAdapter {
        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            // datos must be assigned before this runs, because ArrayAdapter takes the row count
            // from the array passed here.
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        /**
         * Creates a fresh item_libro row on every call, inflated without a parent, and fills it
         * from datos[posicion]; contenedor is ignored.
         */
        public View getView(int posicion, View contenedor, ViewGroup parent){
            LayoutInflater inflador = context.getLayoutInflater();
            @SuppressLint({"ViewHolder", "InflateParams"}) View item = inflador.inflate(R.layout.item_libro, null);

            // ICONO
            ImageView iconLibro = item.findViewById(R.id.iconLibro);
            // Every row on this screen shares this icon; the SRC_ATOP filter keeps its shape and
            // tints it cyan.
            iconLibro.setImageResource( R.drawable.ic_baseline_email_24 );
            iconLibro.setColorFilter(Color.CYAN, android.graphics.PorterDuff.Mode.SRC_ATOP);

            // Campo TITULO
            TextView lblTitulo = item.findViewById(R.id.lblTitulo);
            lblTitulo.setText( datos[posicion].getTitulo() );

            // Preferences are read per row and must contain a numeric string. Default "0" leaves
            // the layout's title size; a value such as "20" sets 20 sp.
            float tamanoTitulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (tamanoTitulo != 0) {
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoTitulo);
            }

            // Campo SUB TITULO
            TextView lblSubTitulo = item.findViewById(R.id.lblSubTitulo);
            lblSubTitulo.setText( datos[posicion].getSubtitulo() );

            // The subtitle follows the same rule, using pref_tamano_letra_versiculo, where 0 means
            // keep the layout's size.
            float tamanoVersiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (tamanoVersiculo != 0) {
                lblSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoVersiculo);
            }

            return(item);
        }
    } // ^^^^^ ^^ Clase AdaptadorLibros ^^^^^ ^^^^^

    /**
     * Logs only; onRestart, onPause and onStop do the same.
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
     * Unlike onCreate this runs on each return to the foreground, so the action bar setup and
     * Config.setFondo are applied again.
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
        // Needed because adView stays null for subscribers, whose onCreate skipped the ad branch.
        if (adView != null) {
            adView.destroy();
        }

    }

}
