/*
 * Stores Bible verse texts for several translations in SQLite, along with key/value settings,
 * favorite verses and per-verse notes. The query methods do not open the database themselves; each
 * takes an open SQLiteDatabase from the caller. instalarTraduccion fills the BIBLIAS table from
 * asset text files, one row per line. The read methods copy cursor rows into String arrays with
 * fixed slot layouts, and get_versiculos adds favorite, note and bookmark data to each verse.
 * Verse numbers are stored as "chapter:verse" text, such as "5:1", so every lookup must pass the
 * verse in that same text form.
 */
package lannolio.cl.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;

import lannolio.cl.clases.Obj_capitulo;
import lannolio.cl.clases.Obj_pan;

/* CLASE QUE CONTIENE LOS METODOS DE BASE DE DATOS
 *
 * getConfiguracion()                   : retorna un parametro de configuracion de la tabla CONFIG
 * existeTraduccion()                   : verifica existencia de traduccion
 * getVersiculoDelDia()                 : obtiene el versiculo del dia y sus datos
 * get_versiculos()                     : obtiene versiculos de un capitulo con sus datos
 * actualizarFavorito()                 : agrega o elimina un versiculo de favoritos
 * get_favorito()                       : obtiene un favorito
 * get_favoritosRegistrados()           : obtiene todos los favoritos registrados
 * eliminarFavorito()                   : elimina un favorito o todos los favoritos de determinada traduccion
 * actualizarNota()                     : actualiza el contenido de una nota
 * get_notasRegistradas()               : obtiene todas las notas registradas
 * get_nota()                           : obtiene una nota
 * eliminarNota()                       : elimina una nota
 * eliminarNotas()                      : elimina las notas de determinada traduccion
 * get_versiculosComparar()             : obtiene el mismo versiculo en todas las traducciones instaladas
 * eliminarTraduccion()                 : elimina todos los versiculos de una traduccion
 * insertarBibliaPorDefecto()           : registra en config la biblia por defecto
 * TBL_BIBLIAS                          : tabla principal
 * CONFIG                               : tabla de configuracion de la biblia
 * traduccionesInstaladas()             : devuelve las traducciones que tiene el app
 * actualizarConfiguracion()            : actualiza o crea parametro en config
 * crearConfiguracion()                 : crea un parametro en config
 */
public class MiBibliaSQLiteHelper extends SQLiteOpenHelper
{
    private String[] versiculos;

    /* Nombre BD */
    private static final String BD_NOMBRE = "BD_SANTA_BIBLIA";
    private static final String BD_TABLA_ANTIGUA = "BIBLIA";

    /* Version BD */
    private static final int VERSION = 4;

    /* BIBLIAS */
    private final String TBL_BIBLIAS = "BIBLIAS";
    /**
     * One row per verse, with no key or uniqueness constraint. NUM_VERSICULO is TEXT because
     * instalarTraduccion writes "chapter:verse" there, for example "3:16", not a bare number.
     */
    private final String sqlCreateBiblia =
            "create table if not exists " + TBL_BIBLIAS + " (" +
                    "TXT_SIGLA TEXT, " +
                    "NUM_LIBRO INTEGER, " +
                    "NOM_LIBRO TEXT, " +
                    "NUM_CAPITULO INTEGER, " +
                    "NUM_VERSICULO TEXT, " +
                    "TXT_VERSICULO TEXT" +
                    ")";

    /* CONFIG */
    private final String TBL_CONFIG = "CONFIG";
    /**
     * Key/value settings, with no uniqueness on TXT_PARAM. Keys seen in this class are
     * BIBLIA_POR_DEFECTO and MARCADOR. actualizarConfiguracion avoids duplicates by updating
     * before it inserts.
     */
    private final String sqlCreateConfig =
            "create table if not exists " + TBL_CONFIG + " (" +
                    "TXT_PARAM TEXT, " +
                    "TXT_VALOR TEXT" +
                    ") ";

    /* FAVORITOS */
    private final String TBL_FAVORITOS = "FAVORITOS";
    /**
     * A favorite is identified by translation, book, chapter and verse text. The table does not
     * stop duplicates; actualizarFavorito keeps at most one row by counting before it inserts.
     */
    private final String sqlCreateFavoritos =
            "create table if not exists " + TBL_FAVORITOS + " ( " +
                    "TXT_SIGLA TEXT, " +
                    "NUM_LIBRO INTEGER, " +
                    "NUM_CAPITULO INTEGER, " +
                    "NUM_VERSICULO TEXT " +
                    ") ";

    /* NOTAS */
    private final String TBL_NOTAS = "NOTAS";
    /**
     * Same key columns as FAVORITOS plus the note text. actualizarNota keeps at most one row per
     * verse and removes the row when the note becomes blank.
     */
    private final String sqlCreateNotas =
            "create table if not exists " + TBL_NOTAS + " ( " +
                    "TXT_SIGLA TEXT, " +
                    "NUM_LIBRO INTEGER, " +
                    "NUM_CAPITULO INTEGER, " +
                    "NUM_VERSICULO TEXT, " +
                    "TXT_NOTA TEXT " +
                    ") ";

    /**
     * Kept so that instalarTraduccion can reach the app's AssetManager and open the chapter files.
     */
    private Context contexto;

    // Constructor
    public MiBibliaSQLiteHelper( Context context, SQLiteDatabase.CursorFactory factory ) {
        // SQLiteOpenHelper creates or upgrades the database lazily, on the first
        // getReadableDatabase or getWritableDatabase call. onCreate or onUpgrade runs then, not
        // here.
        super( context, BD_NOMBRE, factory, VERSION );
        Log.v( "MIBIBLIA", "===== MiBibliaSQLiteHelper Metodo Constructor" );
        this.contexto = context;
    }

