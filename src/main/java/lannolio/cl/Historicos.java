/*
 * Shows a fixed list of twelve entries, each with a title from Obj_capitulo for the default
 * translation and a description string, and opens Capitulos for the tapped entry. A row's position
 * and the index passed to getNombre are tied by an offset of 5. That offset is used both when
 * datos is built and when the tapped position becomes numero_del_libro, so the two must change
 * together. Unless the subscription preference is set, the activity also adds an anchored adaptive
 * banner sized to the screen width, and it destroys that banner in onDestroy.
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

public class Historicos extends AppCompatActivity {

    private final String TAG = "Historicos";

    /**
     * Stays null when the subscription preference is set, which is why onDestroy checks it.
     */
    private AdView adView;
    /**
     * The row order here decides the book number sent on a tap.
     */
    private Obj_listado[] datos;
    private ActionBar actionBar;
    private SharedPreferences pref;
    private String traduccion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historicos);
        Log.v(TAG, "===== Actividad Historicos");

        //*** SHAREDPREFERENCE
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        //*** VARIABLES
        traduccion = Config.get_biblia_por_defecto();

        //*** LIBROS
        Obj_capitulo cap = new Obj_capitulo();
        // Indices run 5 to 16 in array order, so row i uses index i + 5, matching the click
        // handler.
        datos = new Obj_listado[]{
                new Obj_listado(cap.getNombre(5, traduccion), getString(R.string.desc_josue)),
                new Obj_listado(cap.getNombre(6, traduccion), getString(R.string.desc_jueces)),
                new Obj_listado(cap.getNombre(7, traduccion), getString(R.string.desc_rut)),
                new Obj_listado(cap.getNombre(8, traduccion), getString(R.string.desc_samuel1)),
                new Obj_listado(cap.getNombre(9, traduccion), getString(R.string.desc_samuel2)),
                new Obj_listado(cap.getNombre(10, traduccion), getString(R.string.desc_reyes1)),
                new Obj_listado(cap.getNombre(11, traduccion), getString(R.string.desc_reyes2)),
                new Obj_listado(cap.getNombre(12, traduccion), getString(R.string.desc_cronicas1)),
                new Obj_listado(cap.getNombre(13, traduccion), getString(R.string.desc_cronicas2)),
                new Obj_listado(cap.getNombre(14, traduccion), getString(R.string.desc_esdras)),
                new Obj_listado(cap.getNombre(15, traduccion), getString(R.string.desc_nehemias)),
                new Obj_listado(cap.getNombre(16, traduccion), getString(R.string.desc_ester))
        };

        //*** DATA
        AdaptadorLibros adaptador = new AdaptadorLibros(this);

        //** DECLARACIONES
        ListView lstLibros = findViewById(R.id.lstLibros);
        lstLibros.setAdapter(adaptador);

        //*** EVENTOS
        lstLibros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posicion, long id) {
                // Example: position 0 sends 5 and position 11 sends 16, which are the same indices
                // used for those rows' titles.
                int POS = posicion + 5;
                Log.v(TAG, "===== CLICK POSICION: " + POS);

                Intent intent = new Intent(Historicos.this, Capitulos.class);
                intent.putExtra("numero_del_libro", POS);
                startActivity(intent);
            }
        });

        //********************************* ADS *********************************
        LinearLayout layout = findViewById(R.id.contenedorAdView);
        // Defaults to false, so the banner is shown unless the preference has been set to true.
        Boolean suscrito = Boolean.valueOf(pref.getBoolean("pref_sus_prm", false));
        if ( !suscrito ){
            // The completion listener does nothing; the banner is requested right after, without
            // waiting for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_atestamento));
            layout.addView(adView);
            // The view is added to the layout before the ad is requested.
            loadBanner();

            layout.setVisibility(View.VISIBLE);
        }else{
            // GONE removes the container from layout, so no empty space is left.
            layout.setVisibility(View.GONE);
        }
    }

    private void loadBanner() {
        //*** METODO QUE CREA Y CARGA UN BANNER ***
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size is set before loadAd, because the banner needs a size before it can load.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The width is converted to density-independent pixels. For example 1080 pixels at density
        // 2.75 gives 392.7, which is truncated to 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_historicos, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the information item is handled; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_informacion){
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle(R.string.title_activity_historicos);
            // The dialog has only an accept button, and it just dismisses the dialog.
            builder1.setMessage(getString(R.string.desc_historicos));
            builder1.setPositiveButton(
                    R.string.btn_accept,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void configuracionActionBar(){
        Log.v(TAG, "===== Metodo configuracionActionBar()");

        actionBar = getSupportActionBar();
        if ( actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_historicos));
            actionBar.setSubtitle(getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    //*** AdaptadorLibros -------------------------------------------
    class AdaptadorLibros extends ArrayAdapter {

        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            // Built after datos is assigned in onCreate, because getView indexes datos[pos]
            // directly.
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            View item = inflater.inflate(R.layout.item_libro, null);

            ImageView icono = item.findViewById(R.id.iconLibro);
            // Every row gets the same icon tinted cyan; only the texts differ.
            icono.setImageResource(R.drawable.ic_baseline_security_24);
            icono.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView lblTitulo = item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(datos[pos].getTitulo());
            // Same rule as the favourites list: "0" keeps the layout size, and any other number is
            // applied in sp.
            float tamTitulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if ( tamTitulo != 0 )
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamTitulo);

            TextView lblSubtitulo = item.findViewById(R.id.lblSubTitulo);
            lblSubtitulo.setText(datos[pos].getSubtitulo());
            float tamSubTitulo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if ( tamSubTitulo != 0 )
                lblSubtitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamSubTitulo);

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
        // Runs on each return to the foreground, so the action bar and the background from
        // Config.setFondo are applied again, not only at creation.
        configuracionActionBar();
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
        // Frees the banner, which exists only when the user is not subscribed.
        if (adView != null) {
            adView.destroy();
        }
    }
}
