/*
 * Shows the measure categories of one testament as a tappable list and opens the detail screen for
 * the chosen one. onCreate reads the testament code from the launching intent and picks one of two
 * fixed arrays into the shared datos field. Only then does it build the adapter, which reads datos
 * at construction and again on every row draw. A tap sends the testament code, the row position
 * and that row's title to MedidasDetalle, which relies on the position matching the order of these
 * arrays. onResume rewrites the action bar text each time the screen returns and applies the
 * background through Config.
 */
package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import lannolio.cl.clases.Config;
import lannolio.cl.clases.Obj_listado;

public class Medidas extends AppCompatActivity {

    private SharedPreferences pref;
    private final String TAG = "Medidas";
    private ActionBar actionBar;
    private String traduccion;
    /**
     * Testament code, holding "AT" or "NT" once onCreate has finished, because any other non-null
     * value read from the intent is replaced by "AT". The title logic and the detail screen
     * therefore only ever see one of the two.
     */
    String testamento;
    /**
     * Points at datosAT or datosNT. The click listener and the adapter both index into it by list
     * position, so it must be set before the adapter is created.
     */
    private Obj_listado[] datos;
    /**
     * Category titles per testament, where array order is the contract with MedidasDetalle. NT has
     * no dry-measure row and four entries instead of five, so index 2 means aridos for AT but
     * liquidos for NT.
     */
    private Obj_listado[] datosAT, datosNT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medidas);
        Log.v(TAG,"===== Actividad Medidas");

        pref = PreferenceManager.getDefaultSharedPreferences(this);

        traduccion = Config.get_biblia_por_defecto();

        //Obtenemos el testamento desde el intent
        Bundle extras = getIntent().getExtras();
        // Reads the testament code passed by the launching screen. equals is called on it below,
        // so the extra has to be present.
        testamento = extras.getString("testamento");
        Log.v(TAG,"===== testamento: "+testamento);

        //Creamos dos arrays fijos con texto
        //testamento antiguo
        datosAT = new Obj_listado[]{
                new Obj_listado(Medidas.this.getString(R.string.medidas_pesos_monedas), ""),
                new Obj_listado(Medidas.this.getString(R.string.medidas_lineales), ""),
                new Obj_listado(Medidas.this.getString(R.string.medidas_aridos), ""),
                new Obj_listado(Medidas.this.getString(R.string.medidas_liquidos), ""),
                new Obj_listado(Medidas.this.getString(R.string.medidas_tiempo), "")
        };
        //testamento nuevo
        datosNT = new Obj_listado[]{
                new Obj_listado(Medidas.this.getString(R.string.medidas_pesos_monedas), ""),
                new Obj_listado(Medidas.this.getString(R.string.medidas_lineales), ""),
                new Obj_listado(Medidas.this.getString(R.string.medidas_liquidos), ""),
                new Obj_listado(Medidas.this.getString(R.string.medidas_tiempo), "")
        };

        //Creamos el listado, AT o NT por defecto AT
        if (testamento.equals("AT")) {
            datos = datosAT;
            // This subtitle does not last: onResume runs after onCreate, and
            // configuracionActionBar replaces it with the app name and moves the testament into
            // the title.
            getSupportActionBar().setSubtitle(Medidas.this.getString(R.string.nav_atestamento));
        } else if (testamento.equals("NT")) {
            datos = datosNT;
            getSupportActionBar().setSubtitle(Medidas.this.getString(R.string.nav_ntestamento));
        } else {
            //setea AT por defecto
            testamento = "AT";
            // Fallback for an unexpected code, which forces both the listed array and the code
            // later sent to the detail screen to AT.
            datos = datosAT;
            getSupportActionBar().setSubtitle(Medidas.this.getString(R.string.nav_atestamento));
        }

        //Obtenemos el ListView y le asociamos el adaptador para
        //gestionar todas las medidas
        AdaptadorTitulares adaptador = new AdaptadorTitulares(this);
        final ListView lstOpciones = (ListView) findViewById(R.id.lstMedidas);
        lstOpciones.setAdapter(adaptador);

        // Al hacer clic en un item
        lstOpciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.v(TAG,"===== CLICK POSICION: "+position);

                //abre el detalle de la medida seleccionada
                Intent intent = new Intent(Medidas.this, MedidasDetalle.class);
                // The position is the index MedidasDetalle uses to choose its array, and the title
                // comes from the same datos row so the detail action bar names the tapped
                // category. For example, tapping the third NT row sends 2 with the liquidos title.
                intent.putExtra("testamento", testamento);
                intent.putExtra("item_selected", position);
                intent.putExtra("titulo_selected", datos[position].getTitulo());

                Medidas.this.startActivity(intent);
            }
        });

    }

    // Se asocia el menu a la actividad
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_medidas, menu);
        return true;
    }

    // Evento en los items del menu
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_informacion) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.title_activity_medidas);
            dialog.setMessage(Medidas.this.getString(R.string.medidas_desc_2));
            dialog.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The button only dismisses the dialog; nothing else reacts to it.
                    dialog.cancel();
                }
            });
            dialog.show();

            // Returning true marks the info item as handled, and any other id falls through to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //ActionBar
    private void configuracionActionBar() {
        // Builds the title as the activity title, a space and the testament name, then puts the
        // app name in the subtitle. When testamento is neither code, the title is left as it was.
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, and then nothing
        // is changed.
        if (actionBar != null) {

            //Cambiar titulo segun testamento
            if (testamento.equals("AT")) {
                actionBar.setTitle(Medidas.this.getString(R.string.title_activity_medidas) + " "+Medidas.this.getString(R.string.nav_atestamento));
            } else if (testamento.equals("NT")) {
                actionBar.setTitle(Medidas.this.getString(R.string.title_activity_medidas) + " "+Medidas.this.getString(R.string.nav_ntestamento));
            }

            actionBar.setSubtitle(Medidas.this.getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

        }
    }

    //Se llama cuando se muestra la actividad
    @Override
    protected void onStart() {
        super.onStart();
        Log.v(TAG,"===== onStart(): ");
    }

    //Se llama cuando la actividad se reinicia tras haberse detenido
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v(TAG,"===== onRestart(): ");
    }

    //Se llama cuando comienza la interacción con el usuario
    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG,"===== onResume(): ");

        // Runs on every resume, not just after creation, so the action bar text and the background
        // from Config.setFondo are reapplied each time the screen returns.
        configuracionActionBar();

        Config.setFondo(pref,Medidas.this);

    }

    //Se llama cuando otra actividad toma el foco
    @Override
    protected void onPause() {
        super.onPause();
        Log.v(TAG,"===== onPause(): ");
    }

    //Se llama cuando la actividad ya no es visible.
    @Override
    protected void onStop() {
        super.onStop();
        Log.v(TAG,"===== onStop(): ");
    }

    //Se llama cuando la actividad se elimina por completo de la memoria
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v(TAG,"===== onDestroy(): ");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back key, returning to whatever screen was below.
        onBackPressed();
        return false;
    }

    // --> ADAPTADOR CLEASS
    class AdaptadorTitulares extends ArrayAdapter {

        /**
         * Row adapter over datos. ArrayAdapter receives the array for the row count, while getView
         * reads the field directly; both see the same array because datos is not reassigned after
         * construction.
         */
        AppCompatActivity context;
        AdaptadorTitulares(AppCompatActivity context) {
            super(context, R.layout.item_medidas, datos);
            this.context = context;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // Each call inflates a fresh row view, and convertView is not used.
            View item = inflater.inflate(R.layout.item_medidas, null);

            ImageView iconHolder = (ImageView) item.findViewById(R.id.iconAyuda);
            // SRC_ATOP tints the icon's visible pixels cyan and keeps its transparent areas.
            iconHolder.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            //Titulo
            TextView lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(datos[position].getTitulo());
            // The title size preference is stored as a string. The default "0" means no size was
            // chosen, so the layout's own size is kept; for example, "18" sets the title to 18 sp.
            float tamano_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if(tamano_titulo != 0) {
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_titulo);
            }

            return(item);
        }

    } // <-- ADAPTADOR CLEASS

}