    @Override
    public void onCreate( SQLiteDatabase db ) {
        Log.v( "MIBIBLIA", "===== MiBibliaSQLiteHelper Metodo onCreate()" );
        Log.v( "MIBIBLIA", "===== CREANDO TABLA BIBLIAS" );
        // Every create statement uses "if not exists", so running this sequence again, as
        // onUpgrade does, leaves existing tables and their rows untouched.
        db.execSQL( sqlCreateBiblia );
        Log.v( "MIBIBLIA", "===== CREANDO TABLA CONFIG" );
        db.execSQL( sqlCreateConfig );
        Log.v( "MIBIBLIA", "===== CREANDO TABLA FAVORITOS" );
        db.execSQL( sqlCreateFavoritos );
        Log.v( "MIBIBLIA", "===== CREANDO TABLA NOTAS" );
        db.execSQL( sqlCreateNotas );
    }

    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {

        Log.v( "MIBIBLIA", "===== MiBibliaSQLiteHelper Metodo onUpgrade()" );
        Log.v( "MIBIBLIA", "===== VERSION ANTERIOR: " + oldVersion );
        Log.v( "MIBIBLIA", "===== VERSION NUEVA: " + newVersion );

        // Any older schema version re-runs all four create statements. Tables that already exist
        // are kept with their data, and only missing ones are added. For example, a version 3
        // database that lacks NOTAS gains an empty NOTAS table and keeps its verses.
        if ( oldVersion < VERSION ) {

            // VERSION 4

            Log.v( "MIBIBLIA", "===== ACTUALIZANDO BD, CREANDO TABLA BIBLIAS" );
            db.execSQL( sqlCreateBiblia );
            Log.v( "MIBIBLIA", "===== ACTUALIZANDO BD, CREANDO TABLA CONFIG" );
            db.execSQL( sqlCreateConfig );
            Log.v( "MIBIBLIA", "===== ACTUALIZANDO BD, CREANDO TABLA FAVORITOS" );
            db.execSQL( sqlCreateFavoritos );
            Log.v( "MIBIBLIA", "===== ACTUALIZANDO BD, CREANDO TABLA NOTAS" );
            db.execSQL( sqlCreateNotas );
        }
    }

    /**
     * Loads one translation from assets into BIBLIAS and updates the caller's progress bar and
     * percentage label once per book. Books are indexed 0 to 65. The chapter count for each book
     * comes from Obj_capitulo.getCapitulos, and the stored book name comes from getNombre for the
     * same book and translation.
     */
    public int instalarTraduccion( SQLiteDatabase db , String sigla_traduccion , ProgressBar barra , TextView texto_porc ) {
        Log.v( "MIBIBLIA", "===== MiBibliaSQLiteHelper Metodo instalarTraduccion: " + sigla_traduccion );

        BufferedReader reader;
        InputStream biblia;

        int i = 0;      // indice de versiculo dentro del capitulo
        int x = 0;      // numero de libro
        int y = 0;      // numero de capitulo
        String n = "";  // numero de versiculo
        String z = "";  // contenido de versiculo

        // primero borramos cualquier traduccion que exista con el mismo nombre
        eliminarTraduccion( db , sigla_traduccion );

        // crea array de objeto capitulo
        Obj_capitulo capitulo = new Obj_capitulo();

        // para todos los libros
        for ( x = 0 ; x < 66 ; x++ ) {

            // barra datos leidos
            int porc = ( x + 1 ) * 1000 / 66;
            // The progress value is per mille. Book index 0 gives 1000/66 = 15 and the label shows
            // 15/10 = 1 %. Book index 65 gives 66000/66 = 1000 and the label shows 100 %.
            barra.setProgress( porc , true );
            texto_porc.setText( ( porc / 10 ) + " %" );

            for ( y = 0 ; y < capitulo.getCapitulos( x ) ; y++ ) {

                try {
                    // The asset path is built from 1-based numbers. Book index 0, chapter index 2
                    // of translation S opens "traducciones/S/1/3.txt".
                    biblia = contexto.getAssets().open( "traducciones/" + sigla_traduccion + "/" + ( x + 1 ) + "/" + ( y + 1 ) + ".txt" );
                } catch ( IOException e ) {
                    Log.e( "MIBIBLIA", "===== ERROR: " + e );
                    // A missing or unreadable chapter file only skips that chapter. The book loop
                    // continues, so a translation can end up partly installed without any error
                    // reaching the caller.
                    continue;
                }

                reader = new BufferedReader( new InputStreamReader( biblia ) );

                // Each line of the chapter file becomes one verse, and i counts lines from 0. The
                // loop has no condition of its own; it ends on end of file (null) or on a read
                // error.
                for ( n = "" , z = "" , i = 0 ; ; i++ ) {

                    try {
                        z = reader.readLine();
                    } catch ( IOException e ) {
                        Log.e( "MIBIBLIA", "===== ERROR: " + e );
                        break;
                    }

                    // An empty line is "" rather than null, so a blank line in a file still
                    // becomes a verse with empty text and takes the next verse number.
                    if ( z == null ) {
                        break;
                    }

                    // Builds the verse key from the chapter and line position. Chapter index 4 and
                    // line index 0 give "5:1", the exact text that every other method matches in
                    // NUM_VERSICULO.
                    n = ( y + 1 ) + ":" + ( i + 1 );

                    // The verse text goes through sqlEscapeString, which quotes it and doubles any
                    // apostrophe inside it. The translation code, the book name and the verse key
                    // are placed inside single quotes as they are.
                    db.execSQL(
                            "insert into " + TBL_BIBLIAS +
                                    " (" +
                                    "TXT_SIGLA" + ", " +
                                    "NUM_LIBRO" + " , " +
                                    "NOM_LIBRO" + " , " +
                                    "NUM_CAPITULO" + " , " +
                                    "NUM_VERSICULO" + " , " +
                                    "TXT_VERSICULO" + " " +
                                    ") " +
                                    "values " +
                                    "('" + sigla_traduccion + "' , " +
                                    ( x + 1 ) + ", " +
                                    "'" + capitulo.getNombre( x , sigla_traduccion ) + "' , " +
                                    ( y + 1 ) + " , " +
                                    "'" + n + "' , " +
                                    DatabaseUtils.sqlEscapeString( z ) + " " +
                                    ")"
                    );
                }

                // Closing the reader closes the chapter's asset stream too.
                try {
                    // A failure while closing is only logged, so it does not stop the next chapter
                    // from loading.
                    reader.close();
                } catch ( IOException e ) {
                    Log.e( "MIBIBLIA", "===== ERROR: " + e );
                }
            }
        }
        // After the book loop finishes, x equals 66, whether or not every chapter file was found.
        return x;
    }

    /**
     * Removes only verse rows. Favorites and notes for the same translation remain until
     * eliminarFavorito or eliminarNotas is called. Returns the number of rows deleted, which is 0
     * when the translation is not installed.
     */
    public int eliminarTraduccion( SQLiteDatabase db , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo eliminarTraduccion(): " + sigla_traduccion );

        int filas_afectadas = db.delete(
                TBL_BIBLIAS ,
                "TXT_SIGLA" + " = ?" ,
                new String[] { String.valueOf( sigla_traduccion ) }
        );

        Log.v( "MIBIBLIA", "===== FILAS ELIMINADAS DE TRADUCCION: " + sigla_traduccion + " " + filas_afectadas );
        return filas_afectadas;
    }

