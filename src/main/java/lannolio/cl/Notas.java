/*
 * Shows the notes saved for the default Bible translation as a list and lets the user open, share,
 * edit or delete them. onCreate reads the note rows for that translation once into
 * notas_registradas, a matrix of string columns. The inner adapter draws each row straight from
 * that field, and the item click listener and context-menu handlers read the same field by list
 * position. Deleting one note or all of them queries the database again and installs a fresh
 * adapter, so the field and the adapter's count stay in step. Opening a note goes to Versiculos,
 * and editing goes to NotasDetalle.
 */
package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextMenu;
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
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import lannolio.cl.clases.Config;
import lannolio.cl.data.MiBibliaSQLiteHelper;

public class Notas extends AppCompatActivity {

    private final String TAG = "Notas";
    private ActionBar actionBar;                    // objeto para habilitar la ActionBar

    private SharedPreferences pref;                 // Objeto de las Preferencias de usuario
    private String traduccion;

    /**
     * Each row holds string columns read by index: 0 translation id, 1 book number counted from 1,
     * 2 chapter, 3 a verse reference split on ':' whose second part is the verse number, 4 text
     * shown as the row subtitle, 5 book name, 6 verse text. Row order is list order, so every
     * handler indexes it with the adapter position.
     */
    private String[][] notas_registradas;           // matriz de las notas senaladas por el usuario
    private ListView lstNotas;                       // grilla donde se vana  mostrar las notas creadas
    /**
     * Replaced rather than refreshed whenever notas_registradas is reassigned, because its item
     * count comes from the array given at construction.
     */
    AdaptadorNotas adaptador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notas);
        Log.v(TAG, "===== Actividad Notas");

        // cargo las preferencias definidas por el usuario
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once here; the list query and both delete calls in this screen are scoped to this
        // translation.
        traduccion = Config.get_biblia_por_defecto();

        // abrir base de datos para consultar las notas segun la traduccion por defecto
        MiBibliaSQLiteHelper mi_biblia = new MiBibliaSQLiteHelper(this, null);
        // The rows end up held in the matrix, so nothing later in this screen needs the handle
        // opened here; it is closed at the end of onCreate.
        SQLiteDatabase db = mi_biblia.getWritableDatabase();

        // The list is read only here, so returning to this screen from another activity does not
        // query it again.
        notas_registradas = mi_biblia.get_notasRegistradas(db, traduccion);//consulto todas las notas existentes

        // An empty result still gets an adapter below, so the list is simply blank behind the
        // toast.
        if (notas_registradas.length == 0)
            Toast.makeText(getBaseContext(), getString(R.string.app_note_empty), Toast.LENGTH_LONG).show();

        // dibujo la lista de las notas existentes con el adaptador configurado (getView)
        adaptador = new AdaptadorNotas(this);

        // dibujo la lista de las notas existentes
        lstNotas = (ListView) findViewById(R.id.lstNotas);
        lstNotas.setAdapter(adaptador);
        // Long-pressing a row then calls onCreateContextMenu with that row's position in the menu
        // info.
        registerForContextMenu(lstNotas);

        // doy la funcionalidad de click a las notas destacadas
        lstNotas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int posicion, long id) {
                Log.v(TAG, "===== CLICK POSICION: " + posicion);

                // creo un array con los datos del versiculo seleccionado
                String[] datos_versiculo = notas_registradas[posicion][3].split(":");

                Intent opcion = new Intent(Notas.this, Versiculos.class);
                opcion.putExtra("nombre_libro", notas_registradas[posicion][5]);
                opcion.putExtra("libro_seleccionado", Integer.parseInt(notas_registradas[posicion][1]) - 1);
                opcion.putExtra("capitulo_seleccionado", Integer.parseInt(notas_registradas[posicion][2]));
                opcion.putExtra("versiculo_seleccionado", Integer.parseInt(datos_versiculo[1]) - 1);
                startActivity(opcion);
            }
        });

        mi_biblia.close();
        db.close();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notas, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Asks for confirmation first; nothing is deleted unless the positive button is pressed.
        if (id == R.id.action_delete_all) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(getString(R.string.title_activity_notas));
            builder.setMessage("¿" + getString(R.string.app_deleted_all) + "?");
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogo1, int id) {

                    // eliminar_todas las notas desde la base de datos
                    MiBibliaSQLiteHelper mi_biblia = new MiBibliaSQLiteHelper(Notas.this, null);
                    SQLiteDatabase db = mi_biblia.getWritableDatabase();

                    // Returns how many rows were removed for the default translation; zero,
                    // including when there were no notes to remove, leads to the failure toast and
                    // leaves the list as it was.
                    int registros_eliminados = mi_biblia.eliminarNotas(db, traduccion);

                    if (registros_eliminados > 0) {

                        Toast.makeText(getBaseContext(), getString(R.string.app_note_deleted_all_success), Toast.LENGTH_SHORT).show();

                        // consulto las notas desde la base de datos de nuevo
                        notas_registradas = mi_biblia.get_notasRegistradas(db, traduccion);
                        // ArrayAdapter keeps the array passed to its constructor while getView
                        // reads the field, so keeping the old adapter would pair the old count
                        // with the new array.
                        adaptador = new AdaptadorNotas(Notas.this);
                        lstNotas.setAdapter(adaptador);

                    } else {
                        Toast.makeText(getBaseContext(), getString(R.string.app_note_deleted_all_failed), Toast.LENGTH_SHORT).show();
                    }

                    mi_biblia.close();
                    db.close();

                    // Dismisses the dialog after the database work, in both the success and
                    // failure cases.
                    dialogo1.cancel();
                }
            });
            builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogo1, int id) {
                    dialogo1.cancel();
                }
            });
            builder.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //////////////////////////////
    // CONFIGURACION DE LA APP
    /////////////////////////////

    private void configuracionActionBar() {
        // Called from onResume, so the title, subtitle and up button are set again each time the
        // screen comes back.
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        //configuro la actionBar
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_notas));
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
        // Runs on every resume, so the preference-driven background is applied again each time the
        // screen returns.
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
    }

    //////////////////////////////////
    // CONFIGURACION PARA EL MENU CONTEXTUAL
    //////////////////////////////////

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Menu item ids are the indexes into menu_list_notas, which onContextItemSelected uses to
        // look the label back up.
        if (v.getId() == R.id.lstNotas) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // The header shows the long-pressed row's book name and verse reference, the same text
            // as the row title.
            menu.setHeaderTitle(notas_registradas[info.position][5] + " " + notas_registradas[info.position][3]);
            String[] menuItems = getResources().getStringArray(R.array.menu_list_notas);
            for (int i = 0; i < menuItems.length; i++) {
                menu.add(Menu.NONE, i, i, menuItems[i]);
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuItemIndex = item.getItemId();
        String[] menuItems = getResources().getStringArray(R.array.menu_list_notas);
        // The action is chosen by comparing this label with the string resources below, so the
        // array entries must match those strings exactly; a label matching none shows the
        // invalid-option toast.
        String menuItemName = menuItems[menuItemIndex];

        String id_traduccion = notas_registradas[info.position][0];
        String id_libro = notas_registradas[info.position][1];
        String capitulo = notas_registradas[info.position][2];
        String versiculo = notas_registradas[info.position][3];
        String libro = notas_registradas[info.position][5];
        String texto_versiculo = notas_registradas[info.position][6];

        if (menuItemName.equals(getString(R.string.menu_versiculo_compartir))) {
            // Built from the row's translation id, book number and chapter, then the book name
            // passed through Config.limpiar_url and the chapter again; for id "T", book "43" and
            // chapter "3" it is url_web + "mibiblia/lectura/T/43/3/", the cleaned name, then
            // "-3.html". The verse is not part of the link.
            String url_versiculo = getString(R.string.url_web) + "mibiblia/lectura/" + id_traduccion + "/" + id_libro + "/" + capitulo + "/" + Config.limpiar_url(libro) + "-" + capitulo + ".html";
            // The shared text names the default translation held in traduccion, while the link
            // above uses the row's own column 0.
            Config.dialogCompartir(this, libro + " " + versiculo + " - " + traduccion + "\n" + texto_versiculo, url_versiculo);

        } else if (menuItemName.equals(getString(R.string.menu_versiculo_ir))) {

            // creo un array con los datos del versiculo seleccionado
            String[] datos_versiculo = notas_registradas[info.position][3].split(":");

            Intent opcion = new Intent(this, Versiculos.class);
            opcion.putExtra("nombre_libro", notas_registradas[info.position][5]);
            opcion.putExtra("libro_seleccionado", Integer.parseInt(notas_registradas[info.position][1]) - 1);
            opcion.putExtra("capitulo_seleccionado", Integer.parseInt(notas_registradas[info.position][2]));
            opcion.putExtra("versiculo_seleccionado", Integer.parseInt(datos_versiculo[1]) - 1);
            startActivity(opcion);

        } else if (menuItemName.equals(getString(R.string.menu_versiculo_eliminar))) {

            // destruyo la nota desde la base de datos
            MiBibliaSQLiteHelper mi_biblia = new MiBibliaSQLiteHelper(this, null);
            SQLiteDatabase db = mi_biblia.getWritableDatabase();

            // The note is matched by the default translation, the book number and chapter parsed
            // to integers, and the verse reference string exactly as stored.
            int registros_eliminados = mi_biblia.eliminarNota(db, traduccion, Integer.parseInt(notas_registradas[info.position][1]), Integer.parseInt(notas_registradas[info.position][2]), notas_registradas[info.position][3]);

            if (registros_eliminados > 0) {

                Toast.makeText(getBaseContext(), getString(R.string.app_note_deleted_success), Toast.LENGTH_SHORT).show();

                // consulto las notas desde la base de datos de nuevo
                notas_registradas = mi_biblia.get_notasRegistradas(db, traduccion);
                // A new adapter for the same reason as in the delete-all dialog: the old one would
                // keep the count of the array it was built with.
                adaptador = new AdaptadorNotas(this);
                lstNotas.setAdapter(adaptador);

            } else {
                Toast.makeText(getBaseContext(), getString(R.string.app_note_deleted_failed), Toast.LENGTH_SHORT).show();
            }

            mi_biblia.close();
            db.close();

        } else if (menuItemName.equals(getString(R.string.menu_versiculo_nota_editar))) {
            Intent informacion_versiculo_editar = new Intent(this, NotasDetalle.class);
            informacion_versiculo_editar.putExtra("nom_libro", notas_registradas[info.position][5]);
            // The book number is passed as stored, counted from 1, unlike the zero-based extras
            // sent to Versiculos; NotasDetalle uses these values to look the note up again.
            informacion_versiculo_editar.putExtra("num_libro", Integer.parseInt(notas_registradas[info.position][1]));
            informacion_versiculo_editar.putExtra("num_capitulo", Integer.parseInt(notas_registradas[info.position][2]));
            informacion_versiculo_editar.putExtra("num_versiculo", notas_registradas[info.position][3]);
            informacion_versiculo_editar.putExtra("txt_versiculo", notas_registradas[info.position][6]);
            startActivity(informacion_versiculo_editar);
        } else {
            Toast.makeText(getBaseContext(), getString(R.string.app_option_not_valid), Toast.LENGTH_SHORT).show();
        }

        // Returns true for every choice, the invalid-option case included, so the event is treated
        // as handled.
        return true;
    }

    //////////////////////////////
    // CLASE ADAPTADOR ListView
    //////////////////////////////

    // creo la lista personalizada gracias a los datos que tengo en la matriz $notas_registradas y el xml item_notas
    class AdaptadorNotas extends ArrayAdapter {

        AppCompatActivity context;

        AdaptadorNotas(AppCompatActivity context) {
            // The array passed here fixes getCount(), while getView reads notas_registradas by
            // position, so the two must be the same array when the adapter is built.
            super(context, R.layout.item_notas, notas_registradas);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            View item = inflater.inflate(R.layout.item_notas, null);

            ImageView imagen = (ImageView) item.findViewById(R.id.iconNota);
            // Every row icon is tinted red over its own pixels, the same tint NotasDetalle uses.
            imagen.setColorFilter(android.graphics.Color.RED, PorterDuff.Mode.SRC_ATOP);

            TextView lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(notas_registradas[position][5] + " " + notas_registradas[position][3]);

            // asignar el tamano de la letra definido anteriormente en las preferencias del usuario
            float tamano_letra_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (tamano_letra_titulo != 0.0)
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_titulo);

            TextView lblSubtitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            // Column 4 fills the subtitle, and the verse-size preference below sizes it.
            lblSubtitulo.setText(notas_registradas[position][4]);

            // asignar el tamano de la letra definido anteriormente en las preferencias del usuario
            float tamano_letra_versiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (tamano_letra_versiculo != 0.0)
                lblSubtitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_versiculo);

            return (item);
        }
    }

}
