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
 * Actividad que muestra el listado de Cartas Paulinas.
 *
 */
public class CPaulinas extends AppCompatActivity {

    /**
     * Rows shown by the list, in book-number order. The adapter takes this array when it is built,
     * so it must be filled first.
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
        setContentView(R.layout.activity_cpaulinas);
        Log.v("RVR60", "===== Actividad CPaulinas");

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
        getSupportActionBar().setTitle(getString(R.string.title_activity_cpaulinas));
        // The subtitle shows the translation abbreviation used to look up the book names below.
        getSupportActionBar().setSubtitle(traduccion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Mostrar flecha de Back en ActionBar
        getSupportActionBar().setDisplayShowHomeEnabled(true); // Mostrar icono de App a la izq

        // Entry order is book order. The click handler computes 44 + position, so these thirteen
        // entries must stay books 44 to 56, consecutive and without gaps.
        Obj_capitulo libro = new Obj_capitulo();

        // Cargar datos en objeto del tipo adaptador
        datos = new Obj_listado[]{
                new Obj_listado(libro.getNombre(44, traduccion), getString(R.string.desc_romanos)),
                new Obj_listado(libro.getNombre(45, traduccion), getString(R.string.desc_corintios1)),
                new Obj_listado(libro.getNombre(46, traduccion), getString(R.string.desc_corintios2)),
                new Obj_listado(libro.getNombre(47, traduccion), getString(R.string.desc_galatas)),
                new Obj_listado(libro.getNombre(48, traduccion), getString(R.string.desc_efesios)),
                new Obj_listado(libro.getNombre(49, traduccion), getString(R.string.desc_filipenses)),
                new Obj_listado(libro.getNombre(50, traduccion), getString(R.string.desc_colosenses)),
                new Obj_listado(libro.getNombre(51, traduccion), getString(R.string.desc_tesalonicenses1)),
                new Obj_listado(libro.getNombre(52, traduccion), getString(R.string.desc_tesalonicenses2)),
                new Obj_listado(libro.getNombre(53, traduccion), getString(R.string.desc_timoteo1)),
                new Obj_listado(libro.getNombre(54, traduccion), getString(R.string.desc_timoteo2)),
                new Obj_listado(libro.getNombre(55, traduccion), getString(R.string.desc_tito)),
                new Obj_listado(libro.getNombre(56, traduccion), getString(R.string.desc_filemon))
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
                // Position 0 gives book 44 and position 12 gives book 56. Any change to the order
                // or count of datos shifts this mapping.
                int mi_libro = 44 + position;

                Log.v("MIBIBLIA", "===== CLICK POSICION: " + mi_libro);

                // Iniciar actividad Capitulos y enviar parámetro para saber qué libro se seleccionó
                Intent i = new Intent(CPaulinas.this, Capitulos.class);
                // The extra carries the absolute book number rather than the list position. Its
                // key must match the one Capitulos reads.
                i.putExtra("numero_del_libro", mi_libro);
                startActivity(i);
            }
        });
    }

    // Crear menú de opciones
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cpaulinas, menu);
        return true;
    }

    // Selección de botones del menú de opciones
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the information item is handled here. The Up arrow and any other item go to the
        // superclass.
        if (item.getItemId() == R.id.action_informacion) {
            // Crear dialogo con información de la sección
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_activity_cpaulinas);
            builder.setMessage(getString(R.string.desc_cpaulinas));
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
            // every time a row is drawn.
            View item = inflater.inflate(R.layout.item_libro, null);

            LinearLayout layoutLibro = (LinearLayout) item.findViewById(R.id.layoutLibro);
            Config.setColorRelleno(pref, layoutLibro); // Color de fondo LinearLayout

            ImageView iconLibro = (ImageView) item.findViewById(R.id.iconLibro);
            iconLibro.setImageResource(R.drawable.ic_email_black_24dp);
            // Opaque cyan (ARGB 0xFF00FFFF). SRC_ATOP tints only the icon's visible pixels and
            // keeps its transparency.
            iconLibro.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(datos[position].getTitulo());
            // Aplicar tamaño seleccionado en configuraciones
            final float tamano_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            // The size preference is kept as text. The default "0" keeps the layout's size, and
            // "14" sets 14 points. Text that is not a number makes Float.valueOf throw
            // NumberFormatException.
            if (tamano_titulo != 0) { // 0 = mantener tamaño de fuente por defecto
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_PT, tamano_titulo);
            }
            Config.setColorTexto(pref, lblTitulo);

            TextView lblSubtitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            lblSubtitulo.setText(datos[position].getSubtitulo());
            // Aplicar tamaño seleccionado en configuraciones
            final float tamano_subtitulo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            // Subtitles use the verse-size preference, not the title one. "0" again means keep the
            // default.
            if (tamano_subtitulo != 0) { // 0 = mantener tamaño de fuente por defecto
                lblSubtitulo.setTextSize(TypedValue.COMPLEX_UNIT_PT, tamano_subtitulo);
            }
            Config.setColorTexto(pref, lblSubtitulo);

            return (item);
        }
    }
}
