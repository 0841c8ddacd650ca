/*
 * Lists the verses saved as favourites for the default translation, and lets the user open, share
 * or delete them. onCreate loads the rows once from MiBibliaSQLiteHelper into
 * favoritos_registrados, and AdaptadorFavoritos draws each list row from that same field by
 * position. A tap and the context menu both read the row at the chosen position, and both open
 * Versiculos with the same extras. Each delete, of one row or all rows, writes to the database,
 * reloads the field and installs a new adapter so that the list count and the field stay in step.
 * Each database use opens its own helper and closes it before returning.
 */
package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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
import lannolio.cl.clases.Obj_capitulo;
import lannolio.cl.data.MiBibliaSQLiteHelper;

public class Favoritos extends AppCompatActivity {

    private final String TAG = "Favoritos";

    private Obj_capitulo cap = new Obj_capitulo();

    /**
     * Replaced after each successful delete, because an adapter keeps the array it was built with.
     */
    AdaptadorFavoritos adaptador;
    private ActionBar actionBar;
    private ListView lstFavoritos;
    private SharedPreferences pref;
    /**
     * Fixed at creation; every query and delete in this activity filters by this translation code.
     */
    private String traduccion;

    /**
     * Rows as returned by get_favoritosRegistrados. The code reads column 0 as the translation
     * code, 1 as the one-based book number, 2 as the chapter, 3 as a reference whose part after
     * ':' is the verse number, 4 as the book name and 5 as the verse text.
     */
    private String[][] favoritos_registrados;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritos);
        Log.v(TAG, "===== Actividad Favoritos");

        //*** SHAREDPREFERENCE
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        //*** VARIABLES
        traduccion = Config.get_biblia_por_defecto();

        //*** BASE DE DATOS
        MiBibliaSQLiteHelper mibiblia = new MiBibliaSQLiteHelper(this, null);
        SQLiteDatabase db = mibiblia.getWritableDatabase();
        // Loaded only here and after a delete; onResume does not reload it.
        favoritos_registrados = mibiblia.get_favoritosRegistrados(db, traduccion);

        // With no rows the user only gets a toast, and the list stays empty.
        if ( favoritos_registrados.length == 0 )
            Toast.makeText(getBaseContext(), getString(R.string.app_favourites_empty), Toast.LENGTH_LONG).show();

        //*** DATA
        adaptador = new AdaptadorFavoritos(this);

        //** DECLARACIONES
        lstFavoritos= findViewById(R.id.lstFavoritos);
        // The adapter must be created after favoritos_registrados is filled, since its constructor
        // hands that array to ArrayAdapter.
        lstFavoritos.setAdapter(adaptador);

        //*** Inicializar y asignar el menu contextual
        registerForContextMenu(lstFavoritos);

        //*** EVENTOS
        lstFavoritos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posicion, long id) {
                Log.v(TAG, "===== CLICK POSICION: " + posicion);
                // Example: a row with book "43", chapter "3" and reference "3:16" sends
                // libro_seleccionado 42, capitulo_seleccionado 3 and versiculo_seleccionado 15, so
                // book and verse become zero-based while the chapter stays as stored.
                String[] referencia = favoritos_registrados[posicion][3].split(":");
                Intent intent = new Intent(Favoritos.this, Versiculos.class);
                intent.putExtra("nombre_libro", favoritos_registrados[posicion][4]);
                intent.putExtra("libro_seleccionado", Integer.parseInt(favoritos_registrados[posicion][1])-1);
                intent.putExtra("capitulo_seleccionado", Integer.parseInt(favoritos_registrados[posicion][2]));
                intent.putExtra("versiculo_seleccionado", Integer.parseInt(referencia[1])-1);
                startActivity(intent);
            }
        });

        //*** CERRAR BASE DE DATOS
        mibiblia.close();
        // Closing here is sound for the click listener above, because it reads only the in-memory
        // array and never the database.
        db.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_favoritos, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only delete-all is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_delete_all){
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle(getString(R.string.title_activity_favoritos));
            builder1.setMessage("¿" + getString(R.string.app_deleted_all) + "?");
            builder1.setPositiveButton(
                    R.string.btn_accept,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MiBibliaSQLiteHelper mibiblia = new MiBibliaSQLiteHelper(Favoritos.this, null);
                            SQLiteDatabase db = mibiblia.getWritableDatabase();
                            int rowDeleted;

                            // The two-argument overload removes the favourites of the current
                            // translation only.
                            rowDeleted = mibiblia.eliminarFavorito(db, traduccion);
                            // The list is refreshed only when at least one row was removed; on
                            // zero, the field and adapter stay as they were.
                            if ( rowDeleted > 0){
                                Toast.makeText(getBaseContext(), getString(R.string.app_favourites_deleted_all_success), Toast.LENGTH_SHORT).show();
                                favoritos_registrados = mibiblia.get_favoritosRegistrados(db, traduccion); // Vuelve a buscar los datos
                                // A new adapter is required because getView indexes the reassigned
                                // field, while the old adapter would still report the old array's
                                // length and ask for positions past the new field's end.
                                adaptador = new AdaptadorFavoritos(Favoritos.this);
                                lstFavoritos.setAdapter(adaptador);
                            }else{
                                Toast.makeText(getBaseContext(), getString(R.string.app_favourites_deleted_all_failed), Toast.LENGTH_SHORT).show();
                            }

                            //*** CERRAR BASE DE DATOS
                            mibiblia.close();
                            db.close();

                            // Closes the dialog after the database has been closed, whichever
                            // branch ran.
                            dialog.cancel();
                        }
                    });

            builder1.setNegativeButton(
                    R.string.btn_cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onResume, so the title, subtitle and up button are set again each time the
     * activity returns to the foreground.
     */
    private void configuracionActionBar(){
        Log.v(TAG, "===== Metodo configuracionActionBar()");

        actionBar = getSupportActionBar();
        if ( actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_favoritos));
            actionBar.setSubtitle(getString(R.string.app_name));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    //*** AdaptadorFavoritos -------------------------------------------
    class AdaptadorFavoritos extends ArrayAdapter {

        AppCompatActivity context;

        /**
         * The array is bound at construction; later reassignments of favoritos_registrados are not
         * seen by this instance.
         */
        AdaptadorFavoritos(AppCompatActivity context) {
            super(context, R.layout.item_favoritos, favoritos_registrados);
            this.context = context;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // Each call inflates its own row, so no text size or content carries over from a
            // recycled view.
            View item = inflater.inflate(R.layout.item_favoritos, null);

            ImageView iconFavorito = item.findViewById(R.id.iconFavorito);
            // SRC_ATOP paints yellow only where the icon is opaque, so the icon keeps its shape.
            iconFavorito.setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP);

            TextView lblTitulo = item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(favoritos_registrados[pos][4]);
            // The size is stored as a string with "0" as the default, and 0 keeps the layout's own
            // size. For example "18" sets 18sp. It is read on every call, so a changed preference
            // applies on the next redraw.
            float tamTitulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if ( tamTitulo != 0 ) lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamTitulo);

            TextView lblSubtitulo = item.findViewById(R.id.lblSubTitulo);
            // The subtitle shows the verse text, column 5.
            lblSubtitulo.setText(favoritos_registrados[pos][5]);
            float tamSubTitulo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if ( tamSubTitulo != 0 ) lblSubtitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamSubTitulo);

            return (item);
        }
    }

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

    //************************************* MENU CONTEXTUAL *************************************
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only the favourites list was registered for a context menu, so only it gets items.
        if (v.getId() == R.id.lstFavoritos) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // Header example: book name, then the reference, as in "Name 3:16".
            menu.setHeaderTitle(favoritos_registrados[info.position][4] + " " + favoritos_registrados[info.position][3]);
            String[] menuItems = getResources().getStringArray(R.array.menu_list_favoritos);
            for (int i = 0; i<menuItems.length; i++) {
                // Each item's id and order equal its index in menu_list_favoritos, and
                // onContextItemSelected relies on this to look the label back up.
                menu.add(Menu.NONE, i, i, menuItems[i]);
            }
        }
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.position is the row the menu was opened on, and it indexes favoritos_registrados
        // directly.
        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuItemIndex = item.getItemId();
        String[] menuItems = getResources().getStringArray(R.array.menu_list_favoritos);
        // Turns the item id back into its label through the same string array that built the menu.
        String menuItemName = menuItems[menuItemIndex];

        String contenido_versiculo = favoritos_registrados[info.position][5];
        String codigo_traduccion = favoritos_registrados[info.position][0];
        String numero_del_libro = favoritos_registrados[info.position][1];
        String capitulo = favoritos_registrados[info.position][2];
        String nombreLibro = favoritos_registrados[info.position][4];

        // Actions are chosen by comparing labels, so the array entries must match these strings
        // exactly; an entry that matches none of them falls through to the "not valid" toast.
        if ( menuItemName.equals(getString(R.string.menu_versiculo_compartir)) ){
            // The body is the book name and reference, a dash, the translation code, then the
            // verse text on a new line.
            String cuerpo_mensaje =
                    favoritos_registrados[info.position][4] + " " + favoritos_registrados[info.position][3] + " - " + favoritos_registrados[info.position][0] + "\n" +
                            contenido_versiculo;
            // Built from the row's translation code, book number and chapter, then the cleaned
            // book name joined to the chapter with a dash. For example code X, book 1 and chapter
            // 3 give url_web + "mibiblia/lectura/X/1/3/<cleaned name>-3.html".
            String url = getString(R.string.url_web) + "mibiblia/lectura/"
                    + codigo_traduccion + "/"
                    + numero_del_libro + "/"
                    + capitulo + "/"
                    + Config.limpiar_url(nombreLibro) + "-"
                    + capitulo
                    + ".html";

            Config.dialogCompartir(this, cuerpo_mensaje, url);
        }
        else if ( menuItemName.equals(getString(R.string.menu_versiculo_ir)) ){
            // Same extras and the same zero-based book and verse conversion as the list tap in
            // onCreate.
            String[] vers = favoritos_registrados[info.position][3].split(":");
            Intent intent = new Intent(this, Versiculos.class);
            intent.putExtra("nombre_libro", favoritos_registrados[info.position][4]);
            intent.putExtra("libro_seleccionado", Integer.parseInt(favoritos_registrados[info.position][1])-1);
            intent.putExtra("capitulo_seleccionado", Integer.parseInt(favoritos_registrados[info.position][2]));
            intent.putExtra("versiculo_seleccionado", Integer.parseInt(vers[1])-1);
            startActivity(intent);
        }
        else if ( menuItemName.equals(getString(R.string.menu_versiculo_eliminar)) ){
            MiBibliaSQLiteHelper mibiblia = new MiBibliaSQLiteHelper(this, null);
            SQLiteDatabase db = mibiblia.getWritableDatabase();
            // Deletes one favourite by translation, book number, chapter and full reference. The
            // translation comes from the traduccion field, not from column 0.
            int rowDeleted = mibiblia.eliminarFavorito(db, traduccion, Integer.parseInt(favoritos_registrados[info.position][1]), Integer.parseInt(favoritos_registrados[info.position][2]), favoritos_registrados[info.position][3]);
            if ( rowDeleted > 0){
                Toast.makeText(getBaseContext(), getString(R.string.app_favourites_deleted_success), Toast.LENGTH_SHORT).show();
                // Same refresh as delete-all: reload the field, then rebuild the adapter so its
                // count matches.
                favoritos_registrados = mibiblia.get_favoritosRegistrados(db, traduccion); // Vuelve a buscar los datos
                adaptador = new AdaptadorFavoritos(this);
                lstFavoritos.setAdapter(adaptador);
            }else{
                Toast.makeText(getBaseContext(), getString(R.string.app_favourites_deleted_failed), Toast.LENGTH_SHORT).show();
            }
            mibiblia.close();
            db.close();
        }
        else{
            Toast.makeText(getBaseContext(), getString(R.string.app_option_not_valid), Toast.LENGTH_SHORT).show();
        }
        // Returns true in every case, so no context selection is passed on to the superclass.
        return true;
    }
}
