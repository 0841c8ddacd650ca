/*
 * Shows the measures of one category as three-column rows, chosen by the testament code and
 * category index sent by Medidas. onCreate builds nine fixed arrays of resource strings, holding
 * between one and nine rows each. It then picks one of them into the shared datos field by
 * testament and index, and only afterwards creates the adapter, which reads datos for the row
 * count and for each row's text. The index follows the row order of the list in Medidas, so adding
 * or reordering categories there needs the same change here. onResume sets the action bar to the
 * tapped category's title with the testament as subtitle, and reapplies the background.
 */
package lannolio.cl;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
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
import lannolio.cl.clases.Obj_medidasDetalle;

public class MedidasDetalle extends AppCompatActivity {

    private SharedPreferences pref;
    private final String TAG = "MedidasDetalle";
    private ActionBar actionBar;
    private String traduccion;
    /**
     * Both come straight from the intent. titulo_selected is only displayed and never used to pick
     * data.
     */
    private String testamento, titulo_selected;
    /**
     * Category index from Medidas, matched below against 0 to 4 for AT and 0 to 3 for NT.
     */
    private int item_selected;
    /**
     * Set in onCreate to one of the arrays below. Both the adapter constructor and getView depend
     * on it being assigned before the adapter exists.
     */
    private Obj_medidasDetalle[] datos;
    /**
     * AT categories, one array per row of the AT list in Medidas and in that same order, index 0
     * to 4.
     */
    private Obj_medidasDetalle[] datosAT_pesos_monedas,
            datosAT_medidas_lineales,
            datosAT_medidas_aridos,
            datosAT_medidas_liquidos,
            datosAT_medidas_tiempo;
    /**
     * NT categories for index 0 to 3. NT has no dry-measure array, so its index 2 is
     * datosNT_medidas_capacidad, while AT's index 2 is datosAT_medidas_aridos.
     */
    private Obj_medidasDetalle[] datosNT_pesos_monedas,
            datosNT_medidas_lineales,
            datosNT_medidas_capacidad,
            datosNT_medidas_tiempo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medidas_detalle);
        Log.v(TAG,"===== Actividad MedidasDetalle");

        pref = PreferenceManager.getDefaultSharedPreferences(this);

        traduccion = Config.get_biblia_por_defecto();

        //Obtenemos el testamento y la medida seleccionada desde Medidas
        Bundle extras = getIntent().getExtras();
        // "testamento" is dereferenced by equals below, so this extra has to be present.
        testamento = extras.getString("testamento");
        // Bundle.getInt returns 0 when the key is missing, which selects the first category of the
        // testament.
        item_selected = extras.getInt("item_selected");
        titulo_selected = extras.getString("titulo_selected");
        Log.v(TAG,"===== testamento: "+testamento);
        Log.v(TAG,"===== item_selected: "+item_selected);
        Log.v(TAG,"===== titulo_selected: "+titulo_selected);

        //Creamos arrays con texto

        //AT
        datosAT_pesos_monedas = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_gera), MedidasDetalle.this.getString(R.string.medidas_at_1_20_siclo), MedidasDetalle.this.getString(R.string.medidas_at_0_57_gramos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_siclo), MedidasDetalle.this.getString(R.string.medidas_at_unidad_basica), MedidasDetalle.this.getString(R.string.medidas_at_11_4_gramos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_libra), MedidasDetalle.this.getString(R.string.medidas_at_50_siclo), MedidasDetalle.this.getString(R.string.medidas_at_570_gramos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_talento), "-", MedidasDetalle.this.getString(R.string.medidas_at_34_gramos))
        };
        // Each row holds three texts that getView places in lblTxt1, lblTxt2 and lblTxt3. A
        // literal "-" fills a column that has no value for that measure, as in the last entry
        // here.
        datosAT_medidas_lineales = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_palmo_menor), MedidasDetalle.this.getString(R.string.medidas_at_ancho_mano), MedidasDetalle.this.getString(R.string.medidas_at_7_centimetros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_palmo), MedidasDetalle.this.getString(R.string.medidas_at_pulgar_menique), MedidasDetalle.this.getString(R.string.medidas_at_22_centimetros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_codo), MedidasDetalle.this.getString(R.string.medidas_at_codo_dedos), MedidasDetalle.this.getString(R.string.medidas_at_45_centrimetros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_cana), MedidasDetalle.this.getString(R.string.medidas_at_3m), "-")
        };
        datosAT_medidas_aridos = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_gomer), MedidasDetalle.this.getString(R.string.medidas_at_1_10_efa), MedidasDetalle.this.getString(R.string.medidas_at_3_litros_aridos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_seah), MedidasDetalle.this.getString(R.string.medidas_at_1_3_efa), MedidasDetalle.this.getString(R.string.medidas_at_12_litros_aridos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_efa), MedidasDetalle.this.getString(R.string.medidas_at_unidad_basica_aridos), MedidasDetalle.this.getString(R.string.medidas_at_37_litros_aridos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_homer), MedidasDetalle.this.getString(R.string.medidas_at_10_efas), MedidasDetalle.this.getString(R.string.medidas_at_370_litros_aridos))
        };
        datosAT_medidas_liquidos = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_log), MedidasDetalle.this.getString(R.string.medidas_at_1_12_hin), MedidasDetalle.this.getString(R.string.medidas_at_0_5_litro_liquidos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_hin), MedidasDetalle.this.getString(R.string.medidas_at_1_6_bato), MedidasDetalle.this.getString(R.string.medidas_at_6_2_litros_liquidos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_bato), MedidasDetalle.this.getString(R.string.medidas_at_igual_efa), MedidasDetalle.this.getString(R.string.medidas_at_37_litros_liquidos)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_coro), MedidasDetalle.this.getString(R.string.medidas_at_10_bato), MedidasDetalle.this.getString(R.string.medidas_at_370_litros_liquidos))
        };
        // A category may have a single row, in which case the list shows one item.
        datosAT_medidas_tiempo = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_at_vigilia), MedidasDetalle.this.getString(R.string.medidas_at_vigilia_duracion), "-")
        };

        //NT
        datosNT_pesos_monedas = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_blanca), MedidasDetalle.this.getString(R.string.medidas_nt_1_8_asarion), "-"),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_cuadrante), MedidasDetalle.this.getString(R.string.medidas_nt_1_4_asarion), "-"),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_cuarto), MedidasDetalle.this.getString(R.string.medidas_nt_1_16_denario), "-"),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_denario), MedidasDetalle.this.getString(R.string.medidas_nt_denario_representacion), MedidasDetalle.this.getString(R.string.medidas_nt_4_plata)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_dracma), MedidasDetalle.this.getString(R.string.medidas_nt_aprox_denario), MedidasDetalle.this.getString(R.string.medidas_nt_3_plata)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_siclo), MedidasDetalle.this.getString(R.string.medidas_nt_4_dracmas), MedidasDetalle.this.getString(R.string.medidas_nt_14_plata)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_libra_plata), MedidasDetalle.this.getString(R.string.medidas_nt_100_dracmas), MedidasDetalle.this.getString(R.string.medidas_nt_360_plata)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_talento), MedidasDetalle.this.getString(R.string.medidas_nt_6_dracmas), MedidasDetalle.this.getString(R.string.medidas_nt_21600_plata)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_libra), "-", MedidasDetalle.this.getString(R.string.medidas_nt_327_gramos))
        };
        // Several NT rows leave the middle column as "-" and give only the first and third texts.
        datosNT_medidas_lineales = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_codo), "-", MedidasDetalle.this.getString(R.string.medidas_nt_45_centimetros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_braza), MedidasDetalle.this.getString(R.string.medidas_nt_4_codos), MedidasDetalle.this.getString(R.string.medidas_nt_1_80_metros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_estadio), MedidasDetalle.this.getString(R.string.medidas_nt_400_codos), MedidasDetalle.this.getString(R.string.medidas_nt_180_metros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_milla), "-", MedidasDetalle.this.getString(R.string.medidas_nt_1480_metros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_camino_dia_reposo), "-", MedidasDetalle.this.getString(R.string.medidas_nt_1080_metros))
        };
        // Selected for the NT category at index 2, whose title in Medidas comes from
        // medidas_liquidos, so the title shown and the array name differ.
        datosNT_medidas_capacidad = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_almud), "-", MedidasDetalle.this.getString(R.string.medidas_nt_8_75_litros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_medida_sato), "-", MedidasDetalle.this.getString(R.string.medidas_nt_13_litros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_barril), "-", MedidasDetalle.this.getString(R.string.medidas_nt_37_litros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_medida_koro), "-", MedidasDetalle.this.getString(R.string.medidas_nt_370_litros)),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_cantaro), "-", MedidasDetalle.this.getString(R.string.medidas_nt_40_litros))
        };
        // Last NT category, index 3, with two rows whose third column is "-".
        datosNT_medidas_tiempo = new Obj_medidasDetalle[]{
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_vigilia), MedidasDetalle.this.getString(R.string.medidas_nt_vigilia_desc), "-"),
                new Obj_medidasDetalle(MedidasDetalle.this.getString(R.string.medidas_nt_hora), MedidasDetalle.this.getString(R.string.medidas_nt_hora_desc), "-")
        };

        //Creamos el listado, AT y NT
        if (testamento.equals("AT")) {

            // Separate ifs rather than else-if, but item_selected holds one value, so at most one
            // branch assigns. For example, AT with 3 lands on datosAT_medidas_liquidos, and AT
            // with 4 on the one-row time array.
            if(item_selected == 0){
                datos = datosAT_pesos_monedas;
            }
            if(item_selected == 1){
                datos = datosAT_medidas_lineales;
            }
            if(item_selected == 2){
                datos = datosAT_medidas_aridos;
            }
            if(item_selected == 3){
                datos = datosAT_medidas_liquidos;
            }
            if(item_selected == 4){
                datos = datosAT_medidas_tiempo;
            }

        } else if (testamento.equals("NT")) {

            // Same mapping for NT with four indexes. For example, NT with 2, the third row of the
            // NT list, lands on datosNT_medidas_capacidad.
            if(item_selected == 0){
                datos = datosNT_pesos_monedas;
            }
            if(item_selected == 1){
                datos = datosNT_medidas_lineales;
            }
            if(item_selected == 2){
                datos = datosNT_medidas_capacidad;
            }
            if(item_selected == 3){
                datos = datosNT_medidas_tiempo;
            }

        }

        //Obtenemos el ListView y le asociamos el adaptador para
        //gestionar todas las medidas
        AdaptadorTitulares adaptador = new AdaptadorTitulares(this);
        // The adapter is created after datos is chosen because the ArrayAdapter constructor
        // captures the array reference at that moment.
        final ListView lstOpciones = (ListView) findViewById(R.id.lstMedidasDetalle);
        lstOpciones.setAdapter(adaptador);

        // Al hacer clic en un item
        lstOpciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Row taps are only logged; detail rows open nothing further.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.v(TAG,"===== CLICK POSICION: "+position);

            }
        });

    }

    //ActionBar
    private void configuracionActionBar() {
        // Called from onResume, so it reapplies the category title and testament subtitle every
        // time the screen comes back to the front.
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        // No action bar in the theme means a null here, and the title and subtitle are then left
        // alone.
        if (actionBar != null) {

            //Cambiar titulo segun medida seleccionada
            actionBar.setTitle(titulo_selected);

            // For a code other than AT or NT the subtitle keeps whatever value it already had.
            if (testamento.equals("AT")) {
                actionBar.setSubtitle(MedidasDetalle.this.getString(R.string.nav_atestamento));
            } else if (testamento.equals("NT")) {
                actionBar.setSubtitle(MedidasDetalle.this.getString(R.string.nav_ntestamento));
            }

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

        configuracionActionBar();

        // Reapplied on each resume so the background follows preferences that may have changed
        // while another screen was in front.
        Config.setFondo(pref,MedidasDetalle.this);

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
        // The up arrow behaves like the back key, returning to the Medidas list that launched this
        // screen.
        onBackPressed();
        return false;
    }

    // --> ADAPTADOR CLEASS
    class AdaptadorTitulares extends ArrayAdapter {

        /**
         * Activity used only to obtain a LayoutInflater in getView.
         */
        AppCompatActivity context;

        AdaptadorTitulares(AppCompatActivity context) {
            // The layout id given to ArrayAdapter is not what draws the rows, because getView
            // inflates its own. What matters here is datos, whose length sets the row count.
            super(context, R.layout.item_medidasdetalle, datos);
            this.context = context;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A fresh row view is inflated on each call, and convertView is not used.
            View item = inflater.inflate(R.layout.item_medidasdetalle, null);

            ImageView iconHolder = (ImageView) item.findViewById(R.id.iconMedidas);
            // SRC_ATOP tints only the icon's visible pixels cyan.
            iconHolder.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            //Texto
            TextView lblTxt1 = (TextView) item.findViewById(R.id.lblTxt1);
            lblTxt1.setText(datos[position].getTxt1());
            // Only the first column follows the title size preference. The default "0" keeps the
            // layout's size, and a value such as "20" sets 20 sp.
            float tamano_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if(tamano_titulo != 0) {
                lblTxt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_titulo);
            }

            TextView lblTxt2 = (TextView) item.findViewById(R.id.lblTxt2);
            lblTxt2.setText(datos[position].getTxt2());

            TextView lblTxt3 = (TextView) item.findViewById(R.id.lblTxt3);
            lblTxt3.setText(datos[position].getTxt3());
            // The second and third columns share the verse size preference and are likewise left
            // unchanged when it is "0". For example, "14" sets both to 14 sp, while lblTxt1 keeps
            // following the title preference.
            float tamano_txt = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if(tamano_txt != 0) {
                lblTxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_txt);
                lblTxt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_txt);
            }

            return(item);
        }

    } // <-- ADAPTADOR CLEASS

}