    public String[] traduccionesInstaladas( SQLiteDatabase db ) {

        Log.v( "MIBIBLIA", "===== Metodo traduccionesInstaladas()" );

        String sqlGet = "";

        // Consulta traducciones instaladas
        sqlGet =
                "select distinct(" + "TXT_SIGLA" + ")" +
                        " from " + TBL_BIBLIAS;

        // ejecuta sql
        Cursor c = db.rawQuery( sqlGet , new String[] {} );

        // The array is sized from the cursor count, so an empty database yields a zero-length
        // array rather than null. The query has no ORDER BY, so the order of the codes is whatever
        // SQLite returns.
        String[] sigla_traduccion = new String[ c.getCount() ];
        int i = 0;

        if ( c.moveToFirst() ) {

            // Recorremos el cursor hasta que no haya más registros
            do {

                // obtiene sigla en registro 0
                sigla_traduccion[ i++ ] = c.getString( 0 );

            } while ( c.moveToNext() );

        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS DE BIBLIAS INSTALADAS, RETORNA String[] vacio" );
        }
        c.close();

        return sigla_traduccion;
    }


    /**
     * Inserts without checking for an existing BIBLIA_POR_DEFECTO row. Calling it twice leaves two
     * rows, and getConfiguracion then returns the value of the last row its cursor visits.
     * actualizarConfiguracion changes the value without adding a row.
     */
    public void insertarBibliaPorDefecto( SQLiteDatabase db , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo insertarBibliaPorDefecto(): " + sigla_traduccion );

        db.execSQL(
                "insert into " + TBL_CONFIG +
                        " (" +
                        "TXT_PARAM" + ", " +
                        "TXT_VALOR" + " " +
                        ") " +
                        "values " +
                        "( " +
                        "'BIBLIA_POR_DEFECTO' , " +
                        "'" + sigla_traduccion + "' " +
                        ")"
        );
    }

    /**
     * ===============================================================================================================================
     * CONFIGURACIONES
     * ===============================================================================================================================
     */
    public int actualizarConfiguracion( SQLiteDatabase db , String param , String valor ) {

        // Upsert: tries an update first and inserts only when no row has this key. Returns the
        // number of rows updated, or the 1 or 0 that crearConfiguracion returns.
        Log.v( "MIBIBLIA", "===== Metodo actualizarConfiguracion(): " + param + " = " + valor );

        // actualiza el registro
        ContentValues values = new ContentValues();
        values.put( "TXT_VALOR" , valor );

        // String.valueOf turns a null key into the text "null", so a null param matches or creates
        // a row whose key is literally "null".
        int cantidad = db.update(
                TBL_CONFIG ,
                values ,
                "TXT_PARAM" + " = ? " ,
                new String[] { String.valueOf( param ) }
        );

        // SQLite counts matched rows, so saving the same value again still returns 1 and does not
        // fall through to an insert.
        if ( cantidad == 0 ) {
            // intentamos crear el parametro
            return crearConfiguracion( db , param , valor );
        }
        return cantidad;
    }

    private int crearConfiguracion( SQLiteDatabase db , String param , String valor ) {

        Log.v( "MIBIBLIA", "===== Metodo crearConfiguracion(): " + param + " = " + valor );

        try {
            // Unlike the other inserts, this one binds both values as parameters, so quotes in the
            // key or value need no escaping.
            db.execSQL(
                    "insert into " + TBL_CONFIG +
                            " (" +
                            "TXT_PARAM" + ", " +
                            "TXT_VALOR" + " " +
                            ") " +
                            "values " +
                            "( " +
                            "? , " +
                            "? " +
                            ")" ,
                    new Object[] { String.valueOf( param ) , String.valueOf( valor ) }
            );
            // Reports 1 for one inserted row and 0 when SQLite throws, matching the row-count
            // style of the update path.
            return 1;
        } catch( SQLiteException e) {
            Log.e( "MIBIBLIA", "===== SQLiteException crearConfiguracion(): " + e.getMessage() );
            return 0;
        }
    }

    /**
     * Returns the TXT_VALOR of the last matching row, or "" when the key is absent. A stored empty
     * value and a missing key therefore look the same to callers; get_versiculos relies on "" to
     * mean no bookmark.
     */
    public String getConfiguracion( SQLiteDatabase db , String param ) {

        Log.v( "MIBIBLIA", "===== Metodo getConfiguracion(): " + param );

        String sqlGet =
                "select " + "TXT_VALOR" +
                        " from " + TBL_CONFIG +
                        " where " + "TXT_PARAM" + " = ? ";

        Cursor cLibro = db.rawQuery(
                sqlGet ,
                new String[] { String.valueOf( param ) }
        );

        // variable que guardara valor
        String valor = "";

        // The loop overwrites valor on each row, so when duplicate keys exist the last row the
        // cursor visits wins.
        if ( cLibro.moveToFirst() ) {
            //Recorremos el cursor hasta que no haya más registros
            do {

                valor = cLibro.getString( 0 );
            } while ( cLibro.moveToNext() );

            cLibro.close();

            return valor;
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS DE PARAMETRO CONFIG: " + param );
        }
        cLibro.close();

        // retorna String vacio si no encontro
        return "";
    }


    /**
     * ===============================================================================================================================
     * TRADUCCIONES INSTALADAS
     * ===============================================================================================================================
     */
    public int existeTraduccion( SQLiteDatabase db , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo existeTraduccion(): " + sigla_traduccion );

        String sqlGet =
                "select " + "count(" + "TXT_SIGLA" + ")" +
                        " from " + TBL_BIBLIAS +
                        " where " + "TXT_SIGLA" + " = ? ";

        Cursor cLibro = db.rawQuery(
                sqlGet ,
                new String[] { String.valueOf( sigla_traduccion ) }
        );

        // variable que guardara la cantidad
        int cantidad = 0;

        // A count() aggregate returns exactly one row, which holds 0 when the translation has no
        // verses, so the result is the verse count itself.
        if ( cLibro.moveToFirst() ) {
            // Recorremos el cursor hasta que no haya más registros
            do {
                // obtiene la cantidad de versiculos registrados a esta traduccion
                cantidad = cLibro.getInt( 0 );
            } while ( cLibro.moveToNext() );

            cLibro.close();
            return cantidad;
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS CON ESTA TRADUCCION" );
        }

        cLibro.close();
        return 0;
    }


