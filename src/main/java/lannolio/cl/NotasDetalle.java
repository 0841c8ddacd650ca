/*
 * Shows one verse's note for the default translation. The verse name, reference and text come from
 * the intent extras, using the keys Notas puts in when editing, and the note itself is read from
 * the database on each resume. Because that lookup sits in onResume rather than onCreate, coming
 * back from NotaEditar shows the edited note. The options menu either shares the verse with the
 * note field's text or opens NotaEditar with the same five extras this screen received.
 */
package lannolio.cl;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import lannolio.cl.clases.Config;
import lannolio.cl.data.MiBibliaSQLiteHelper;

// ----- ACTIVIDAD PARA MOSTRAR CONTENDIO DE LAS NOTAS

public class NotasDetalle extends AppCompatActivity {

    private final String TAG = "NotasDetalle";
    private ActionBar actionBar;                    // objeto para habilitar la ActionBar

    protected EditText mi_nota;

    private SharedPreferences pref;                 // Objeto de las Preferencias de usuario
    private String traduccion;

    /**
     * Result of get_nota; only index 4 is read, as the note body, and null there means no note is
     * saved.
     */
    private String[] nota_guardada;

    /**
     * Copied from the intent in onCreate and reused for the title, the database lookup, the share
     * text and the extras passed to NotaEditar.
     */
    protected String nom_libro;
    protected int num_libro;
    protected int num_capitulo;
    /**
     * Kept as the reference string that Notas shows and uses as a lookup key, not as a number.
     */
    protected String num_versiculo;
    protected String txt_versiculo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notas_detalle);
        Log.v(TAG, "===== Actividad NotasDetalle");

        // cargo las preferencias definidas por el usuario
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        traduccion = Config.get_biblia_por_defecto();

        // recogo los parametros que fueron enviados desde la Actividad notas
        Bundle extras = getIntent().getExtras();
        // These keys must match the ones the sender puts in; a missing int key reads as 0.
        nom_libro = extras.getString("nom_libro");
        num_libro = extras.getInt("num_libro");
        num_capitulo = extras.getInt("num_capitulo");
        num_versiculo = extras.getString("num_versiculo");
        txt_versiculo = extras.getString("txt_versiculo");

        Log.v(TAG, "===== nom_libro: " + nom_libro);
        Log.v(TAG, "===== num_libro: " + num_libro);
        Log.v(TAG, "===== num_capitulo: " + num_capitulo);
        Log.v(TAG, "===== num_versiculo: " + num_versiculo);
        Log.v(TAG, "===== txt_versiculo: " + txt_versiculo);

        ImageView imagen = (ImageView) findViewById(R.id.iconNota);
        imagen.setColorFilter(android.graphics.Color.RED, PorterDuff.Mode.SRC_ATOP);

        TextView lblTitulo = (TextView) findViewById(R.id.lblTitulo);
        TextView lblSubtitulo = (TextView) findViewById(R.id.lblSubTitulo);
        mi_nota = (EditText) findViewById(R.id.editNota);

        lblTitulo.setText(nom_libro + " " + num_versiculo);
        lblSubtitulo.setText(txt_versiculo);

        // asignar el tamano de la letra definido anteriormente en las preferencias del usuario
        float tamano_letra_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
        if (tamano_letra_titulo != 0.0) lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_titulo);

        // asignar el tamano de la letra definido anteriormente en las preferencias del usuario
        float tamano_letra_versiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
        if (tamano_letra_versiculo != 0.0) {
            lblSubtitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_versiculo);
            // The verse-size preference also sizes the note field, so the verse text and the note
            // share one scale.
            mi_nota.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_versiculo);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notasdetalle, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_compartir) {
            // The translation slot here holds the default translation in traduccion; for "T", book
            // 43 and chapter 3 the link starts url_web + "mibiblia/lectura/T/43/3/" and ends with
            // the cleaned name and "-3.html".
            String url_versiculo = getString(R.string.url_web) + "mibiblia/lectura/" + traduccion + "/" + num_libro + "/" + num_capitulo + "/" + Config.limpiar_url(nom_libro) + "-" + num_capitulo + ".html";
            // The note body is the text the screen shows: the placeholder when the verse has no
            // note.
            Config.dialogCompartir(this, nom_libro + " " + num_versiculo + " - " + traduccion + "\n" + txt_versiculo + "\n\n" + mi_nota.getText(), url_versiculo);
            return true;
        }

        if (id == R.id.action_editar) {
            // Forwards the five values unchanged, with the book number still counted from 1.
            Intent informacion_versiculo_editar = new Intent(this, NotaEditar.class);
            informacion_versiculo_editar.putExtra("nom_libro", nom_libro);
            informacion_versiculo_editar.putExtra("num_libro", num_libro);
            informacion_versiculo_editar.putExtra("num_capitulo", num_capitulo);
            informacion_versiculo_editar.putExtra("num_versiculo", num_versiculo);
            informacion_versiculo_editar.putExtra("txt_versiculo", txt_versiculo);
            startActivity(informacion_versiculo_editar);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //////////////////////////////
    // CONFIGURACION DE LA APP
    /////////////////////////////

    private void configuracionActionBar() {
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        //configuro la actionBar
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is the book name plus the verse reference, set again on each resume.
            actionBar.setTitle(nom_libro + " " + num_versiculo);
            actionBar.setSubtitle(getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    ///////////////////////////////////
    // CICLOS DEL CICLO DE VIDA APP
    ///////////////////////////////////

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

        // cargo la configuracion de la ActionBar
        configuracionActionBar();
        Config.setFondo(pref, this);


        // consultar nota desde la base de datos
        MiBibliaSQLiteHelper mi_biblia = new MiBibliaSQLiteHelper(this, null);
        SQLiteDatabase db = mi_biblia.getWritableDatabase();

        // Looked up by default translation, book number, chapter and reference string on each
        // resume, so changes saved in NotaEditar appear on return.
        nota_guardada = mi_biblia.get_nota(db, traduccion, num_libro, num_capitulo, num_versiculo);

        // The placeholder goes into the editable field itself, so the share action sends it as the
        // note body.
        if (nota_guardada[4] == null) {
            mi_nota.setText("No existen notas para este versiculo");
        } else {
            mi_nota.setText(nota_guardada[4]);
        }

        // The note is already held in nota_guardada and shown, so the handle is closed before the
        // screen is used.
        mi_biblia.close();
        db.close();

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
