/*
 * Lists help topics taken from Obj_ayudaListado and opens AyudaDetalle for the topic the user
 * taps. onCreate loads the datos array once, and the inner adapter reads it by row position, so a
 * list position is also the index of the topic whose title is sent along. Titles take their text
 * size from the same pref_tamano_letra_titulo preference the other list screens use. onResume
 * resets the action bar and calls Config.setFondo, and the menu's information item shows the app
 * help text in a dialog.
 */
package lannolio.cl;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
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
import lannolio.cl.clases.Obj_ayudaListado;
import lannolio.cl.clases.Obj_listado;

public class Ayuda extends AppCompatActivity  {

    private final String TAG = "Ayuda";
    private SharedPreferences pref;
    private ActionBar actionBar;
    /**
     * Assigned from Config in onCreate.
     */
    private String traduccion;
    //LISTADO AYUDA
    private Obj_listado[] datos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayuda);

        Log.v(TAG, "===== Actividad Ayuda");
        //PREFERENCIAS
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        //TRAE TRADUCCION POR DEFECTO
        traduccion  = Config.get_biblia_por_defecto();

        //**************************************************************************
        //LISTADO AYUDA
        //**************************************************************************
        Obj_ayudaListado objAyudaListado = new Obj_ayudaListado(this);
        // datos must be set here before the adapter is built, since the adapter constructor passes
        // the datos field to ArrayAdapter.
        datos = objAyudaListado.getListado();
        // Row count is datos.length from the array returned above.
        AdaptadorTitulares  adaptador = new AdaptadorTitulares(this);

        ListView lstOpciones = (ListView) findViewById(R.id.lstAyuda);
        lstOpciones.setAdapter(adaptador);
        // The position and the title at that position are both sent, so AyudaDetalle receives an
        // index and a matching title from datos.
        lstOpciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Log.v(TAG, "===== CLICK POSICION: " + position);

                Intent intent = new Intent(Ayuda.this, AyudaDetalle.class);
                // "num_item" and "nom_item" are the keys AyudaDetalle must read.
                intent.putExtra("num_item", position);
                intent.putExtra("nom_item", datos[position].getTitulo());
                startActivity(intent);
            }
        });



    }

/**
 * LISTADO
 **/
    class AdaptadorTitulares extends ArrayAdapter {

        AppCompatActivity  context;

        /**
         * The list layout is item_ayuda and the row data is the datos array, read again by
         * position in getView.
         */
        AdaptadorTitulares(AppCompatActivity  context) {
            super(context, R.layout.item_ayuda, datos);
            this.context = context;
        }

        /**
         * A new item_ayuda view is inflated on each call and convertView is not reused; only the
         * title is set, with no subtitle.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            @SuppressLint("ViewHolder") View item = context.getLayoutInflater().inflate(R.layout.item_ayuda, null);

            // ASIGANDO LA IMAGEN
            ImageView imagen = (ImageView) item.findViewById(R.id.iconAyuda);
            // Tints the icon cyan over its opaque pixels, as in the other list screens.
            imagen.setColorFilter(android.graphics.Color.CYAN, android.graphics.PorterDuff.Mode.SRC_ATOP);

            // LETRA TITULO
            TextView titulo = (TextView) item.findViewById(R.id.lblTitulo);
            titulo.setText(datos[position].getTitulo());
            //ASIGNAMOS TAMAÑO DE LETRA AL TITULO DEL CONTENIDO
            Float tamLetraTitulo  = Float.valueOf(pref.getString("pref_tamano_letra_titulo","0"));
            // The size string must parse as a float; the default "0" keeps the layout's title
            // size, e.g. "20" gives 20sp.
            if (tamLetraTitulo != 0) {
                titulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamLetraTitulo);
            }

            return (item);
        }
    }
/**
 * MENU
 */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ayudadetalle, menu);
        // Returning true shows the inflated menu_ayudadetalle menu.
        return true;
    }

    /**
     * Only action_informacion opens a dialog; every other item, including Home/Up, is passed to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_informacion) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            // Titled with the app name, it shows the general app_help_desc text; its only button
            // cancels it.
            alert.setTitle( R.string.app_name );
            alert.setMessage( getString(R.string.app_help_desc) );
            alert.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alert.show();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onResume, so the help title, app-name subtitle and Up button are reapplied on
     * every return.
     */
    private void configuracionActionBar(){
        Log.v(TAG, "===== Metodo configuracionActionBar()");

        //CAMBIO TITULO
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle( getString(R.string.title_activity_ayuda) );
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
        // Action bar setup runs before Config.setFondo, on each resume, with the current
        // preferences.
        configuracionActionBar();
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
    }

}