    /**
     * ===============================================================================================================================
     * VERSICULO DEL DIA
     * ===============================================================================================================================
     */
    public String[] getVersiculoDelDia( SQLiteDatabase db , String sigla_traduccion , String no_encontro_pan ) {

        Log.v( "MIBIBLIA", "===== Metodo getVersiculoDelDia(): " + sigla_traduccion );

        Obj_pan pan_objeto = new Obj_pan();
        int numLibro = pan_objeto.getPan().get_num_libro();
        int numCapitulo = pan_objeto.getPan().get_num_capitulo();
        // The verse value from Obj_pan is matched against NUM_VERSICULO as text, so it has to use
        // the same "chapter:verse" form that instalarTraduccion stores.
        String numVersiculo = pan_objeto.getPan().get_num_versiculo();
        int idx_PAN = pan_objeto.getIndiceRandom();

        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NOM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" + ", " +
                        "TXT_VERSICULO" +
                        " from " + TBL_BIBLIAS +
                        " where " +
                        "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ?";

        Cursor c = db.rawQuery(
                sqlGet ,
                new String[] {
                        String.valueOf( sigla_traduccion ) ,
                        String.valueOf( numLibro ) ,
                        String.valueOf( numCapitulo ) ,
                        String.valueOf( numVersiculo )
                }
        );

        String[] array_versiculo = new String[ 9 ];

        if ( c.moveToFirst() ) {

            // Recorremos el cursor hasta que no haya más registros
            do {

                Log.v( "MIBIBLIA", "===== VERSICULO DEL DIA: '" + c.getString( 0 ) + "' - " + c.getString( 1 ) + " - " + c.getString( 2 ) + " - " + c.getString( 3 ) + " -  - " + c.getString( 4 ) + " - " + c.getString( 5 ) );

                array_versiculo[ 0 ] = c.getString( 0 );
                array_versiculo[ 1 ] = c.getString( 1 );
                array_versiculo[ 2 ] = c.getString( 2 );
                array_versiculo[ 3 ] = c.getString( 3 );
                array_versiculo[ 4 ] = c.getString( 4 );
                array_versiculo[ 5 ] = c.getString( 5 );
                array_versiculo[ 6 ] = sigla_traduccion;
                // For book 19, chapter 23 and verse text "23:1", slot 7 becomes "19,23,23:1". The
                // verse part keeps its own colon.
                array_versiculo[ 7 ] = numLibro + "," + numCapitulo + "," + numVersiculo;
                array_versiculo[ 8 ] = String.valueOf ( idx_PAN );

            } while ( c.moveToNext() );

        } else {
            // no encontro el versiculo del array
            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS getVersiculoDelDia()" );
            // When no row matches, the slots are still filled: numeric slots get "0", the name and
            // verse number get "", and the caller's no_encontro_pan text takes the place of the
            // verse text. Callers therefore never see nulls in this array.
            array_versiculo[ 0 ] = sigla_traduccion;
            array_versiculo[ 1 ] = "0";
            array_versiculo[ 2 ] = "";
            array_versiculo[ 3 ] = "0";
            array_versiculo[ 4 ] = "";
            array_versiculo[ 5 ] = no_encontro_pan;
            array_versiculo[ 6 ] = sigla_traduccion;
            array_versiculo[ 7 ] = numLibro + "," + numCapitulo + "," + numVersiculo;
            array_versiculo[ 8 ] = String.valueOf ( idx_PAN );
        }

        c.close();
        return array_versiculo;
    }


    /**
     * ====================================================================================================================
     * CAPITULO
     * ====================================================================================================================
     */

    // retorna un array con los versiculos del capitulo
    public String[][] get_versiculos( SQLiteDatabase db , int numero_libro , int numero_capitulo , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo get_versiculos(): LIBRO: " + numero_libro + ", CAPITULO: " + numero_capitulo + ", TRADUCCION: " + sigla_traduccion );

        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NOM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" + ", " +
                        "TXT_VERSICULO" +
                        " from " + TBL_BIBLIAS +
                        " where " + "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? ";

        Cursor cLibro = db.rawQuery(
                sqlGet ,
                new String[] {
                        String.valueOf( sigla_traduccion ) ,
                        String.valueOf( numero_libro ) ,
                        String.valueOf( numero_capitulo )
                }
        );

        int i = 0;

        // obtiene la cantidad de versiculos del capitulo para definir tamanio array
        String[][] array_versiculos = new String[ cLibro.getCount() ][ 9 ];

        if ( cLibro.moveToFirst() ) {

            // cargamos los versiculos en array
            do {

                array_versiculos[ i ][ 0 ] = cLibro.getString( 0 ); // TRADUCCION
                array_versiculos[ i ][ 1 ] = cLibro.getString( 1 ); // NUMERO LIBRO
                array_versiculos[ i ][ 2 ] = cLibro.getString( 2 ); // NOMBRE LIBRO
                array_versiculos[ i ][ 3 ] = cLibro.getString( 3 ); // NUMERO CAPITULO
                array_versiculos[ i ][ 4 ] = cLibro.getString( 4 ); // NUMERO VERSICULO
                array_versiculos[ i ][ 5 ] = cLibro.getString( 5 ); // TEXTO VERSICULO

                // Book and chapter come back from the cursor as strings and are parsed to int,
                // because get_favorito and get_nota take them as ints. Each verse costs separate
                // favorite, note and setting queries on the same db.
                String[] favorito = get_favorito( db , sigla_traduccion , Integer.parseInt( cLibro.getString( 1 ) ) , Integer.parseInt( cLibro.getString( 3 ) ) , cLibro.getString( 4 ) );

                // get_favorito leaves all four slots null when no favorite exists, so a null verse
                // slot means "not a favorite" and is turned into "".
                if ( favorito[3] == null ){
                    array_versiculos[ i ][ 6 ] = "";
                } else {
                    array_versiculos[ i ][ 6 ] = favorito[3];   // FAVORITO = NUMERO VERSICULO PERO PUEDE SER NULL
                }

                String[] nota = get_nota( db , sigla_traduccion , Integer.parseInt( cLibro.getString( 1 ) ) , Integer.parseInt( cLibro.getString( 3 ) ) , cLibro.getString( 4 ) );

                if ( nota[4] == null ){
                    array_versiculos[ i ][ 7 ] = "";
                } else {
                    array_versiculos[ i ][ 7 ] = nota[4];       // NOTA = TEXTO DE LA NOTA PERO PUEDE SER NULL
                }

                // The MARCADOR setting is read again for every verse. An empty value means no
                // bookmark is set, and every verse gets "" in slot 8.
                String marcador_sql = getConfiguracion( db , "MARCADOR" );

                if ( marcador_sql.equals( "" ) ) {

                    array_versiculos[ i ][ 8 ] = "";

                } else {

                    // marcador guardado como "libro;capitulo;versiculo"
                    String[] marcador = marcador_sql.split( ";" );

                    // The comparison uses the string forms of the columns. The bookmark "1;1;1:1"
                    // matches only the row whose book reads "1", chapter "1" and verse key "1:1".
                    if ( marcador[ 0 ].equals( array_versiculos[ i ][ 1 ] ) &&
                            marcador[ 1 ].equals( array_versiculos[ i ][ 3 ] ) &&
                            marcador[ 2 ].equals( array_versiculos[ i ][ 4 ] )
                            ){

                        array_versiculos[ i ][ 8 ] = "MARCADOR";
                    } else {
                        array_versiculos[ i ][ 8 ] = "";
                    }

                }

                i++;
            } while ( cLibro.moveToNext() );
        }

        cLibro.close();
        return array_versiculos;
    }

