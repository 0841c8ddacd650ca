/*
 * Runs a verse search and shows its results. A query arrives as SearchManager.QUERY in the
 * starting intent or through onNewIntent, and buscarTexto sends it to get_versiculosSearch
 * together with the scope picked in the spinner. The rows are kept in versiculos_all, and the
 * query is kept in textoBuscado. The list adapter, the context menu header and the context menu
 * handler all read these two fields, so each new search changes what they show. A long press
 * offers to share a verse or open it in Versiculos.
 */
package lannolio.cl;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import lannolio.cl.clases.Config;
import lannolio.cl.data.MiBibliaSQLiteHelper;

public class Buscador extends AppCompatActivity
{

    private final String TAG = "Buscador";
    private ActionBar actionBar;
    /**
     * Labels for the scope spinner. Only the position of the chosen label reaches the search.
     */
    private String[] buscar_en;
    private Spinner mSpinner;
    private String traduccion;
    /**
     * Rows of the latest search, shared by the adapter, the context menu header and its handler.
     * The array is replaced on every search.
     */
    private String[][] versiculos_all;
    /**
     * Trimmed text of the latest query, used for the action bar title and for highlighting matches
     * in each row.
     */
    private String textoBuscado;
    private AdaptadorBuscar adaptador;
    private ListView lstBusqueda;
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buscador);
        Log.v(TAG, "===== Actividad Buscador");

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once at creation, so every search on this screen uses the same translation, which
        // also appears in the subtitle.
        traduccion = Config.get_biblia_por_defecto();

        // The order is significant: the spinner position is passed to the search as opcion, and
        // position 0 means search everywhere.
        buscar_en = new String[]{getString(R.string.app_search_in) + " " + getString(R.string.app_search_all),
                getString(R.string.nav_atestamento),
                getString(R.string.nav_ntestamento),
                getString(R.string.nav_pentateuco),
                getString(R.string.nav_historicos),
                getString(R.string.nav_poeticos),
                getString(R.string.nav_pmayores),
                getString(R.string.nav_pmenores),
                getString(R.string.nav_evangelios),
                getString(R.string.nav_primitiva),
                getString(R.string.nav_epistolas_paulinas),
                getString(R.string.nav_epistolas_generales),
                getString(R.string.nav_revelacion)};

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, buscar_en);

        mSpinner = (Spinner) findViewById(R.id.spinnerBuscarEn);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner must be set up before any search runs, because buscarTexto reads its
        // selected position. A change of scope only applies to the next query.
        mSpinner.setAdapter(adapter);

        // Started by a search, the screen runs the query it was started with.
        if (getIntent().getStringExtra(SearchManager.QUERY) != null)
        {
            onNewIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        // Trimmed here so the field already holds the searched text when buscarTexto and the title
        // use it.
        textoBuscado = intent.getStringExtra(SearchManager.QUERY).trim();
        // Searches run from here, also for the query that started the screen.
        buscarTexto(textoBuscado);
    }

    /**
     * The parameter hides the field. Both are trimmed, so the title and the highlight show the
     * text that was searched.
     */
    private void buscarTexto(String textoBuscado)
    {
        //Obtiene la opción seleccionada del spinner
        int opcion = mSpinner.getSelectedItemPosition();
        //Limpiar variable textoBuscado de espacios en blanco al inicio y final
        textoBuscado = textoBuscado.trim();
        Log.v(TAG, "===== Texto a buscar trim() [" + textoBuscado.trim() + "]");

        MiBibliaSQLiteHelper mibiblia;
        SQLiteDatabase db;
        mibiblia = new MiBibliaSQLiteHelper(this, null);
        // The database is open only for this query and is closed once the rows are in
        // versiculos_all, so the adapter and menus work from the array alone.
        db = mibiblia.getWritableDatabase();

        // Each row has the form [0] the translation code, [1] the 1-based book number, [2] the
        // book name, [3] the chapter, [4] "chapter:verse" and [5] the verse text.
        versiculos_all = mibiblia.get_versiculosSearch(db, textoBuscado, opcion, traduccion);

        mibiblia.close();
        db.close();

        // The count is shown twice: in the subtitle, and in a short toast such as "12 " followed
        // by the result label.
        int resultado = versiculos_all.length;
        configuracionActionBar(resultado);
        Toast.makeText(getBaseContext(), resultado + " " + getString(R.string.app_search_result),
                Toast.LENGTH_SHORT).show();

        // Every search builds a new adapter over the new versiculos_all and replaces the previous
        // one.
        adaptador = new AdaptadorBuscar(this);

        lstBusqueda = (ListView) findViewById(R.id.lstBusqueda);
        lstBusqueda.setAdapter(adaptador);
        // A long press on a row opens the menu built in onCreateContextMenu.
        this.registerForContextMenu(lstBusqueda);

        // A plain tap only logs the position. Sharing or opening a verse goes through the context
        // menu.
        lstBusqueda.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posicion,
                                    long id)
            {
                Log.v(TAG, "===== CLICK POSICION: " + posicion);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflar el menú; esto adiciona elementos a la barra de acción si está presente.
        getMenuInflater().inflate(R.menu.menu_buscador, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Controlar clics del elemento de la barra de acción aquí.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search)
        {
            // Opens the system search dialog so the user can enter a new query.
            onSearchRequested();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void configuracionActionBar(int resultado)
    {
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            Log.v(TAG, "===== Titulo: " + textoBuscado);
            Log.v(TAG, "===== SubTitulo: " + traduccion + " - " + resultado + " " + getString(R.string.app_search_result));
            actionBar.setTitle(textoBuscado);
            // The subtitle is the translation code, a dash, the count and the result label, so 12
            // results read as the code followed by " - 12 " and the label.
            actionBar.setSubtitle(traduccion + " - " + resultado + " " + getString(R.string.app_search_result));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.v(TAG, "===== onStart(): ");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.v(TAG, "===== onRestart(): ");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Log.v(TAG, "===== onResume(): ");
        //Configurar Fondo
        Config.setFondo(pref, this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        Log.v(TAG, "===== onPause(): ");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.v(TAG, "===== onStop(): ");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Log.v(TAG, "===== onDestroy(): ");
    }

    class AdaptadorBuscar extends ArrayAdapter
    {
        AppCompatActivity context;

        AdaptadorBuscar(AppCompatActivity context)
        {
            super(context, R.layout.item_buscador, versiculos_all);
            this.context = context;
        }

        public View getView(int position, View convertView, ViewGroup parent)
        {
            View item = context.getLayoutInflater().inflate(R.layout.item_buscador, null);
            //Icono
            ImageView imagen = (ImageView) item.findViewById(R.id.iconBusqueda);
            imagen.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            //Titulo
            TextView lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            // Column 2 holds the book name, and the row title shows only that name.
            lblTitulo.setText(versiculos_all[position][2]);
            //Tamaño de la letra
            float pref_tamano_letra_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (pref_tamano_letra_titulo != 0)
            {
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, pref_tamano_letra_titulo);
            }

            //SubTitulo
            TextView lblSubTitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            // Each occurrence of the query in the verse is wrapped in a red font tag and rendered
            // by Html.fromHtml. String.replace is literal and case-sensitive, so only matches with
            // the query's exact case are coloured.
            lblSubTitulo.setText(Html.fromHtml(versiculos_all[position][5].replace(textoBuscado, "<font color='red'>" + textoBuscado + "</font>"), 0));
            //Tamaño de la letra
            float pref_tamano_letra_versiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (pref_tamano_letra_versiculo != 0)
            {
                lblSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, pref_tamano_letra_versiculo);
            }

            return (item);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo)
    {
        if (v.getId() == R.id.lstBusqueda)
        {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

            // The header joins the book name, the "chapter:verse" reference and the translation
            // code, giving "name 3:16 - code".
            menu.setHeaderTitle(versiculos_all[info.position][2] + " " + versiculos_all[info.position][4] + " - " + versiculos_all[info.position][0]);
            String[] items = getResources().getStringArray(R.array.menu_list_search);

            for (int i = 0; i < items.length; i++)
            {
                // Each item's id is its index in the string array, and onContextItemSelected uses
                // that index to find the label again.
                menu.add(Menu.NONE, i, i, items[i]);
            }

        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        int menuItemIndex = item.getItemId();
        String[] menuItems = getResources().getStringArray(R.array.menu_list_search);
        // The label, not the id, picks the action. An item whose text matches neither
        // menu_versiculo_compartir nor menu_versiculo_ir falls through to the toast.
        String menuItemName = menuItems[menuItemIndex];

        // All values come from the row at the long-pressed position. They are strings and are
        // turned into numbers only where an intent needs them.
        String textoVersiculo = versiculos_all[info.position][5];
        String codigoTraduccion = versiculos_all[info.position][0];
        String numeroLibro = versiculos_all[info.position][1];
        String nombreLibro = versiculos_all[info.position][2];
        String numeroCapitulo = versiculos_all[info.position][3];

        if (menuItemName.equals(getString(R.string.menu_versiculo_compartir)))
        {
            // This builds a link such as .../mibiblia/lectura/RVR1960/43/3/<name>-3.html, using the
            // 1-based book number and the chapter.
            Config.dialogCompartir(this, versiculos_all[info.position][2] + " " + versiculos_all[info.position][4] + " - " + versiculos_all[info.position][0] + "\n" + textoVersiculo,
                    getString(R.string.url_web) + "mibiblia/lectura/" + codigoTraduccion + "/" + numeroLibro + "/" + numeroCapitulo + "/" +
                            Config.limpiar_url(nombreLibro) + "-" + numeroCapitulo + ".html");

        } else if (menuItemName.equals(getString(R.string.menu_versiculo_ir)))
        {
            // Column 4 is "chapter:verse", so partes[1] is the verse. For "3:16" in book "43", the
            // intent carries book 42, chapter 3 and verse 15.
            String[] partes = versiculos_all[info.position][4].split(":");

            Intent intent = new Intent(this, Versiculos.class);
            intent.putExtra("nombre_libro", versiculos_all[info.position][2]);
            intent.putExtra("libro_seleccionado", Integer.parseInt(versiculos_all[info.position][1]) - 1);
            intent.putExtra("capitulo_seleccionado", Integer.parseInt(versiculos_all[info.position][3]));
            intent.putExtra("versiculo_seleccionado", Integer.parseInt(partes[1]) - 1);

            startActivity(intent);

        } else
        {
            Toast.makeText(getBaseContext(), getString(R.string.app_option_not_valid), Toast.LENGTH_SHORT).show();
        }

        // Returns true for every item, including unmatched ones, so the menu event is always
        // treated as handled here.
        return true;
    }

}
