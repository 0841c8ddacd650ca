/*
 * Shows a one-row list for book number 65: its name comes from Obj_capitulo for the default
 * translation and its description from resources. The adapter draws that row from the datos array
 * and the pref preferences, both set up in onCreate. A tap turns the row position back into the
 * book number and opens Capitulos. The options menu shows an information dialog.
 */
package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lannolio.cl.clases.Config;
import lannolio.cl.clases.Obj_capitulo;
import lannolio.cl.clases.Obj_listado;

public class Profeticos extends AppCompatActivity {
    /**
     * Holds a single entry, so the list always has exactly one row.
     */
    private Obj_listado datos[];
    private String traduccion;
    /**
     * Assigned in onCreate and read by getView for sizes and colours.
     */
    SharedPreferences pref;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profeticos);
        Log.v("RVR60", "===== Actividad Profeticos");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Needed before datos is built, since getNombre takes the translation.
        traduccion = Config.get_biblia_por_defecto();
        Log.v("RVR60", "===== BIBLIA POR DEFECTO PARA NOMBRE DE LIBROS: "+traduccion);
        getSupportActionBar().setTitle(getString(R.string.title_activity_profeticos));
        getSupportActionBar().setSubtitle(traduccion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Obj_capitulo lib = new Obj_capitulo();
        // The only entry is book 65; the click handler's offset depends on it being at index 0.
        datos = new Obj_listado[]{
                new Obj_listado( lib.getNombre(65, traduccion), getString(R.string.desc_apocalipsis))
        };

        // Set before the adapter is created, because every row reads it.
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        Config.setFondo(pref, this);
        // The adapter's constructor passes datos to ArrayAdapter, so the array must be filled
        // first.
        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView lv = (ListView) findViewById(R.id.lstLibros);
        lv.setAdapter(adaptador);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With one row, position is always 0, which gives 65; adding rows before it would
                // change the mapping.
                int mi_libro = position+65;
                Log.v("MIBIBLIA", "===== CLICK POSICION: "+mi_libro);
                Intent intent = new Intent(Profeticos.this, Capitulos.class);
                intent.putExtra("numero_del_libro", mi_libro );
                startActivity(intent);
            }
        });
    }


    /**
     * Adapter over datos that reads datos and pref from the enclosing activity.
     */
    class AdaptadorLibros extends ArrayAdapter {
        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity ctx){
            // ArrayAdapter takes its count from datos, which is one here.
            super(ctx, R.layout.item_libro, datos);
            context = ctx;
        }

        public View getView(int i, View convertview, ViewGroup parent){
            LayoutInflater inflater = context.getLayoutInflater();
            // Each call inflates a new row without a parent and does not use convertview.
            View item = inflater.inflate(R.layout.item_libro, null);

            LinearLayout layoutLibro = (LinearLayout) item.findViewById(R.id.layoutLibro);
            Config.setColorRelleno(pref, layoutLibro);

            ImageView icono = (ImageView) item.findViewById(R.id.iconLibro);
            // This list uses its own icon, tinted cyan in the same way as the other list.
            icono.setImageResource(R.drawable.ic_wb_incandescent_black_24dp);
            icono.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView titular = (TextView)item.findViewById(R.id.lblTitulo);
            titular.setText(datos[i].getTitulo());
            // A stored "0" keeps the layout size, while "14" would set 14 points; text that is not
            // a number throws NumberFormatException.
            float tamanotitulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo","0"));
            if (tamanotitulo != 0)
                titular.setTextSize(TypedValue.COMPLEX_UNIT_PT, tamanotitulo);

            Config.setColorTexto(pref, titular);

            TextView subtitulo = (TextView)item.findViewById(R.id.lblSubTitulo);
            subtitulo.setText(datos[i].getSubtitulo());
            // pref_tamano_letra_versiculo follows the same rule, where "0" means unchanged.
            float tamanosubtitulo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo","0"));
            if (tamanosubtitulo != 0)
                subtitulo.setTextSize(TypedValue.COMPLEX_UNIT_PT, tamanosubtitulo);

            Config.setColorTexto(pref, subtitulo);

            return (item);
        }
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.profeticos, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_informacion opens the dialog; other items fall through to the superclass.
        if (id == R.id.action_informacion) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_activity_profeticos);
            builder.setMessage( getString( R.string.desc_profetico ) );
            // Add the button
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Accepting only closes the dialog.
                    dialog.cancel();
                }
            });

             // Create and show the AlertDialog
            builder.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