    /**
     * Returns one verse as 6 slots in the same order as the BIBLIAS columns. When the verse is not
     * found, all 6 slots stay null, which get_favoritosRegistrados and get_notasRegistradas then
     * copy into their own rows.
     */
    public String[] get_versiculo( SQLiteDatabase db , int numero_libro , int numero_capitulo , String numero_versiculo , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo get_versiculos(): LIBRO: " + numero_libro + ", CAPITULO: " + numero_capitulo + ", TRADUCCION: " + sigla_traduccion );

        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NOM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" + ", " +
                        "TXT_VERSICULO" +
                        " from " + TBL_BIBLIAS +
                        " where " + "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ?";

        Cursor cLibro = db.rawQuery(
                sqlGet ,
                new String[] {
                        String.valueOf( sigla_traduccion ) ,
                        String.valueOf( numero_libro ) ,
                        String.valueOf( numero_capitulo ) ,
                        String.valueOf( numero_versiculo )
                }
        );

        // array con los datos del versiculo
        String[] array_versiculo = new String[ 6 ];

        if ( cLibro.moveToFirst() ) {

            //Recorremos el cursor hasta que no haya más registros
            do {

                array_versiculo[ 0 ] = cLibro.getString( 0 ); // TRADUCCION
                array_versiculo[ 1 ] = cLibro.getString( 1 ); // NUMERO LIBRO
                array_versiculo[ 2 ] = cLibro.getString( 2 ); // NOMBRE LIBRO
                array_versiculo[ 3 ] = cLibro.getString( 3 ); // NUMERO CAPITULO
                array_versiculo[ 4 ] = cLibro.getString( 4 ); // NUMERO VERSICULO
                array_versiculo[ 5 ] = cLibro.getString( 5 ); // TEXTO VERSICULO
            } while ( cLibro.moveToNext() );
            
            cLibro.close();
            return array_versiculo;
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS get_versiculos()" );
        }

        cLibro.close();
        return array_versiculo;
    }
    /**
     * ====================================================================================================================
     * FIN METODOS CAPITULO
     * ====================================================================================================================
     */

    /**
     * ====================================================================================================================
     * COMPARAR VERSICULOS
     * ====================================================================================================================
     */
    // obtiene el mismo versiculo en todas las traducciones disponibles
    public String[][] get_versiculosComparar( SQLiteDatabase db , int numero_libro , int numero_capitulo , String numero_versiculo ) {

        Log.v( "MIBIBLIA", "===== Metodo get_versiculosComparar(): " + "LIBRO: " + numero_libro + ", CAPITULO: " + numero_capitulo + ", VERSICULO: " + numero_versiculo );

        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NOM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" + ", " +
                        "TXT_VERSICULO" +
                        " from " + TBL_BIBLIAS +
                        " where " +
                        "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ? ";

        Cursor cLibro = db.rawQuery(
                sqlGet ,
                new String[] {
                        String.valueOf( numero_libro ) ,
                        String.valueOf( numero_capitulo ) ,
                        String.valueOf( numero_versiculo )
                }
        );

        int i = 0;

        // obtiene la cantidad de traducciones con el versiculo para definir tamanio array
        String[][] array_versiculosComparar = new String[ cLibro.getCount() ][ 6 ];

        if ( cLibro.moveToFirst() ) {

            // cargamos los versiculos en array
            do {

                array_versiculosComparar[ i ][ 0 ] = cLibro.getString( 0 ); // TRADUCCION
                array_versiculosComparar[ i ][ 1 ] = cLibro.getString( 1 ); // NUMERO LIBRO
                array_versiculosComparar[ i ][ 2 ] = cLibro.getString( 2 ); // NOMBRE LIBRO
                array_versiculosComparar[ i ][ 3 ] = cLibro.getString( 3 ); // NUMERO CAPITULO
                array_versiculosComparar[ i ][ 4 ] = cLibro.getString( 4 ); // NUMERO VERSICULO
                array_versiculosComparar[ i ][ 5 ] = cLibro.getString( 5 ); // TEXTO VERSICULO

                i++;
            } while ( cLibro.moveToNext() );
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS get_versiculosComparar()" );
        }

        cLibro.close();
        return array_versiculosComparar;
    }


