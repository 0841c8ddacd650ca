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

/**
 * Actividad para mostrar el listado de libros de los Profetas Menores.
 */

public class PMenores extends AppCompatActivity {

    private final String TAG = "PMenores";

    /**
     * The twelve rows hold book indices 27 to 38 in order. The click handler relies on position
     * plus 27 giving back each row's index.
     */
    private Obj_listado[] datos;
    private SharedPreferences pref;

    private ActionBar actionBar;

    private String traduccion;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pmenores);

        Log.v(TAG, "===== Actividad " + TAG);

        // Cargo los valores que se definieron en las Preferencias
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Obtengo la version biblica por defecto
        traduccion = Config.get_biblia_por_defecto();

        Obj_capitulo obj = new Obj_capitulo();

        // This array must exist before AdaptadorLibros is constructed, since the constructor
        // passes it to ArrayAdapter. Oseas is position 0 and index 27; Malaquías is position 11
        // and index 38.
        datos = new Obj_listado[]{
                new Obj_listado(obj.getNombre(27, traduccion), getString(R.string.desc_oseas)),
                new Obj_listado(obj.getNombre(28, traduccion), getString(R.string.desc_joel)),
                new Obj_listado(obj.getNombre(29, traduccion), getString(R.string.desc_amos)),
                new Obj_listado(obj.getNombre(30, traduccion), getString(R.string.desc_abdias)),
                new Obj_listado(obj.getNombre(31, traduccion), getString(R.string.desc_jonas)),
                new Obj_listado(obj.getNombre(32, traduccion), getString(R.string.desc_miqueas)),
                new Obj_listado(obj.getNombre(33, traduccion), getString(R.string.desc_nahum)),
                new Obj_listado(obj.getNombre(34, traduccion), getString(R.string.desc_habacuc)),
                new Obj_listado(obj.getNombre(35, traduccion), getString(R.string.desc_sofonias)),
                new Obj_listado(obj.getNombre(36, traduccion), getString(R.string.desc_hageo)),
                new Obj_listado(obj.getNombre(37, traduccion), getString(R.string.desc_zacarias)),
                new Obj_listado(obj.getNombre(38, traduccion), getString(R.string.desc_malaquias))
        };

        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView listado = (ListView) findViewById(R.id.lstLibros);
        listado.setAdapter(adaptador);
        listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // i is the zero-based row within this list. Capitulos expects the book index under
            // "numero_del_libro", hence the +27: Jonás is i = 4 and sends 31. Adding, removing or
            // reordering rows means changing this offset and the indices in datos together.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Le sumo 27 (al 0, las cuales corresponden
                // a los libros en el arreglo del VT
                int miPos = i + 27;

                Log.v(TAG, "===== CLICK POSICION: " + miPos);

                // Creo un Intent para llamar a la actividad
                Intent capitulos = new Intent(PMenores.this, Capitulos.class);
                // Le paso como parametro el numero de posicion
                // del array
                capitulos.putExtra("numero_del_libro", miPos);
                // Finalmente llamo a la actividad
                startActivity(capitulos);
            }
        });

        /* ANUNCIOS DE GOOGLE */
        LinearLayout layout = findViewById(R.id.contenedorAdView);

        // Ahora es donde defino si se muestran o no los anuncios de Google
        // considerando la configuracion hecha en las preferencias
        if (Boolean.valueOf(pref.getBoolean("pref_sus_prm", false)) == false) {
            // Inicializo los Anuncios de Google
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                // Nothing waits on this callback; the banner below is requested immediately.
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Genero el objeto de los anuncios
            adView = new AdView(this);

            // En el banner se coloca el ID del bloque de anuncios
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_atestamento));

            // The AdView goes into the container first; then loadBanner sets its size and issues
            // the request. The size must be set before loadAd.
            layout.addView(adView);
            // This branch is the only place adView is created, so loadBanner must not be called
            // from anywhere else.
            loadBanner();

            layout.setVisibility(View.VISIBLE);
        } else {
            // Taken when "pref_sus_prm" is true. An absent key counts as false, so ads show by
            // default. GONE removes the container from the layout, and adView remains null.
            layout.setVisibility(View.GONE);
        }
        /* ANUNCIOS DE GOOGLE */

    }

    /* ANUNCIOS DE GOOGLE */
    private void loadBanner() {

        // Se crea una solicitud de anuncio.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Se adapta el tamaño del anuncio de pantalla
        AdSize adSize = getAdSize();

        // Se define el tamano adaptable.
        adView.setAdSize(adSize);

        // Se inicia la carga del anuncio.
        adView.loadAd(adRequest);
    }

    /**
     * Se establece el ancho adaptable del AdSize de un anuncio banner.
     */
    private AdSize getAdSize() {

        // Determinar el ancho de la pantalla en dp.
        Display display = getWindowManager().getDefaultDisplay();
        // Filled by getMetrics with the window's pixel size for the current orientation.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp. For example, 720 px at density 2.0 gives 360 dp; a fractional
        // result is truncated, never rounded up.
        int adWidth = (int) (widthPixels / density);

        // Se devuelve el tamaño adaptable.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /* ANUNCIOS DE GOOGLE */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pmenores, menu);
        // true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handles only the information item. The rest, such as the Up arrow enabled in
        // configuracionActionBar, is left to the superclass.
        if (item.getItemId() == R.id.action_informacion) {

            // Creamos un cuadro de dialogo que me servira me muestra informacion
            AlertDialog.Builder dialogo = new AlertDialog.Builder(PMenores.this);
            dialogo.setTitle(R.string.title_activity_pmenores);
            dialogo.setMessage(getString(R.string.desc_pmenores));
            dialogo.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogo, int wich) {
                    dialogo.cancel();
                }
            });
            dialogo.show();

            // The item is reported as handled.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onResume rather than onCreate, so title, subtitle and Up arrow are applied again
     * on every resume.
     */
    private void configuracionActionBar() {

        Log.v(TAG, "===== Metodo configuracionActionBar()");

        // Inicializando la ActionBar
        actionBar = getSupportActionBar();

        // With a theme that has no action bar this is null, and the bar setup is skipped.
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_pmenores));
            actionBar.setSubtitle(getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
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

        // Inicializando la ActionBar
        configuracionActionBar();
        // Incializar el Fondo de la Pantalla
        lannolio.cl.clases.Config.setFondo(pref, this);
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

    /**
     * The adapter reads datos and pref from the enclosing activity, so both must be set before it
     * is used.
     */
    class AdaptadorLibros extends ArrayAdapter {

        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        public View getView(int posicion, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on every call; convertView is ignored.
            View item = inflater.inflate(R.layout.item_libro, null);

            ImageView icono = (ImageView) item.findViewById(R.id.iconLibro);

            icono.setImageResource(R.drawable.ic_baseline_library_books_24);
            // SRC_ATOP colors the icon's opaque pixels cyan and keeps transparent pixels
            // transparent.
            icono.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView txtTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            txtTitulo.setText(datos[posicion].getTitulo());

            // The text size is kept as a string in sp. The default "0" leaves the layout size
            // untouched, while "20" sets 20 sp. Text that is not a number makes Float.valueOf
            // throw NumberFormatException. Reading it per row means a changed value shows on rows
            // built later.
            Float ftt = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (ftt != 0) {
                txtTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, ftt);
            }

            TextView txtSubTitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            txtSubTitulo.setText(datos[posicion].getSubtitulo());

            // Same rule for the subtitle, using the verse size preference.
            Float fts = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (fts != 0) {
                txtSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, fts);
            }

            return item;
        }

    }
}
