/*
 * Edits the note attached to one verse, which is identified by the intent extras read in onCreate.
 * onResume reads the stored note through get_nota and puts it into the field only on the first
 * resume of a fresh start. The save item writes the field through actualizarNota and shows a toast
 * chosen by the returned code. Up navigation starts NotasDetalle with the same extras and finishes
 * this screen; it does not save anything.
 */
package lannolio.cl;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import lannolio.cl.clases.Config;
import lannolio.cl.data.MiBibliaSQLiteHelper;

public class NotaEditar extends AppCompatActivity {

    private final String TAG = "NotaEditar";
    /**
     * Filled from the intent extras and used in three places: the header, the database keys and
     * the extras sent back to NotasDetalle.
     */
    protected String nom_libro, num_versiculo, txt_versiculo;
    protected int num_libro, num_capitulo;
    private ActionBar actionBar;
    protected EditText mi_nota;
    private SharedPreferences pref;
    /**
     * Read once and used as the first key in both get_nota and actualizarNota, so loading and
     * saving use the same translation.
     */
    private String traduccion;
    // Set once the stored note is in the field; a rebuilt screen has it back from its saved state.
    private boolean notaCargada;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nota_editar);

        Log.v(TAG, "===== Actividad " + TAG);
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        traduccion = Config.get_biblia_por_defecto();
        notaCargada = savedInstanceState != null;

        // getExtras returns null for an intent without extras, and the getString call below would
        // then throw a NullPointerException, so the caller must always send these extras.
        Bundle objBundle = this.getIntent().getExtras();
        nom_libro = objBundle.getString("nom_libro");
        // getInt returns 0 when a key is missing.
        num_libro = objBundle.getInt("num_libro");
        num_capitulo = objBundle.getInt("num_capitulo");
        num_versiculo = objBundle.getString("num_versiculo");
        txt_versiculo = objBundle.getString("txt_versiculo");

        Log.v(TAG, "===== nom_libro: " + nom_libro);
        Log.v(TAG, "===== num_libro: " + num_libro);
        Log.v(TAG, "===== num_capitulo: " + num_capitulo);
        Log.v(TAG, "===== num_versiculo: " + num_versiculo);
        Log.v(TAG, "===== txt_versiculo: " + txt_versiculo);

        ImageView iconNota = findViewById(R.id.iconNota);
        iconNota.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

        TextView lblTitulo = findViewById(R.id.lblTitulo);
        TextView lblSubTitulo = findViewById(R.id.lblSubTitulo);
        mi_nota = findViewById(R.id.editNota);

        lblTitulo.setText(nom_libro + " " + num_versiculo);
        lblSubTitulo.setText(txt_versiculo);

        float size_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
        if (size_titulo != 0) {lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, size_titulo );}

        float size_versiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
        // The note field uses the verse size too, so the note and the verse text appear at the
        // same size.
        if (size_versiculo != 0) {
            lblSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, size_versiculo);
            mi_nota.setTextSize(TypedValue.COMPLEX_UNIT_SP, size_versiculo);
        }


    }

    // Menu de opciones
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notaseditar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_guardar) {

            // The field's current text, which is an empty string when the field is empty.
            String nota = String.valueOf(mi_nota.getText());
            MiBibliaSQLiteHelper miBibliaSQLiteHelper = new MiBibliaSQLiteHelper(this, null);
            SQLiteDatabase db = miBibliaSQLiteHelper.getWritableDatabase();

            // Codes 1 and 3 both show the "added" message, 2 shows "deleted" and 0 shows the error
            // message; any other value shows no toast.
            int resp = miBibliaSQLiteHelper.actualizarNota(db, traduccion, num_libro, num_capitulo,
                    num_versiculo, nota);

            if (resp == 1) {
                Toast.makeText(getBaseContext(), getString(R.string.app_note_add), Toast.LENGTH_SHORT).show();
            } else if (resp == 2) {
                Toast.makeText(getBaseContext(), getString(R.string.app_note_deleted), Toast.LENGTH_SHORT).show();
            } else if (resp == 3) {
                Toast.makeText(getBaseContext(), getString(R.string.app_note_add), Toast.LENGTH_SHORT).show();
            } else if (resp == 0) {
                Toast.makeText(getBaseContext(), getString(R.string.app_note_error), Toast.LENGTH_SHORT).show();
            }

            // A new helper is opened and closed on each save, so no connection stays open between
            // saves.
            miBibliaSQLiteHelper.close();
            db.close();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends back every extra this screen received so that NotasDetalle shows the same verse;
        // finish removes this screen from the back stack, and any text that was not saved is
        // dropped.
        Intent notasdetalle = new Intent(NotaEditar.this, NotasDetalle.class);
        notasdetalle.putExtra("nom_libro", nom_libro);
        notasdetalle.putExtra("num_libro", num_libro);
        notasdetalle.putExtra("num_capitulo", num_capitulo);
        notasdetalle.putExtra("num_versiculo", num_versiculo);
        notasdetalle.putExtra("txt_versiculo", txt_versiculo);
        startActivity(notasdetalle);
        finish();
        return false;
    }

    private void configuracionActionBar() {
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        if (actionBar !=null) {
            // Uses the same text as the header label set in onCreate.
            actionBar.setTitle(nom_libro + " " + num_versiculo);
            actionBar.setSubtitle(getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    // Control de Estados de la Activity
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

        configuracionActionBar();
        // Applied on each resume so that background settings changed elsewhere take effect.
        Config.setFondo(pref, this);

        // The note is read on every resume, but it fills the field only the first time, so text
        // typed and not yet saved stays when the user comes back.
        MiBibliaSQLiteHelper miBibliaSQLiteHelper = new MiBibliaSQLiteHelper(this, null);
        SQLiteDatabase db = miBibliaSQLiteHelper.getWritableDatabase();

        // Looked up with the same translation, book, chapter and verse keys that actualizarNota
        // uses when saving.
        String[] nota = miBibliaSQLiteHelper.get_nota(db, traduccion, num_libro, num_capitulo, num_versiculo);

        // The fifth element of the get_nota result is shown as the note.
        if (!notaCargada) {mi_nota.setText(nota[4]);}
        notaCargada = true;

        // The helper and database are closed after this one read, so the next resume opens them
        // again.
        miBibliaSQLiteHelper.close();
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
