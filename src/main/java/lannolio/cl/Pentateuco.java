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
 * Actividad para mostrar los libros del Pentateuco
 */

public class Pentateuco extends AppCompatActivity {

    private final String TAG = "Pentateuco";

    /**
     * The five rows are indices 0 to 4, so a row's position is already its book index.
     */
    private Obj_listado[] datos;
    private SharedPreferences pref;

    private ActionBar actionBar;

    private String traduccion;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pentateuco);

        Log.v(TAG, "===== Actividad " + TAG);

        // Cargo los valores que se definieron en las Preferencias
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Obtengo la version biblica por defecto
        traduccion = Config.get_biblia_por_defecto();

        Obj_capitulo obj = new Obj_capitulo();

        // Must be set before the adapter is built, since the adapter's constructor passes this
        // array to ArrayAdapter. Génesis is position and index 0; Deuteronomio is 4.
        datos = new Obj_listado[]{
                new Obj_listado(obj.getNombre(0, traduccion), getString(R.string.desc_genesis)),
                new Obj_listado(obj.getNombre(1, traduccion), getString(R.string.desc_exodo)),
                new Obj_listado(obj.getNombre(2, traduccion), getString(R.string.desc_levitico)),
                new Obj_listado(obj.getNombre(3, traduccion), getString(R.string.desc_numeros)),
                new Obj_listado(obj.getNombre(4, traduccion), getString(R.string.desc_deuteronomio))
        };

        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView listado = (ListView) findViewById(R.id.lstLibros);
        listado.setAdapter(adaptador);
        listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // These books start at index 0, so the clicked position goes to Capitulos unchanged as
            // "numero_del_libro": Levítico is i = 2 and sends 2. If rows are reordered, this
            // mapping and the indices in datos must change together.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Log.v("MIBIBLIA", "===== CLICK POSICION: " + i);

                // Creo un Intent para llamar a la actividad
                Intent capitulos = new Intent(Pentateuco.this, Capitulos.class);
                // Le paso como parametro el numero de posicion
                // del array
                capitulos.putExtra("numero_del_libro", i);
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
                // The empty callback means the banner request below does not wait for
                // initialization to finish.
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Genero el objeto de los anuncios
            adView = new AdView(this);

            // En el banner se coloca el ID del bloque de anuncios
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_atestamento));

            // The AdView is attached before loadBanner gives it a size and calls loadAd; the size
            // has to be set before the request.
            layout.addView(adView);
            // adView exists only inside this branch, so loadBanner is safe to call only from here.
            loadBanner();

            layout.setVisibility(View.VISIBLE);
        } else {
            // Used when "pref_sus_prm" is true. A missing key reads as false and ads are shown.
            // The container collapses and adView is left null.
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
        // getMetrics writes the window's pixel size for the current orientation into this object.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp. For example, 1440 px at density 3.5 gives 411.43, cut to 411 dp,
        // so the width never exceeds the screen.
        int adWidth = (int) (widthPixels / density);

        // Se devuelve el tamaño adaptable.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /* ANUNCIOS DE GOOGLE */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pentateuco, menu);
        // true lets the menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the information item is handled; other items, including the Up arrow, go to the
        // superclass.
        if (item.getItemId() == R.id.action_informacion) {

            // Creamos un cuadro de dialogo que me servira me muestra informacion
            AlertDialog.Builder dialogo = new AlertDialog.Builder(Pentateuco.this);
            dialogo.setTitle(R.string.title_activity_pentateuco);
            dialogo.setMessage(getString(R.string.desc_pentateuco));
            dialogo.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogo, int wich) {
                    dialogo.cancel();
                }
            });
            dialogo.show();

            // Marks the item as handled.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on each onResume, so the title, subtitle and Up arrow are set every time the activity
     * returns.
     */
    private void configuracionActionBar() {

        Log.v(TAG, "===== Metodo configuracionActionBar()");

        // Inicializando la ActionBar
        actionBar = getSupportActionBar();

        // Null when the theme provides no action bar; the setup is then skipped.
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_pentateuco));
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
     * Each row gets the fixed icon, the title and description from datos, and the sizes from the
     * preferences.
     */
    class AdaptadorLibros extends ArrayAdapter {

        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        public View getView(int posicion, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // convertView is not reused, so a new row is inflated each time.
            View item = inflater.inflate(R.layout.item_libro, null);

            ImageView icono = (ImageView) item.findViewById(R.id.iconLibro);

            icono.setImageResource(R.drawable.ic_baseline_filter_5_24);
            // SRC_ATOP tints only the icon's opaque pixels cyan.
            icono.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView txtTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            txtTitulo.setText(datos[posicion].getTitulo());

            // Stored as a string in sp. The default "0" keeps the layout's size, while "16" sets
            // 16 sp. A non-numeric string makes Float.valueOf throw NumberFormatException. The
            // value is re-read for each row.
            Float ftt = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (ftt != 0) {
                txtTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, ftt);
            }

            TextView txtSubTitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            txtSubTitulo.setText(datos[posicion].getSubtitulo());

            // The subtitle applies the same rule, using the verse size preference.
            Float fts = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (fts != 0) {
                txtSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, fts);
            }

            return item;
        }

    }
}
