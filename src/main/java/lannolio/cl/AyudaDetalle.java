/*
 * Reads a numbered help file from the app assets and lists its verse references, each with its
 * verse text looked up in the local Bible database. onCreate parses the file, fills datos, and
 * only then builds the adapter and the click listener, because both index datos by list position.
 * Tapping a row opens Versiculos at that verse. The menu shows an information dialog titled with
 * the item name. Up returns to the help list.
 */
package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import lannolio.cl.clases.Config;
import lannolio.cl.clases.Obj_ayuda;
import lannolio.cl.clases.Obj_capitulo;
import lannolio.cl.data.MiBibliaSQLiteHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AyudaDetalle extends AppCompatActivity
{

    private final String TAG = "AyudaDetalle";
    /**
     * One entry per element of the file's list, in the file's order, so a list position maps
     * straight to its help entry.
     */
    private Obj_ayuda[] datos;
    private ActionBar actionBar;
    /**
     * Number of the asset file to read, one more than the position sent by the previous screen.
     */
    private int num_item;
    /**
     * Used both as the action bar title and as the information dialog title.
     */
    private String nom_item;
    /**
     * Used only to turn a zero-based book index into a book name for the current translation.
     */
    private Obj_capitulo libro = new Obj_capitulo();
    private String traduccion;
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayuda_detalle);
        Log.v(TAG, "===== Actividad AyudaDetalle");

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The translation is read once here, so book names and verse texts stay in the translation
        // that was current when the screen was created.
        traduccion = Config.get_biblia_por_defecto();
        Bundle extras = getIntent().getExtras();
        // The list position is zero-based while the help files are numbered from 1, so position 0
        // opens "ayuda/1.lannolio".
        num_item = extras.getInt("num_item") + 1;
        nom_item = extras.getString("nom_item");

        MiBibliaSQLiteHelper mibiblia;
        SQLiteDatabase db;
        mibiblia = new MiBibliaSQLiteHelper(AyudaDetalle.this, null);
        // The database is opened before the file is read because each help entry fetches its verse
        // text inside the parsing loop.
        db = mibiblia.getWritableDatabase();

        try
        {
            //Leer archivo .lannolio desde los activos
            AssetManager assetManager = getAssets();
            InputStream ims = assetManager.open("ayuda/" + num_item + ".lannolio");

            BufferedReader reader = new BufferedReader(new InputStreamReader(ims));
            String line = null;
            String jsonString = "";
            // Lines are joined without separators, and the JSON is parsed from the joined text.
            while ((line = reader.readLine()) != null)
            {
                jsonString += line;
            }
            reader.close();
            JSONObject jsonAyuda = new JSONObject(jsonString);
            // getString returns the value as text, which is then parsed as a JSON array.
            String listaAyudaBiblica = jsonAyuda.getString("listaAyudaBiblica");
            JSONArray ayuda = new JSONArray(listaAyudaBiblica);

            // When the list is empty, datos is not allocated and the loop below does nothing.
            if (ayuda.length() > 0)
            {
                datos = new Obj_ayuda[ayuda.length()];
            }

            for (int i = 0; i < ayuda.length(); i++)
            {
                JSONObject item = ayuda.getJSONObject(i);
                String descripcion = item.getString("descripcion");
                // numero_libro is 1-based in the file, while getNombre takes a zero-based index,
                // so 43 is looked up as 42.
                String nombre_libro = libro.getNombre(item.getInt("numero_libro") - 1, traduccion);
                String numero_libro = item.getString("numero_libro");
                String numero_capitulo = item.getString("numero_capitulo");
                String numero_versiculo = item.getString("numero_versiculo");

                // The verse is found by book number, chapter and a "chapter:verse" reference, so
                // chapter 3 and verse 16 give "3:16". Index 5 of the returned array becomes the
                // entry's verse text.
                String[] ver = mibiblia.get_versiculo(db, Integer.parseInt(numero_libro), Integer.parseInt(numero_capitulo), numero_capitulo + ":" + numero_versiculo, traduccion);

                datos[i] = new Obj_ayuda(descripcion, nombre_libro, numero_libro, numero_capitulo, numero_versiculo, ver[5]);
            }

            // Closed after every entry has its verse, since the loop needs the open database.
            mibiblia.close();
            db.close();

        } catch (JSONException e)
        {
            // A malformed file is only logged, and the screen goes on to build the list from
            // datos.
            Log.e(TAG, "===== ERROR: " + e);
        } catch (IOException e1)
        {

        }

        AdaptadorAyudaDetalle adaptador = new AdaptadorAyudaDetalle(this);
        ListView lstOpciones = (ListView) findViewById(R.id.lstAyudaDetalle);
        lstOpciones.setAdapter(adaptador);

        lstOpciones.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posicion,
                                    long id)
            {
                Log.v(TAG, "===== CLICK POSICION: " + posicion);
                Intent intent = new Intent(AyudaDetalle.this, Versiculos.class);
                intent.putExtra("nombre_libro", datos[posicion].getNombre_libro());
                // Book and verse are sent zero-based and the chapter as stored, so an entry with
                // book 43, chapter 3 and verse 16 is sent as 42, 3 and 15.
                intent.putExtra("libro_seleccionado", Integer.parseInt(datos[posicion].getNumero_libro()) - 1);
                intent.putExtra("capitulo_seleccionado", Integer.parseInt(datos[posicion].getNumero_capitulo()));
                intent.putExtra("versiculo_seleccionado", Integer.parseInt(datos[posicion].getNumero_versiculo()) - 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflar el menú; esto adiciona elementos a la barra de acción si está presente.
        getMenuInflater().inflate(R.menu.menu_ayudadetalle, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Controlar clics del elemento de la barra de acción aquí.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_informacion)
        {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            // The title names the help item that was opened, while the body text is the same for
            // every item.
            builder.setTitle(nom_item);
            builder.setMessage(getString(R.string.app_help_desc));
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    dialog.cancel();
                }
            });
            builder.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    class AdaptadorAyudaDetalle extends ArrayAdapter
    {
        AppCompatActivity context;

        AdaptadorAyudaDetalle(AppCompatActivity context)
        {
            // datos is the adapter's backing array, so the number of rows is its length.
            super(context, R.layout.item_ayudadetalle, datos);
            this.context = context;
        }

        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A new row view is inflated on each call and filled from datos at the same position.
            View item = context.getLayoutInflater().inflate(R.layout.item_ayudadetalle, null);
            //Icono
            ImageView imagen = (ImageView) item.findViewById(R.id.iconAyuda);
            // SRC_ATOP tints only the icon's drawn pixels cyan and leaves its transparent areas
            // clear.
            imagen.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

            //Titulo
            TextView lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
            // The title is the book name followed by the entry's description, separated by one
            // space.
            lblTitulo.setText(datos[position].getNombre_libro() + " " + datos[position].getDescripcion());
            //Tamaño de la letra
            float pref_tamano_letra_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0"));
            if (pref_tamano_letra_titulo != 0)
            {
                lblTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, pref_tamano_letra_titulo);
            }

            //SubTitulo
            TextView lblSubTitulo = (TextView) item.findViewById(R.id.lblSubTitulo);
            lblSubTitulo.setText(datos[position].getTexto_versiculo());
            //Tamaño de la letra
            float pref_tamano_letra_versiculo = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            if (pref_tamano_letra_versiculo != 0)
            {
                lblSubTitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, pref_tamano_letra_versiculo);
            }

            return (item);
        }
    }

    private void configuracionActionBar()
    {
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        // Runs from onResume, after onCreate has set nom_item, so the title is set again every
        // time the screen comes back to the foreground.
        actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setTitle(nom_item);
            actionBar.setSubtitle(getString(R.string.app_name));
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
        // The action bar and the background are applied on every resume, so a background
        // preference changed on another screen shows when the user returns here.
        configuracionActionBar();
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

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up starts the help list screen explicitly and finishes this one, rather than relying on
        // default parent navigation.
        Intent intent = new Intent(this, Ayuda.class);
        startActivity(intent);
        finish();
        return false;
    }

}