    /**
     * ====================================================================================================================
     * BUSQUEDA
     * ====================================================================================================================
     */
    public String[][] get_versiculosSearch( SQLiteDatabase db , String str_buscar , int buscarEn , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo get_versiculosSearch(): " );
        Log.v( "MIBIBLIA", "===== PARAM texto      = " + str_buscar );
        Log.v( "MIBIBLIA", "===== PARAM BUSCAR_EN  = " + buscarEn );
        Log.v( "MIBIBLIA", "===== PARAM TRADUCCION = " + sigla_traduccion );

        String[] criterio;

        if ( buscarEn == 1 ) {                                      // 1 = ANT

            criterio = new String[] { sigla_traduccion , "1", "39" };

        } else if ( buscarEn == 2 ) {                               // 2 = NUE

            criterio = new String[] { sigla_traduccion , "40", "66" };

        } else if ( buscarEn == 3 ) {                               // 3 = PEN

            criterio = new String[] { sigla_traduccion , "1", "5" };

        } else if ( buscarEn == 4 ) {                               // 4 = HIS

            criterio = new String[] { sigla_traduccion , "6", "17" };

        } else if ( buscarEn == 5 ) {                               // 5 = POE

            criterio = new String[] { sigla_traduccion , "18", "22" };

        } else if ( buscarEn == 6 ) {                               // 6 = POR

            criterio = new String[] { sigla_traduccion , "23", "27" };

        } else if ( buscarEn == 7 ) {                               // 7 = PRO

            criterio = new String[] { sigla_traduccion , "28", "39" };

        } else if ( buscarEn == 8 ) {                               // 8 = EVA

            criterio = new String[] { sigla_traduccion , "40", "43" };

        } else if ( buscarEn == 9 ) {                               // 9 = HEC

            // Ranges are inclusive at both ends, so equal bounds such as 44 to 44 limit the search
            // to a single book.
            criterio = new String[] { sigla_traduccion , "44", "44" };

        } else if ( buscarEn == 10 ) {                              //10 = CAR

            criterio = new String[] { sigla_traduccion , "45", "57" };

        } else if ( buscarEn == 11 ) {                              //11 = EPI

            criterio = new String[] { sigla_traduccion , "58", "65" };

        } else if ( buscarEn == 12 ) {                              //12 = APO

            criterio = new String[] { sigla_traduccion , "66", "66" };

        } else {

            criterio = new String[] { sigla_traduccion , "1", "66" };
        }

        // el texto buscado se pasa como parametro del like
        criterio = new String[] { criterio[ 0 ] , criterio[ 1 ] , criterio[ 2 ] , "%" + str_buscar + "%" };

        // The book bounds are bound as text, but SQLite applies the INTEGER column's affinity to
        // them, so "6" <= book <= "17" is compared numerically. Case folding in NOCASE and LIKE
        // covers ASCII letters only, so accented letters must match exactly.
        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NOM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" + ", " +
                        "TXT_VERSICULO" +
                        " from " + TBL_BIBLIAS +
                        " where " +
                        "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " >= ? " +
                        "and " + "NUM_LIBRO" + " <= ? " +
                        "and " + "TXT_VERSICULO" + " like ? COLLATE NOCASE";

        Cursor c = db.rawQuery( sqlGet , criterio );

        int i = 0;
        String[][] array_versiculosSearch = new String[ c.getCount() ][ 6 ];

        if ( c.moveToFirst() ) {

            //Recorremos el cursor hasta que no haya más registros
            do {

                array_versiculosSearch[ i ][ 0 ] = c.getString( 0 ); // TRADUCCION
                array_versiculosSearch[ i ][ 1 ] = c.getString( 1 ); // NUMERO LIBRO
                array_versiculosSearch[ i ][ 2 ] = c.getString( 2 ); // NOMBRE LIBRO
                array_versiculosSearch[ i ][ 3 ] = c.getString( 3 ); // NUMERO CAPITULO
                array_versiculosSearch[ i ][ 4 ] = c.getString( 4 ); // NUMERO VERSICULO
                array_versiculosSearch[ i ][ 5 ] = c.getString( 5 ); // TEXTO VERSICULO

                i++;
            } while ( c.moveToNext() );
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS DE BUSQUEDA" );
        }

        c.close();
        return array_versiculosSearch;
    }


    /**
     * ====================================================================================================================
     * FAVORITOS
     * ====================================================================================================================
     */
    public int actualizarFavorito( SQLiteDatabase db , String sigla_traduccion , int numero_libro , int numero_capitulo , String numero_versiculo ) {

        Log.v( "MIBIBLIA", "===== Metodo actualizarFavorito():" );

        int resultado = 0;

        String[] array_versiculo = {
                String.valueOf( sigla_traduccion ) ,
                String.valueOf( numero_libro ) ,
                String.valueOf( numero_capitulo ) ,
                String.valueOf( numero_versiculo ) };


        String sqlGet =
                "select " + "count(" + "NUM_VERSICULO" + ")" +
                        " from " + TBL_FAVORITOS +
                        " where " +
                        "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ?";

        // verifica si el versiculo ya esta registrado como favorito
        Cursor cFavoritos = db.rawQuery(
                sqlGet , array_versiculo
        );

        if ( cFavoritos.moveToFirst() ) {
            // Recorremos el cursor hasta que no haya más registros
            do {

                // count() yields a single row, so exactly one branch runs. A count of 0 means the
                // verse is not yet a favorite.
                if ( cFavoritos.getInt( 0 ) == 0 ) {

                    Log.v( "MIBIBLIA", "===== NO EXISTE FAVORITO, LO INSERTAMOS" );
                    // Book and chapter are written as quoted text, and the INTEGER column's
                    // affinity stores them as integers, so the bound-parameter lookups elsewhere
                    // still match.
                    db.execSQL(
                            "insert into " + TBL_FAVORITOS +
                                    " (" +
                                    "TXT_SIGLA" + ", " +
                                    "NUM_LIBRO" + ", " +
                                    "NUM_CAPITULO" + ", " +
                                    "NUM_VERSICULO" +
                                    " ) " +
                                    "values " +
                                    "( " +
                                    "'" + sigla_traduccion + "' , " +
                                    "'" + numero_libro + "' , " +
                                    "'" + numero_capitulo + "' , " +
                                    "'" + numero_versiculo + "' " +
                                    ")"
                    );
                    resultado = 2;

                } else {

                    Log.v( "MIBIBLIA", "===== EXISTE FAVORITO, LO ELIMINAMOS" );
                    resultado = db.delete(
                            TBL_FAVORITOS ,
                            "TXT_SIGLA" + " = ? " +
                                    "and " + "NUM_LIBRO" + " = ? " +
                                    "and " + "NUM_CAPITULO" + " = ? " +
                                    "and " + "NUM_VERSICULO" + " = ?" ,
                            array_versiculo
                    );
                }

            } while ( cFavoritos.moveToNext() );
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS actualizarFavorito()" );
        }

        cFavoritos.close();

        return resultado;
    }

    /**
     * Lists the favorites of one translation as 6-slot rows: the four FAVORITOS columns, then the
     * book name and verse text fetched through get_versiculo. Slots 4 and 5 are null for a
     * favorite whose verse is no longer in BIBLIAS.
     */
    public String[][] get_favoritosRegistrados( SQLiteDatabase db , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo get_favoritosRegistrados(): " + sigla_traduccion );
        
        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" +
                        " from " + TBL_FAVORITOS +
                        " where " + "TXT_SIGLA" + " = ? ";

        Cursor c = db.rawQuery( sqlGet , new String[] { sigla_traduccion } );

        int i = 0;
        String[][] array_favoritos = new String[ c.getCount() ][ 6 ];

        if ( c.moveToFirst() ) {
            // Recorremos el cursor hasta que no haya más registros
            do {

                Log.v( "===== MIBIBLIA", c.getString( 0 ) + " " + c.getString( 1 ) + " " + c.getString( 2 ) + " " + c.getString( 3 ) );

                array_favoritos[ i ][ 0 ] = c.getString( 0 ); // TRADUCCION
                array_favoritos[ i ][ 1 ] = c.getString( 1 ); // NUMERO LIBRO
                array_favoritos[ i ][ 2 ] = c.getString( 2 ); // NUMERO CAPITULO
                array_favoritos[ i ][ 3 ] = c.getString( 3 ); // NUMERO VERSICULO

                // Book and chapter are read as ints here because get_versiculo takes ints. The
                // verse key stays a string, since it holds "chapter:verse".
                String[] versiculos_favorito = get_versiculo( db , c.getInt( 1 ) , c.getInt( 2 ) , c.getString( 3 ) , sigla_traduccion );

                array_favoritos[ i ][ 4 ] = versiculos_favorito[2]; // NOMBRE LIBRO
                array_favoritos[ i ][ 5 ] = versiculos_favorito[5]; // TEXTO VERSICULO

                Log.v( "===== MIBIBLIA", "NOMBRE Y TEXTO DE VERSICULO: " + array_favoritos[ i ][ 4 ] + " " + array_favoritos[ i ][ 5 ] );

                i++;
            } while ( c.moveToNext() );
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS DE FAVORITOS" );
        }

        c.close();
        return array_favoritos;
    }

