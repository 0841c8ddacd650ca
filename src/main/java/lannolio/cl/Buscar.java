/*
 * Searches verse text in the default translation and lists the matches, with the query shown in
 * red. The spinner's selected position is the search scope passed to get_versiculosSearch together
 * with the query. Each result row is a string array kept in versiculos_all; the list adapter, the
 * context menu header and the context actions all index it by list position, so it has to be
 * replaced before a new adapter is built. The context menu either shares a verse with a web link
 * or opens Versiculos at that verse.
 */
package lannolio.cl;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lannolio.cl.clases.Config;
import lannolio.cl.data.MiBibliaSQLiteHelper;

/**
 * Search screen. Queries arrive through onNewIntent, which fills versiculos_all and rebuilds the
 * list. onCreate sets up the toolbar and the scope spinner, and passes on the starting query.
 */
public class Buscar extends AppCompatActivity {

    /**
     * Default translation code, used both as the search translation and in the toolbar subtitle.
     */
    private String traduccion;
    private String[] buscar_en;
    private Spinner mSpinner;
    private ListView lstBusqueda;
    private AdaptadorBuscar adaptador;
    private String textoBuscado;
    /**
     * Each row holds: 0 translation code, 1 book number counted from 1, 2 book name, 3 chapter, 4
     * reference in "chapter:verse" form, 5 verse text.
     */
    private String[][] versiculos_all;
    // SHARED PREFERENCES
    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buscar);

        Log.v("MIBIBLIA", "===== Actividad Buscar");


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        MiBibliaSQLiteHelper usdbh = new MiBibliaSQLiteHelper(Buscar.this, null);
        // getWritableDatabase lets SQLiteOpenHelper create or upgrade the database before any
        // search runs.
        usdbh.getWritableDatabase();
        usdbh.close();

        // VARIABLE CON NOMBRE DE BIBLIA POR DEFECTO
        traduccion = Config.get_biblia_por_defecto();
        Log.v("MIBIBLIA", "===== BIBLIA POR DEFECTO PARA NOMBRE DE LIBROS: " + traduccion);

        // pref must be set before the first search, because the adapter's getView reads it; this
        // is why it comes before the onNewIntent call at the end of onCreate.
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // SETEAR FONDO SELECCIONADO
        Config.setFondo(pref, this);

        // AGREGAR LA FLECHA PARA INICIO DEL PANEL DE NAVEGACION
        getSupportActionBar().setSubtitle(traduccion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The position in this array is the scope code sent to get_versiculosSearch (0 searches
        // everything), so reordering the 13 entries changes which books each option searches.
        buscar_en = new String[]{
                getString(R.string.app_search_in) + " " + getString(R.string.app_search_all),
                getString(R.string.nav_atestamento),
                getString(R.string.nav_ntestamento),
                getString(R.string.nav_pentateuco),
                getString(R.string.nav_historicos),//_at
                getString(R.string.nav_poeticos),
                getString(R.string.nav_pmayores),
                getString(R.string.nav_pmenores),
                getString(R.string.nav_evangelios),
                getString(R.string.nav_historicos_nt),//_nt
                getString(R.string.nav_cartas_paulinas),
                getString(R.string.nav_cartas_generales),
                getString(R.string.nav_profeticos),
        };

        ArrayAdapter<String> adaptadorSpinner = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, buscar_en);

        mSpinner = (Spinner) findViewById(R.id.spinnerBuscarEn);

        adaptadorSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adaptadorSpinner);

        // Started by a search, the screen runs the query it was started with.
        if (getIntent().getStringExtra(SearchManager.QUERY) != null) {
            onNewIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        textoBuscado = intent.getStringExtra(SearchManager.QUERY);
        buscarTexto(textoBuscado);
    }

    private void buscarTexto(String texto){

        // Position 0, the "all" entry, is used unless the user picked another scope before
        // searching.
        int pos_spinner = mSpinner.getSelectedItemPosition();

        MiBibliaSQLiteHelper usdbh = new MiBibliaSQLiteHelper(Buscar.this, null);
        SQLiteDatabase db = usdbh.getWritableDatabase();

        // The previous results are replaced, and the row count becomes the number shown in the
        // title bar and the toast.
        versiculos_all = usdbh.get_versiculosSearch(db, texto, pos_spinner, traduccion);

        usdbh.close();
        db.close();

        // OBTENER EL TAMAÑO DEL ARREGLO
        int size_v = versiculos_all.length;

        // The title shows the query, and the subtitle reads as translation, count and the result
        // label, for example "XX - 12 results".
        getSupportActionBar().setTitle(textoBuscado);
        // UPDATE SUBTITLE
        getSupportActionBar().setSubtitle(traduccion
                + " - " + size_v
                + " "+ getString(R.string.app_search_result));

        Toast.makeText(getBaseContext(), size_v + " " + getString(R.string.app_search_result),
                Toast.LENGTH_SHORT).show();

        // A new adapter is built for each search because the constructor hands the current
        // versiculos_all array to ArrayAdapter.
        adaptador = new AdaptadorBuscar(this);

        lstBusqueda = (ListView) findViewById(R.id.lstBusqueda);
        lstBusqueda.setAdapter(adaptador);

        registerForContextMenu(lstBusqueda);

        lstBusqueda.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int item_seleccionado, long arg3) {
                Log.v("MIBIBLIA","===== CLICK POSICION: "+ item_seleccionado);



            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.buscar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // A query submitted from the search UI comes back as an intent carrying
            // SearchManager.QUERY, which onNewIntent reads.
            case R.id.action_search:
                // REDIRIGIR A BUSCAR
                onSearchRequested();
                return true;

            default:
                // ACCION por defecto si no se reconoce
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        if (v.getId()==R.id.lstBusqueda) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // The header combines book name, reference and translation code, for example "Book
            // 3:16 - XX".
            menu.setHeaderTitle(versiculos_all[info.position][2] +" "+ versiculos_all[info.position][4] + " - "+ versiculos_all[info.position][0]);
            String[] menuItems = getResources().getStringArray(R.array.menu_list_search);
            for (int i = 0; i<menuItems.length; i++) {
                // Each item's id equals its index in menu_list_search, and onContextItemSelected
                // relies on this to get the item's label back.
                menu.add(Menu.NONE, i, i, menuItems[i]);
            }
        }

    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuItemIndex = item.getItemId();

        String[] menuItems = getResources().getStringArray(R.array.menu_list_search);

        // The chosen action is identified by comparing this localized label against the share and
        // go-to strings.
        String menuItemName = menuItems[menuItemIndex];

        String texto_verse = versiculos_all[info.position][5];

        String biblia_verse = versiculos_all[info.position][0];
        String libro_id = versiculos_all[info.position][1];
        String libro_verse = versiculos_all[info.position][2];
        String capitulo = versiculos_all[info.position][3];

        // COMPARTIR UN VERSICULO
        if (menuItemName.equals(getString(R.string.menu_versiculo_compartir))){
            // The link has the form web base + "mibiblia/lectura/{code}/{book
            // number}/{chapter}/{cleaned book name}-{chapter}.html"; for code XX, book 43, chapter
            // 3 it ends in "XX/43/3/<name>-3.html".
            Config.dialogCompartir(Buscar.this,
                    versiculos_all[info.position][2] + " " + versiculos_all[info.position][4] + " - " +
                            versiculos_all[info.position][0] + "\n" +texto_verse,
                    Config.get_app_web()+"mibiblia/lectura/"+biblia_verse+"/"+libro_id+"/"+capitulo+"/"+ Config.limpiar_url(libro_verse)+"-"+capitulo+".html");
            // IR A VERSICULO
        } else if (menuItemName.equals(getString(R.string.menu_versiculo_ir))){
            // A reference of "3:16" splits into ["3","16"]. Versiculos then gets book 43 as index
            // 42 and verse 16 as index 15, both counted from 0, while the chapter is passed
            // unchanged.
            String[] parts = versiculos_all[info.position][4].split(":");
            Intent i = new Intent(this, Versiculos.class);
            i.putExtra("nombre_libro",versiculos_all[info.position][2]);
            i.putExtra("libro_seleccionado", Integer.parseInt(versiculos_all[info.position][1])-1);
            i.putExtra("capitulo_seleccionado", Integer.parseInt(versiculos_all[info.position][3]));
            i.putExtra("versiculo_seleccionado", Integer.parseInt(parts[1])-1);
            startActivity(i);
            // OPCION INVALIDA
        } else {
            // Any other label shows a toast, and the method still returns true, so the selection
            // counts as handled.
            Toast.makeText(getBaseContext(), getString(R.string.app_option_not_valid),
                    Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * This is an inner class, so each row reads the outer activity's pref, textoBuscado and
     * versiculos_all as they are when the row is drawn.
     */
    class AdaptadorBuscar extends ArrayAdapter{

        AppCompatActivity context;

        AdaptadorBuscar(AppCompatActivity context){
            super(context, R.layout.item_busqueda, versiculos_all);
            this.context = context;
        }

        public View getView(int position, View convertView, ViewGroup parent){
            // A new row view is inflated on every call, and the convertView argument is not used.
            View item = context.getLayoutInflater().inflate(R.layout.item_busqueda, null);

            // SETEAR COLOR RELLENO
            LinearLayout relleno = (LinearLayout) item.findViewById(R.id.layoutRelleno);
            Config.setColorRelleno(pref, relleno);

            ImageView imagen = (ImageView) item.findViewById(R.id.iconBusqueda);
            imagen.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            TextView lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            lblTitulo.setText(versiculos_all[position][2]);
            // TAMAÑO DE LETRA DEL TITULO
            String tamano_letra_titulo = pref.getString("pref_tamano_letra_titulo", "0");

            // SETEAR TAMAÑO DE TEXTO
            float fontsize_titulo = Float.valueOf(tamano_letra_titulo);

            // The default "0" keeps the layout's text size; any other value is applied in points.
            if(fontsize_titulo != 0){
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_PT,fontsize_titulo);
            }

            // SETEAR COLOR DE TEXTO
            Config.setColorTexto(pref, lblTitulo);

            TextView lblSubtitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            // String.replace matches the exact query text, case included, so searching "love"
            // wraps only "love" and leaves "Love" unmarked; the whole verse text is then parsed as
            // HTML.
            String texto_resaltado = "<font color='red'>" + textoBuscado + "</font>";

            // PINTAR EN ROJO CADA APARICION DEL TEXTO BUSCADO
            String texto_versiculo = versiculos_all[position][5].replace(textoBuscado, texto_resaltado);

            // Html.fromHtml with a mode flag exists from API 24 on; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // TEXTO BUSCADO PINTADO
                lblSubtitulo.setText(Html.fromHtml(texto_versiculo, Html.FROM_HTML_MODE_LEGACY));
            } else {
                // TEXTO BUSCADO PINTADO
                lblSubtitulo.setText(Html.fromHtml(texto_versiculo));
            }

            String tamano_letra_parrafos = pref.getString("pref_tamano_letra_versiculo", "0");

            // SETEAR TAMAÑO DE TEXTO
            float fontsize_parrafos = Float.valueOf(tamano_letra_parrafos);

            // The verse size preference works like the title size: "0" keeps the layout default,
            // and any other value is taken in points.
            if(fontsize_parrafos != 0){
                lblSubtitulo.setTextSize(TypedValue.COMPLEX_UNIT_PT,fontsize_parrafos);
            }

            // SETEAR COLOR DE TEXTO
            Config.setColorTexto(pref, lblSubtitulo);

            return(item);
        }
    }

}
