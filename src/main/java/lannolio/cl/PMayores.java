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
 * Actividad para mostrar el listado de libros de los Profetas Mayores.
 */

public class PMayores extends AppCompatActivity {

    private final String TAG = "PMayores";

    /**
     * Rows of the list in book-index order, 22 to 26. A row's position plus 22 must give the index
     * it was built from.
     */
    private Obj_listado[] datos;
    private SharedPreferences pref;

    private ActionBar actionBar;

    private String traduccion;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pmayores);

        Log.v(TAG, "===== Actividad " + TAG);

        // Cargo los valores que se definieron en las Preferencias
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Obtengo la version biblica por defecto
        traduccion = Config.get_biblia_por_defecto();

        Obj_capitulo obj = new Obj_capitulo();

        // Must be filled before the adapter is created, because the adapter's constructor hands
        // this array to ArrayAdapter. Isaías is position 0 and index 22; Daniel is position 4 and
        // index 26.
        datos = new Obj_listado[]{
                new Obj_listado(obj.getNombre(22, traduccion), getString(R.string.desc_isaias)),
                new Obj_listado(obj.getNombre(23, traduccion), getString(R.string.desc_jeremias)),
                new Obj_listado(obj.getNombre(24, traduccion), getString(R.string.desc_lamentaciones)),
                new Obj_listado(obj.getNombre(25, traduccion), getString(R.string.desc_ezequiel)),
                new Obj_listado(obj.getNombre(26, traduccion), getString(R.string.desc_daniel))
        };

        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView listado = (ListView) findViewById(R.id.lstLibros);
        listado.setAdapter(adaptador);
        listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position i counts from 0 within this list only. Adding 22 turns it into the book
            // index that Capitulos reads from "numero_del_libro": clicking Lamentaciones gives i =
            // 2 and sends 24. If rows are added or reordered, this offset and the indices in datos
            // must change together.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Le sumo 22 (al 0, las cuales corresponden
                // a los libros en el arreglo del VT
                int miPos = i + 22;

                Log.v(TAG, "===== CLICK POSICION: " + miPos);

                // Creo un Intent para llamar a la actividad
                Intent capitulos = new Intent(PMayores.this, Capitulos.class);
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
                // The completion callback is left empty, so the banner request below goes out
                // without waiting for initialization.
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Genero el objeto de los anuncios
            adView = new AdView(this);

            // En el banner se coloca el ID del bloque de anuncios
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_atestamento));

            // The view is attached to the container before its size is set and the ad is
            // requested.
            layout.addView(adView);
            // Only reached when ads are enabled, so adView is non-null inside loadBanner.
            // loadBanner sets the ad size before calling loadAd, which the AdView requires.
            loadBanner();

            layout.setVisibility(View.VISIBLE);
        } else {
            // Reached when "pref_sus_prm" is true. A missing key reads as false and shows ads.
            // Here adView stays null and the hidden container takes no space.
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
        // getMetrics fills this with the current window's size in pixels, which follows the
        // current orientation.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp. For example, 1080 px at density 2.625 is 411.43,
        // truncated to 411 dp, so the banner never rounds up past the screen width.
        int adWidth = (int) (widthPixels / density);

        // Se devuelve el tamaño adaptable.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /* ANUNCIOS DE GOOGLE */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pmayores, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the information item is handled here. Every other item, including the Up arrow
        // enabled in configuracionActionBar, goes to the superclass.
        if (item.getItemId() == R.id.action_informacion) {

            // Creamos un cuadro de dialogo que me servira me muestra informacion
            AlertDialog.Builder dialogo = new AlertDialog.Builder(PMayores.this);
            dialogo.setTitle(R.string.title_activity_pmayores);
            dialogo.setMessage(getString(R.string.desc_pmayores));
            dialogo.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogo, int wich) {
                    dialogo.cancel();
                }
            });
            dialogo.show();

            // Returning true marks the selection as consumed.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs from onResume, so the title, subtitle and Up arrow are applied again each time the
     * activity resumes.
     */
    private void configuracionActionBar() {

        Log.v(TAG, "===== Metodo configuracionActionBar()");

        // Inicializando la ActionBar
        actionBar = getSupportActionBar();

        // getSupportActionBar returns null when the theme has no action bar; in that case nothing
        // is configured.
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_pmayores));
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
     * Builds each row from datos, with a fixed icon and the text sizes chosen in the preferences.
     */
    class AdaptadorLibros extends ArrayAdapter {

        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        public View getView(int posicion, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // convertView is not used, so every call inflates a new row.
            View item = inflater.inflate(R.layout.item_libro, null);

            ImageView icono = (ImageView) item.findViewById(R.id.iconLibro);

            icono.setImageResource(R.drawable.ic_baseline_library_books_24);
            // SRC_ATOP tints only the drawable's opaque pixels cyan and leaves transparent areas
            // clear.
            icono.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView txtTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            txtTitulo.setText(datos[posicion].getTitulo());

            // The size is stored as a string in sp. The default "0" keeps the layout's own size,
            // while "18" gives 18 sp. A non-numeric value makes Float.valueOf throw
            // NumberFormatException. The preference is read for every row, so a new value applies
            // to rows built afterwards.
            Float ftt = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (ftt != 0) {
                txtTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, ftt);
            }

            TextView txtSubTitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            txtSubTitulo.setText(datos[posicion].getSubtitulo());

            // The subtitle follows the same rule, using the verse text size preference.
            Float fts = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (fts != 0) {
                txtSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, fts);
            }

            return item;
        }

    }
}