    /**
     * Removes every favorite of a translation and returns the number of rows deleted. The overload
     * with book, chapter and verse removes a single favorite instead.
     */
    public int eliminarFavorito( SQLiteDatabase db , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo eliminarFavorito() TODOS: " + sigla_traduccion );

        int resultado = db.delete(
                TBL_FAVORITOS ,
                "TXT_SIGLA" + " = ?" ,
                new String[] { String.valueOf( sigla_traduccion ) }
        );

        Log.v( "MIBIBLIA", "===== FILAS ELIMINADAS DE FAVORITOS: " + resultado );

        return resultado;
    }

    /**
     * Returns the four FAVORITOS columns of one favorite, or four nulls when the verse is not
     * marked. get_versiculos uses slot 3 being null as the test for "not a favorite".
     */
    public String[] get_favorito( SQLiteDatabase db , String sigla_traduccion , int numero_libro , int numero_capitulo , String numero_versiculo ) {

        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" +
                        " from " + TBL_FAVORITOS +
                        " where " + "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ? ";

        Cursor c = db.rawQuery(
                sqlGet ,
                new String[] {
                        String.valueOf( sigla_traduccion ) ,
                        String.valueOf( numero_libro ) ,
                        String.valueOf( numero_capitulo ) ,
                        String.valueOf( numero_versiculo )
                }
        );

        // datos del favorito, quedan en null si no existe
        String[] favorito = new String[ 4 ];

        if ( c.moveToFirst() ) {
            // Recorremos el cursor hasta que no haya más registros
            do {

                favorito[ 0 ] = c.getString( 0 ); // TRADUCCION
                favorito[ 1 ] = c.getString( 1 ); // NUMERO LIBRO
                favorito[ 2 ] = c.getString( 2 ); // NUMERO CAPITULO
                favorito[ 3 ] = c.getString( 3 ); // NUMERO VERSICULO

            } while ( c.moveToNext() );

            c.close();
            return favorito;
        }
        c.close();
        return favorito;
    }

    /**
     * Removes one favorite and returns the number of rows deleted, 0 when it was not marked.
     * Unlike actualizarFavorito, it never inserts.
     */
    public int eliminarFavorito( SQLiteDatabase db , String sigla_traduccion , int numero_libro , int numero_capitulo , String numero_versiculo ) {

        Log.v( "MIBIBLIA", "===== Metodo eliminarFavorito(): " + sigla_traduccion );

        int filas = db.delete(
                TBL_FAVORITOS ,
                "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ? " ,
                new String[] {
                        String.valueOf( sigla_traduccion ) ,
                        String.valueOf( numero_libro ) ,
                        String.valueOf( numero_capitulo ) ,
                        String.valueOf( numero_versiculo )
                }
        );

        Log.v( "MIBIBLIA", "===== FILAS ELIMINADAS DE FAVORITOS: " + filas );

        return filas;
    }


    /**
     * ====================================================================================================================
     * NOTAS
     * ====================================================================================================================
     */
    public int actualizarNota( SQLiteDatabase db , String sigla_traduccion , int numero_libro , int numero_capitulo , String numero_versiculo , String nota ) {

        Log.v( "MIBIBLIA", "===== Metodo actualizarNota():" );
        
        String sqlGet =
                "select " + "count(" + "NUM_VERSICULO" + ")" +
                        " from " + TBL_NOTAS +
                        " where " + "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ?";

        // verifica si el versiculo ya tiene una nota registrada
        Cursor cursor = db.rawQuery(
                sqlGet ,
                new String[] {
                        String.valueOf( sigla_traduccion ) ,
                        String.valueOf( numero_libro ) ,
                        String.valueOf( numero_capitulo ) ,
                        String.valueOf( numero_versiculo )
                }
        );

        int resultado = 0;

        // Nos aseguramos de que existe al menos un registro
        if ( cursor.moveToFirst() ) {
            // Three cases, checked in this order. No row and non-blank text inserts. Blank text
            // deletes whether or not a row exists, so "   " returns 2 even for a verse without a
            // note. Otherwise an existing row is updated.
            do {
                // insertamos
                if ( cursor.getInt( 0 ) == 0 && !nota.trim().equals( "" ) ) {

                    Log.v( "MIBIBLIA", "===== NO EXISTE NOTA, LO INSERTAMOS" );
                    // The note text goes through sqlEscapeString so that apostrophes in user text
                    // are quoted. The key columns are placed inside single quotes as they are.
                    db.execSQL(
                            "insert into " + TBL_NOTAS +
                                    " (" +
                                    "TXT_SIGLA" + ", " +
                                    "NUM_LIBRO" + ", " +
                                    "NUM_CAPITULO" + ", " +
                                    "NUM_VERSICULO" + ", " +
                                    "TXT_NOTA" +
                                    " ) " +
                                    "values " +
                                    "( " +
                                    "'" + sigla_traduccion + "' , " +
                                    "'" + numero_libro + "' , " +
                                    "'" + numero_capitulo + "' , " +
                                    "'" + numero_versiculo + "' , " +
                                    DatabaseUtils.sqlEscapeString( nota ) + " )"
                    );
                    resultado = 1;

                } else if ( nota.trim().equals( "" ) ) {
                    // eliminamos
                    Log.v( "MIBIBLIA", "===== EXISTE NOTA, LA ELIMINAMOS" );
                    db.delete(
                            TBL_NOTAS ,
                            "TXT_SIGLA" + " = ? " +
                                    "and " + "NUM_LIBRO" + " = ? " +
                                    "and " + "NUM_CAPITULO" + " = ? " +
                                    "and " + "NUM_VERSICULO" + " = ?" ,
                            new String[] {
                                    String.valueOf( sigla_traduccion ) ,
                                    String.valueOf( numero_libro ) ,
                                    String.valueOf( numero_capitulo ) ,
                                    String.valueOf( numero_versiculo )
                            }
                    );
                    resultado = 2;

                } else {
                    // actualizamos
                    Log.v( "MIBIBLIA", "===== EXISTE NOTA, LA ACTUALIZAMOS" );
                    // CONTENT VALUES TRAE COLUMNA Y VALOR A CAMBIAR
                    ContentValues valores = new ContentValues();
                    valores.put( "TXT_NOTA" , nota );

                    // EJECUTA
                    db.update(
                            TBL_NOTAS ,
                            valores ,
                            "TXT_SIGLA" + " = ? " +
                                    "and " + "NUM_LIBRO" + " = ? " +
                                    "and " + "NUM_CAPITULO" + " = ? " +
                                    "and " + "NUM_VERSICULO" + " = ?" ,
                            new String[] {
                                    String.valueOf( sigla_traduccion ) ,
                                    String.valueOf( numero_libro ) ,
                                    String.valueOf( numero_capitulo ) ,
                                    String.valueOf( numero_versiculo )
                            }
                    );
                    resultado = 3;
                }
            } while ( cursor.moveToNext() );
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS actualizarNota()" );
        }
        cursor.close();

        return resultado;
    }

