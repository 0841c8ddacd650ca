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

/**
 * Actividad que muestra el listado de Historia de la Iglesia.
 *
 */
public class HIglesia extends AppCompatActivity {

    /**
     * Holds a single row. The adapter takes this array when it is built, so it must be filled
     * before the adapter is created.
     */
    private Obj_listado[] datos;
    /**
     * getView reads this for every row, so it must be set before the list is given its adapter.
     */
    SharedPreferences pref;
    private String traduccion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_higlesia);
        Log.v("RVR60", "===== Actividad HIglesia");

        // Asignar toolbar a la app
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // This must run before the getSupportActionBar() calls below, which act on this toolbar.
        setSupportActionBar(toolbar);

        // Mostrar el botón de Back en el Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Obtener traducción (abreviatura libro) a utilizar (por defecto, desde configuración App)
        traduccion = Config.get_biblia_por_defecto();
        Log.v("RVR60", "===== BIBLIA POR DEFECTO PARA NOMBRE DE LIBROS: " + traduccion);

        // Personalización del ActionBar (Toolbar)
        getSupportActionBar().setTitle(getString(R.string.title_activity_higlesia));
        // The subtitle shows the translation abbreviation used for the book name below.
        getSupportActionBar().setSubtitle(traduccion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Mostrar flecha de Back en ActionBar
        getSupportActionBar().setDisplayShowHomeEnabled(true); // Mostrar icono de App a la izq

        // The click handler computes 43 + position. Adding entries therefore requires them to be
        // consecutive books starting at 43, in that order.
        Obj_capitulo libro = new Obj_capitulo();

        // Cargar datos en objeto del tipo adaptador
        datos = new Obj_listado[]{
                new Obj_listado(libro.getNombre(43, traduccion), getString(R.string.desc_hechos))
        };

        // Cargar Items de configuraciones
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Cambiar color de relleno del Layout
        Config.setFondo(pref, this);

        // Asignar Adaptador a ListView y establecer manejador de eventos
        AdaptadorLibros adaptador = new AdaptadorLibros(this);
        ListView lstLibros = (ListView) findViewById(R.id.lstLibros);
        lstLibros.setAdapter(adaptador);
        lstLibros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // With one row, position is always 0, so this always sends book 43.
                int mi_libro = 43 + position;

                Log.v("MIBIBLIA", "===== CLICK POSICION: " + mi_libro);

                // Iniciar actividad Capitulos y enviar parámetro para saber qué libro se seleccionó
                Intent i = new Intent(HIglesia.this, Capitulos.class);
                // The extra carries the absolute book number. Its key must match the one Capitulos
                // reads.
                i.putExtra("numero_del_libro", mi_libro);
                startActivity(i);
            }
        });
    }

    // Crear menú de opciones
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.higlesia, menu);
        return true;
    }

    // Selección de botones del menú de opciones
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the information item is handled here. The Up arrow and anything else go to the
        // superclass.
        if (item.getItemId() == R.id.action_informacion) {
            // Crear dialogo con información de la sección
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_activity_higlesia);
            builder.setMessage(getString(R.string.desc_iglesia));
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Cerrar cuadro de diálogo
                    dialog.cancel();
                }
            });

            AlertDialog alert = builder.create();
            alert.show(); // Mostrar cuadro de diálogo

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies one row per entry in datos. The superclass takes its row count from that array.
     */
    class AdaptadorLibros extends ArrayAdapter {
        AppCompatActivity context;

        AdaptadorLibros(AppCompatActivity context) {
            super(context, R.layout.item_libro, datos);
            this.context = context;
        }

        // Construir layout para cada item del ListView
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on each call, so colour and size preferences are reapplied
            // every time it is drawn.
            View item = inflater.inflate(R.layout.item_libro, null);

            LinearLayout layoutLibro = (LinearLayout) item.findViewById(R.id.layoutLibro);
            Config.setColorRelleno(pref, layoutLibro); // Color de fondo LinearLayout

            ImageView iconLibro = (ImageView) item.findViewById(R.id.iconLibro);
            iconLibro.setImageResource(R.drawable.ic_account_balance_black_24dp);
            // Opaque cyan (ARGB 0xFF00FFFF). SRC_ATOP keeps the icon's transparency and paints
            // only its visible pixels.
            iconLibro.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(datos[position].getTitulo());
            // Aplicar tamaño seleccionado en configuraciones
            final float tamano_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            // The size is stored as text. The default "0" keeps the layout's size, and "10" sets
            // 10 points. Non-numeric text makes Float.valueOf throw NumberFormatException.
            if (tamano_titulo != 0) { // 0 = mantener tamaño de fuente por defecto
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_PT, tamano_titulo);
            }
            Config.setColorTexto(pref, lblTitulo);

            TextView lblSubtitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            lblSubtitulo.setText(datos[position].getSubtitulo());
            // Aplicar tamaño seleccionado en configuraciones
            final float tamano_subtitulo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            // The subtitle uses the verse-size preference, with the same rule that "0" keeps the
            // default.
            if (tamano_subtitulo != 0) { // 0 = mantener tamaño de fuente por defecto
                lblSubtitulo.setTextSize(TypedValue.COMPLEX_UNIT_PT, tamano_subtitulo);
            }
            Config.setColorTexto(pref, lblSubtitulo);

            return (item);
        }
    }
}
