/*
 * Shows a list of twelve books, each with a short description, built once in onCreate from
 * Obj_capitulo names for the default translation and from string resources. AdaptadorLibros draws
 * each row from the shared datos array and the shared pref preferences. onCreate sets both of
 * these before the adapter is created. Tapping a row turns its position back into a book number
 * and opens Capitulos with it. The options menu opens an information dialog.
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

public class LibrosHistoricos extends AppCompatActivity {
    /**
     * Rows in display order, where index i is list row i; the click handler relies on this order
     * following book numbers 5 upward.
     */
    private Obj_listado datos[];
    /**
     * Translation name from Config, used both to look up book names and as the toolbar subtitle.
     */
    private String traduccion;
    /**
     * Default preferences, assigned in onCreate and read again by every getView call for text
     * sizes and colours.
     */
    SharedPreferences pref;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_libros_historicos);
        Log.v("RVR60", "===== Actividad LibrosHistoricos");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fetched before the array is built, because each getNombre call below takes it.
        traduccion = Config.get_biblia_por_defecto();
        Log.v("RVR60", "===== BIBLIA POR DEFECTO PARA NOMBRE DE LIBROS: "+traduccion);
        getSupportActionBar().setTitle(getString(R.string.title_activity_libros_historicos));
        getSupportActionBar().setSubtitle(traduccion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Obj_capitulo lib = new Obj_capitulo();
        // Book numbers 5 to 16 in ascending order, one per row, giving twelve entries.
        datos = new Obj_listado[]{
                new Obj_listado( lib.getNombre(5, traduccion), getString(R.string.desc_josue)),
                new Obj_listado( lib.getNombre(6, traduccion), getString(R.string.desc_jueces)),
                new Obj_listado( lib.getNombre(7, traduccion), getString(R.string.desc_rut)),
                new Obj_listado( lib.getNombre(8, traduccion), getString(R.string.desc_samuel1)),
                new Obj_listado( lib.getNombre(9, traduccion), getString(R.string.desc_samuel2)),
                new Obj_listado( lib.getNombre(10, traduccion), getString(R.string.desc_reyes1)),
                new Obj_listado( lib.getNombre(11, traduccion), getString(R.string.desc_reyes2)),
                new Obj_listado( lib.getNombre(12, traduccion), getString(R.string.desc_cronicas1) ),
                new Obj_listado( lib.getNombre(13, traduccion), getString(R.string.desc_cronicas2)),
                new Obj_listado( lib.getNombre(14, traduccion), getString(R.string.desc_esdras) ),
                new Obj_listado( lib.getNombre(15, traduccion), getString(R.string.desc_nehemias) ),
                new Obj_listado( lib.getNombre(16, traduccion), getString(R.string.desc_ester) )
        };

        // Assigned before the adapter is created, since getView reads pref for every row.
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        Config.setFondo(pref, this);
        // The adapter's constructor hands datos to ArrayAdapter, so the array must be filled
        // first.
        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView lv = (ListView) findViewById(R.id.lstLibros);
        lv.setAdapter(adaptador);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Undoes the numbering used for datos: row 0 gives 5 and row 11 gives 16, so
                // inserting or reordering entries in datos means this offset has to change with
                // them.
                int mi_libro = position+5;
                Log.v("RVR60", "===== CLICK POSICION: "+mi_libro);
                Intent intent = new Intent(LibrosHistoricos.this, Capitulos.class);
                // The book number is sent as an int extra, so it has to be read back as an int
                // under the same key.
                intent.putExtra("numero_del_libro", mi_libro );
                startActivity(intent);
            }
        });
    }


    /**
     * Row adapter over datos; it reads datos and pref from the enclosing activity, not from fields
     * of its own.
     */
    class AdaptadorLibros extends ArrayAdapter {
        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity ctx){
            // ArrayAdapter gets datos so the row count equals the array length; getView then does
            // its own inflating.
            super(ctx, R.layout.item_libro, datos);
            context = ctx;
        }

        public View getView(int i, View convertview, ViewGroup parent){
            LayoutInflater inflater = context.getLayoutInflater();
            // A fresh row is inflated on every call with no parent, and convertview is not reused.
            View item = inflater.inflate(R.layout.item_libro, null);

            LinearLayout layoutLibro = (LinearLayout) item.findViewById(R.id.layoutLibro);
            Config.setColorRelleno(pref, layoutLibro);

            ImageView icono = (ImageView) item.findViewById(R.id.iconLibro);
            icono.setImageResource(R.drawable.ic_security_black_24dp);
            // Every row gets the same icon; SRC_ATOP keeps the icon's shape and paints it cyan.
            icono.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView titular = (TextView)item.findViewById(R.id.lblTitulo);
            titular.setText(datos[i].getTitulo());
            // The size is stored as a string: the default "0" leaves the layout size unchanged,
            // while "12" sets 12 points. Text that is not a number makes Float.valueOf throw
            // NumberFormatException.
            float tamanotitulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo","0"));
            if (tamanotitulo != 0)
                titular.setTextSize(TypedValue.COMPLEX_UNIT_PT, tamanotitulo);

            Config.setColorTexto(pref, titular);

            TextView subtitulo = (TextView)item.findViewById(R.id.lblSubTitulo);
            subtitulo.setText(datos[i].getSubtitulo());
            // Reads pref_tamano_letra_versiculo under the same rule, where "0" means unchanged.
            float tamanosubtitulo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo","0"));
            if (tamanosubtitulo != 0)
                subtitulo.setTextSize(TypedValue.COMPLEX_UNIT_PT, tamanosubtitulo);

            Config.setColorTexto(pref, subtitulo);

            return (item);
        }
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.libroshistoricos, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_informacion is handled here; every other item goes to the superclass.
        if (id == R.id.action_informacion) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_activity_libros_historicos);
            builder.setMessage( getString( R.string.desc_historicos ) );
            // Add the button
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Accepting just closes the dialog; nothing else changes.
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