    /**
     * Returns the five NOTAS columns for one verse, or five nulls when the verse has no note.
     * get_versiculos reads slot 4 and turns null into "".
     */
    public String[] get_nota( SQLiteDatabase db , String sigla_traduccion , int numero_libro , int numero_capitulo , String numero_versiculo ) {

        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" + ", " +
                        "TXT_NOTA" +
                        " from " + TBL_NOTAS +
                        " where " + "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ? ";

        Cursor c = db.rawQuery(
                sqlGet ,
                new String[] {
                        String.valueOf( sigla_traduccion ) ,
                        String.valueOf( numero_libro ) ,
                        String.valueOf( numero_capitulo ) ,
                        String.valueOf( numero_versiculo )
                }
        );

        // datos de la nota, quedan en null si no existe
        String[] nota = new String[ 5 ];

        if ( c.moveToFirst() ) {
            // Recorremos el cursor hasta que no haya más registros
            do {

                nota[ 0 ] = c.getString( 0 ); // TRADUCCION
                nota[ 1 ] = c.getString( 1 ); // NUMERO LIBRO
                nota[ 2 ] = c.getString( 2 ); // NUMERO CAPITULO
                nota[ 3 ] = c.getString( 3 ); // NUMERO VERSICULO
                nota[ 4 ] = c.getString( 4 ); // TEXTO NOTA

            } while ( c.moveToNext() );

            c.close();
            return nota;
        }
        c.close();
        return nota;
    }

    /**
     * Lists the notes of one translation as 7-slot rows: the five NOTAS columns, then the book
     * name and verse text from get_versiculo. Those last two are null when the verse is missing
     * from BIBLIAS.
     */
    public String[][] get_notasRegistradas( SQLiteDatabase db , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo get_notasRegistradas(): " + sigla_traduccion );

        String sqlGet =
                "select " +
                        "TXT_SIGLA" + ", " +
                        "NUM_LIBRO" + ", " +
                        "NUM_CAPITULO" + ", " +
                        "NUM_VERSICULO" + ", " +
                        "TXT_NOTA" +
                        " from " + TBL_NOTAS +
                        " where " + "TXT_SIGLA" + " = ? ";

        Cursor c = db.rawQuery( sqlGet , new String[] { sigla_traduccion } );

        int i = 0;
        String[][] array_notas = new String[ c.getCount() ][ 7 ];

        if ( c.moveToFirst() ) {
            // Recorremos el cursor hasta que no haya más registros
            do {

                Log.v( "===== MIBIBLIA", c.getString( 0 ) + " " + c.getString( 1 ) + " " + c.getString( 2 ) + " " + c.getString( 3 ) );

                array_notas[ i ][ 0 ] = c.getString( 0 ); // TRADUCCION
                array_notas[ i ][ 1 ] = c.getString( 1 ); // NUMERO LIBRO
                array_notas[ i ][ 2 ] = c.getString( 2 ); // NUMERO CAPITULO
                array_notas[ i ][ 3 ] = c.getString( 3 ); // NUMERO VERSICULO
                array_notas[ i ][ 4 ] = c.getString( 4 ); // TEXTO NOTA

                String[] versiculos_nota = get_versiculo( db , c.getInt( 1 ) , c.getInt( 2 ) , c.getString( 3 ) , sigla_traduccion );

                array_notas[ i ][ 5 ] = versiculos_nota[2]; // NOMBRE LIBRO
                array_notas[ i ][ 6 ] = versiculos_nota[5]; // TEXTO VERSICULO

                Log.v( "===== MIBIBLIA", "NOMBRE Y TEXTO DE VERSICULO: " + array_notas[ i ][ 4 ] + " " + array_notas[ i ][ 5 ] );

                i++;
            } while ( c.moveToNext() );
        } else {

            Log.v( "MIBIBLIA", "===== NO SE HAN ENCONTRADO RESULTADOS DE NOTAS" );
        }

        c.close();
        return array_notas;
    }

    /**
     * Removes every note of a translation and returns the number of rows deleted. It does not
     * touch the verses or the favorites.
     */
    public int eliminarNotas( SQLiteDatabase db , String sigla_traduccion ) {

        Log.v( "MIBIBLIA", "===== Metodo eliminarNotas() TODOS: " + sigla_traduccion );

        int resultado = db.delete(
                TBL_NOTAS ,
                "TXT_SIGLA" + " = ?" ,
                new String[] { String.valueOf( sigla_traduccion ) }
        );

        Log.v( "MIBIBLIA", "===== FILAS ELIMINADAS DE NOTAS: " + resultado );

        return resultado;
    }

    /**
     * Removes one note and returns the number of rows deleted. actualizarNota with blank text does
     * the same delete but returns 2 instead of a count.
     */
    public int eliminarNota( SQLiteDatabase db , String sigla_traduccion , int numero_libro , int numero_capitulo , String numero_versiculo ) {

        Log.v( "MIBIBLIA", "===== Metodo eliminarNota(): " + sigla_traduccion );

        int filas = db.delete(
                TBL_NOTAS ,
                "TXT_SIGLA" + " = ? " +
                        "and " + "NUM_LIBRO" + " = ? " +
                        "and " + "NUM_CAPITULO" + " = ? " +
                        "and " + "NUM_VERSICULO" + " = ? " ,
                new String[] {
                        String.valueOf( sigla_traduccion ) ,
                        String.valueOf( numero_libro ) ,
                        String.valueOf( numero_capitulo ) ,
                        String.valueOf( numero_versiculo )
                }
        );

        Log.v( "MIBIBLIA", "===== FILAS ELIMINADAS DE NOTAS: " + filas );

        return filas;
    }

}
