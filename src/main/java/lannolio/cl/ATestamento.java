/*
 * Shows a fixed list of 39 entries and opens the Capitulos activity for the one the user taps.
 * onCreate builds the datos array once: each entry pairs the title that Obj_capitulo.getNombre
 * returns for index 0 to 38 under the default translation with a description string resource. The
 * inner adapter reads that same array by row position, so array order, list position and the
 * number sent to Capitulos always agree. Unless the pref_sus_prm preference is true, an anchored
 * adaptive banner is added below the list. onResume resets the action bar and calls
 * Config.setFondo each time the activity returns to the foreground.
 */
package lannolio.cl;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class ATestamento extends AppCompatActivity {

    private final String TAG = "ATestamento";

    private SharedPreferences pref;
    private ActionBar actionBar;
    /**
     * Translation key taken from Config in onCreate and passed to every getNombre call, so titles
     * keep the translation that was the default when the activity was created.
     */
    private String traduccion;
    //LISTADO
    private Obj_listado[] datos;

    /**
     * Only created when ads are shown, so it stays null when pref_sus_prm is true; onDestroy
     * checks for that before destroying it.
     */
    private AdView adView;

    /**
     * Order matters here: datos must be filled before the adapter is built, because the adapter
     * constructor hands the datos field to ArrayAdapter and would otherwise receive null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atestamento);

        Log.v(TAG, "===== Actividad ATestamento");
        //PREFERENCIAS
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        //TRAE TRADUCCION POR DEFECTO
        traduccion  = Config.get_biblia_por_defecto();

        //**************************************************************************
        //LISTADO ANTIGUO TESTAMENTO
        //**************************************************************************
        Obj_capitulo objTitulo = new Obj_capitulo();
        // Index i of this array is both the value passed to getNombre and the list position, e.g.
        // entry 18 pairs getNombre(18, traduccion) with desc_salmos. Inserting or reordering
        // entries shifts every later index and changes the number later sent to Capitulos.
        datos = new Obj_listado[]{
                //pos =0
                new Obj_listado(objTitulo.getNombre(0,traduccion), getString(R.string.desc_genesis)),
                //pos =1
                new Obj_listado(objTitulo.getNombre(1,traduccion), getString(R.string.desc_exodo)),
                new Obj_listado(objTitulo.getNombre(2,traduccion), getString(R.string.desc_levitico)),
                new Obj_listado(objTitulo.getNombre(3,traduccion), getString(R.string.desc_numeros)),
                //pos =4
                new Obj_listado(objTitulo.getNombre(4,traduccion), getString(R.string.desc_deuteronomio)),
                new Obj_listado(objTitulo.getNombre(5,traduccion), getString(R.string.desc_josue)),
                new Obj_listado(objTitulo.getNombre(6,traduccion), getString(R.string.desc_jueces)),
                new Obj_listado(objTitulo.getNombre(7,traduccion), getString(R.string.desc_rut)),
                //pos =8
                new Obj_listado(objTitulo.getNombre(8,traduccion), getString(R.string.desc_samuel1)),
                new Obj_listado(objTitulo.getNombre(9,traduccion), getString(R.string.desc_samuel2)),
                new Obj_listado(objTitulo.getNombre(10,traduccion), getString(R.string.desc_reyes1)),
                new Obj_listado(objTitulo.getNombre(11,traduccion), getString(R.string.desc_reyes2)),
                //pos =12
                new Obj_listado(objTitulo.getNombre(12,traduccion), getString(R.string.desc_cronicas1)),
                new Obj_listado(objTitulo.getNombre(13,traduccion), getString(R.string.desc_cronicas2)),
                new Obj_listado(objTitulo.getNombre(14,traduccion), getString(R.string.desc_esdras)),
                new Obj_listado(objTitulo.getNombre(15,traduccion), getString(R.string.desc_nehemias)),
                //pos =16
                new Obj_listado(objTitulo.getNombre(16,traduccion), getString(R.string.desc_ester)),
                new Obj_listado(objTitulo.getNombre(17,traduccion), getString(R.string.desc_job)),
                new Obj_listado(objTitulo.getNombre(18,traduccion), getString(R.string.desc_salmos)),
                new Obj_listado(objTitulo.getNombre(19,traduccion), getString(R.string.desc_proverbios)),
                //pos =20
                new Obj_listado(objTitulo.getNombre(20,traduccion), getString(R.string.desc_eclesiastes)),
                new Obj_listado(objTitulo.getNombre(21,traduccion), getString(R.string.desc_cantares)),
                new Obj_listado(objTitulo.getNombre(22,traduccion), getString(R.string.desc_isaias)),
                new Obj_listado(objTitulo.getNombre(23,traduccion), getString(R.string.desc_jeremias)),
                //pos =24
                new Obj_listado(objTitulo.getNombre(24,traduccion), getString(R.string.desc_lamentaciones)),
                new Obj_listado(objTitulo.getNombre(25,traduccion), getString(R.string.desc_ezequiel)),
                new Obj_listado(objTitulo.getNombre(26,traduccion), getString(R.string.desc_daniel)),
                new Obj_listado(objTitulo.getNombre(27,traduccion), getString(R.string.desc_oseas)),
                //pos =28
                new Obj_listado(objTitulo.getNombre(28,traduccion), getString(R.string.desc_joel)),
                new Obj_listado(objTitulo.getNombre(29,traduccion), getString(R.string.desc_amos)),
                new Obj_listado(objTitulo.getNombre(30,traduccion), getString(R.string.desc_abdias)),
                new Obj_listado(objTitulo.getNombre(31,traduccion), getString(R.string.desc_jonas)),
                //pos =32
                new Obj_listado(objTitulo.getNombre(32,traduccion), getString(R.string.desc_miqueas)),
                new Obj_listado(objTitulo.getNombre(33,traduccion), getString(R.string.desc_nahum)),
                new Obj_listado(objTitulo.getNombre(34,traduccion), getString(R.string.desc_habacuc)),
                new Obj_listado(objTitulo.getNombre(35,traduccion), getString(R.string.desc_sofonias)),
                //pos =36
                new Obj_listado(objTitulo.getNombre(36,traduccion), getString(R.string.desc_hageo)),
                new Obj_listado(objTitulo.getNombre(37,traduccion), getString(R.string.desc_zacarias)),
                new Obj_listado(objTitulo.getNombre(38,traduccion), getString(R.string.desc_malaquias))
        };
        // Row count comes from datos.length, which is 39, through the ArrayAdapter constructor.
        AdaptadorLibros  adaptador = new AdaptadorLibros(this);

        ListView lstOpciones = (ListView) findViewById(R.id.lstLibros);
        lstOpciones.setAdapter(adaptador);
        // The tapped position, 0 to 38, is passed on unchanged as the entry number, so it relies
        // on list order matching the getNombre indexes.
        lstOpciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Log.v(TAG, "===== CLICK POSICION: " + position);

                Intent intent = new Intent(ATestamento.this, Capitulos.class);
                // Capitulos reads the entry under the key "numero_del_libro"; renaming the key
                // here breaks that link.
                intent.putExtra("numero_del_libro", position);
                startActivity(intent);

            }
        });

        LinearLayout adContainer = findViewById(R.id.contenedorAdView);
        // Missing preference defaults to false, so ads are shown unless pref_sus_prm has been
        // stored as true.
        Boolean susPRM  = Boolean.valueOf(pref.getBoolean("pref_sus_prm", false));
        if (susPRM == false ) {
            // The completion listener is empty, and the banner request below is made right away
            // without waiting for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // Create an AdView and put it into your activity
            adView = new AdView(this);
            // The ad unit id must be set before loadAd is called in loadBanner.
            adView.setAdUnitId( getString(R.string.banner_ad_unit_id_atestamento) );
            adContainer.addView(adView);
            // Initiate a generic request to load it with an ad
            loadBanner();
            // The container is made visible only after the AdView has been added to it and the
            // load has started.
            adContainer.setVisibility(View.VISIBLE);
        } else {
            // With pref_sus_prm true no AdView exists, and the container is hidden so it takes no
            // layout space.
            adContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Builds each row from datos by position, tints the icon, and applies the user's text sizes
     * from preferences.
     */
    class AdaptadorLibros extends ArrayAdapter {

        AppCompatActivity  context;

        AdaptadorLibros(AppCompatActivity  context) {
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        /**
         * A fresh item_libro view is inflated on every call and convertView is not used, so each
         * row's text and sizes come only from datos and the preferences current at that moment.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            @SuppressLint("ViewHolder") View item = context.getLayoutInflater().inflate(R.layout.item_libro, null);

            // ASIGANDO LA IMAGEN
            ImageView imagen = (ImageView) item.findViewById(R.id.iconLibro);
            // SRC_ATOP paints cyan over the icon's non-transparent pixels and keeps its shape.
            imagen.setColorFilter(android.graphics.Color.CYAN, android.graphics.PorterDuff.Mode.SRC_ATOP);

            // LETRA TITULO
            TextView titulo = (TextView) item.findViewById(R.id.lblTitulo);
            titulo.setText(datos[position].getTitulo());
            //ASIGNAMOS TAMAÑO DE LETRA AL TITULO DEL CONTENIDO
            Float tamLetraTitulo  = Float.valueOf(pref.getString("pref_tamano_letra_titulo","0"));
            // Sizes are stored as strings and parsed with Float.valueOf, so a stored value must
            // parse as a float; the default "0" means the layout's own title size is kept.
            if (tamLetraTitulo != 0) {
                titulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamLetraTitulo);
            }

            // LETRA SUBTITULO
            TextView subtitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            subtitulo.setText(datos[position].getSubtitulo());
            //ASIGNAMOS TAMAÑO DE LETRA AL SUBTITULO DEL CONTENIDO
            Float tamLetraVers  = Float.valueOf(pref.getString("pref_tamano_letra_versiculo","0"));
            // Same rule for the subtitle, using the pref_tamano_letra_versiculo key; for example
            // "18" gives 18sp, "0" leaves the layout size.
            if (tamLetraVers != 0) {
                subtitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamLetraVers);
            }

            return (item);
        }
    }

    /**
     * Needs adView to exist and have its ad unit id set; the size is set before loadAd because the
     * request uses the size already on the view.
     */
    private void loadBanner() {
        // Create an ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Get the adSize
        AdSize adSize = getAdSize();
        // Set the adSize to the adView
        adView.setAdSize(adSize);
        // Start loading the ad
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner,
     * e.g. 1080 px at density 2.75 gives (int) 392.7 = 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates, so the banner width never exceeds the screen width.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

/**
 * MENU
 */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_atestamento, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Only action_informacion is handled here; every other item, including Home/Up, goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_informacion) {
            // The dialog has one button, which cancels it; nothing else changes.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.title_activity_atestamento);
            alert.setMessage( getString(R.string.desc_atestamento) );
            alert.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alert.show();
            return true;
        }

        // Unhandled items fall through so the framework can still process Up navigation.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onResume, so the title, subtitle and Up button are applied again every time the
     * activity returns to the foreground.
     */
    private void configuracionActionBar(){
        Log.v(TAG, "===== Metodo configuracionActionBar()");

        //CAMBIO TITULO
        actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so nothing is set
        // then.
        if (actionBar != null) {
            actionBar.setTitle( getString(R.string.title_activity_atestamento) );
            actionBar.setSubtitle( getString(R.string.app_name) );
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }


/**
 * INICIO ACTIVIDAD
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
    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "===== onResume(): ");

        configuracionActionBar();
        // Runs on every resume with the current preferences, so a change made in another screen is
        // applied when the user comes back here.
        Config.setFondo(pref,this);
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
        // adView is null when ads were skipped, so the check avoids a NullPointerException.
        if (adView != null) {
            adView.destroy();
        }
    }


}
