package lannolio.cl;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.InputStream;
import java.lang.reflect.Array;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**************************************************************************************************************************
* Esta sub-clase se encarga de la creacion y mantenimiento de la base de datos, se comunica ya sea leyendo o escribiendo.*
***************************************************************************************************************************/

public class BibliaSQLiteHelper extends SQLiteOpenHelper
{	
	/*****************************************************************
	* Constante que nos ayuda a centralizar todo lo relacionado a la* 
	* tabla principal/madre de la base de datos                      * 
	******************************************************************/
	private final String BD_TABLA = "BIBLIA";
	
	/******************************************************
	* Sentencia SQL que se encarga de crear la BBDD       *
	*******************************************************/
	//NUM_LIBRO , NOM_LIBRO , NUM_CAPITULO , NUM_VERSICULO , TXT_VERSICULO , ES_FAVORITO , TXT_NOTA 
	private final String sqlCreate="create table if not exists "+BD_TABLA+" (NUM_LIBRO INTEGER, NOM_LIBRO TEXT, NUM_CAPITULO INTEGER, NUM_VERSICULO TEXT, TXT_VERSICULO TEXT, ES_FAVORITO INTEGER, TXT_NOTA TEXT)";
	
	/*****************************************************************
	* Constante que nos ayuda a centralizar todo lo relacionado a la * 
	* tabla de respaldo temporal donde guardamos informacion del     *
	* usuario de favoritos y notas                                   * 
	******************************************************************/
	private final String BD_TABLA_BACKUP = "BIBLIA_BACKUP";
	
	/******************************************************
	* Sentencia SQL que se encarga de crear la BBDD       *
	* temporal de respaldo (BIBLIA_BACKUP) la cual        *
	* captura la informacion de favoritos y notas.        *
	*******************************************************/
	private final String SQL_BACKUP = "create table "+BD_TABLA_BACKUP+" as select NUM_LIBRO, NUM_VERSICULO, ES_FAVORITO, TXT_NOTA from "+BD_TABLA+"  where (ES_FAVORITO = 1) or (TXT_NOTA <> '');";
	
	/*****************************************************************************************
	* Objeto Array que captura el resultado del ParsingXML para luego ser persistido en la   * 
	* Base de datos creada.                                                                  *
	******************************************************************************************/
	private String[] versiculos = null;
	
	/**************************************************************************************************
	* Contexto usado para leer los archivos XML de los assets en instalarInformacion().             *
	**************************************************************************************************/
	private Context contexto = null;
	
	/******************************************************
	* Nombre de nuestra base de datos: propio, pues        *
	* BD_SANTA_BIBLIA es de data/MiBibliaSQLiteHelper (v4) *
	*******************************************************/
	private static final String BD_NOMBRE="BD_SANTA_BIBLIA_ANTIGUA";
	
	/******************************************************
	* Version de nuestra base de datos debe incrementarse *
	* cuando se agregan tablas, columnas entre otros.     *
	*******************************************************/
	private static final int VERSION=2;

	/**********************************************************************************************
	* Constructor de la clase que recibe un contexto y el cursor factory                        *
	***********************************************************************************************/
	public BibliaSQLiteHelper(Context context, CursorFactory factory) 
	{
        // BD_NOMBRE and VERSION decide which callback runs. A missing database file triggers
        // onCreate, and a stored version lower than VERSION (2) triggers onUpgrade.
        super(context, BD_NOMBRE, factory, VERSION);
        //para usar en instalarInformacion() 
		this.contexto = context;
    }

    /**
     * Runs only when the database file does not exist. SQLiteOpenHelper wraps it in a transaction,
     * so the table and every inserted verse are committed together. Chapter errors are caught
     * inside instalarInformacion, so they do not roll this back.
     */
    @Override
    /******************************************************
    * Se crean las tablas que necesitara la base de datos *    
    *******************************************************/
    public void onCreate(SQLiteDatabase db) 
    {  
    	//se crea la tabla si no existe
        db.execSQL(sqlCreate);
		
		//Se invoca la funcion de parsing del xml para su persistencia
		//en la base de datos.
		this.instalarInformacion(db); 
    }
    
    /*****************************************************************************************
	* Esta funcion onUpgrade es llamada cuando sea actualizada la versión de la base de datos *
	* mediante la constante VERSION en la clase BibliaSQLiteHelper. Respalda favoritos y     *
	* notas, vuelve a crear la tabla principal y persiste de nuevo toda la biblia.          *
	*****************************************************************************************/  
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) 
    {
    	//Borrar tabla BACKUP si es que existe
    	db.execSQL("drop table if exists "+BD_TABLA_BACKUP);
    	
    	//Crear tabla BACKUP
    	db.execSQL(SQL_BACKUP);
    	
    	//Borrar tabla principal/madre de la bbdd
    	db.execSQL("drop table if exists "+BD_TABLA);
    	
    	//Crear la tabla (vacia y limpia) nuevamente
    	db.execSQL(sqlCreate);
    	
    	//Volver a persistir toda la biblia
		this.instalarInformacion(db);
		
		//Devolver favoritos y notas respaldados
		this.restaurarRespaldo(db);
    }
    
	/**************************************************************
	* Restaura los datos de la tabla respaldo 					  *
	***************************************************************/ 
	private void restaurarRespaldo(SQLiteDatabase db) {

		Log.v("Santa Biblia 2.0", "ENTRAMOS AL restaurarRespaldo()");
		
		// Reads back the rows that SQL_BACKUP copied: each row has a verse key plus its favorite
		// flag and note.
		Cursor c = db.rawQuery("select NUM_LIBRO, NUM_VERSICULO, ES_FAVORITO, TXT_NOTA from " + BD_TABLA_BACKUP, null);
		
		Log.v("Santa Biblia 2.0", "COUNT DE RESPALDOS ENCONTRADOS = " + c.getCount());
		
		Log.v("Santa Biblia 2.0", "LISTO PARA UPDATE");
		
		while (c.moveToNext()) {
			Log.v("Santa Biblia 2.0", "---------------------------------");
			Log.v("Santa Biblia 2.0", "REGISTRO PARA UPDATE ENCONTRADO");
	            //aqui el update
			ContentValues valores = new ContentValues();
			// The favorite flag and the note are copied back exactly as they were backed up.
			valores.put("ES_FAVORITO", c.getInt(2));
			valores.put("TXT_NOTA", c.getString(3));
			
			// A verse is identified by NUM_LIBRO plus the "capitulo:versiculo" text in
			// NUM_VERSICULO. Both values are bound as strings.
			String[] args2 = new String[] { String.valueOf(c.getString(0)), String.valueOf(c.getString(1)) };
	        int affect_rows = db.update(BD_TABLA, valores,"NUM_LIBRO = ? and NUM_VERSICULO = ?", args2);
	        
			if (affect_rows > 0)
				Log.v("Santa Biblia 2.0", "ACTUALIZADO");
			else
				Log.v("Santa Biblia 2.0", "NO ACTUALIZADO");
			} //while
		
		c.close();
		
	} //restaurarRespaldo()
	
    /*****************************************************************************************
	* instalarInformacion(), Ejecuta el parseo.                                              *
	* Lee una coleccion de archivos XML, los parsea y luego los guarda en la                 *
	* base de datos.                                                                         *     
	*****************************************************************************************/
	private void instalarInformacion(SQLiteDatabase db)
	{
		// Used with the same zero-based book index as the loop. getCapitulos(i) bounds the chapter
		// loop, and getNombre(i) fills NOM_LIBRO.
		Obj_capitulo cap = new Obj_capitulo();
	    
		// Books run 0..65 here but are stored as 1..66. Chapters are stored from 1. For example,
		// i=0 and j=2 open "biblia/1/3.xml" and write NUM_LIBRO 1, NUM_CAPITULO 3.
		for (int i = 0; i < 66; i++)
			for (int j = 0; j < cap.getCapitulos(i); j++)
			{	
				// The try is per chapter. A missing or unreadable asset skips only that chapter,
				// and rows already written for it stay in the table.
				try
            	{
        			//Abrimos el XML del capitulo desde los assets
            		AssetManager assetManager = this.contexto.getAssets();
            		InputStream inputStream = assetManager.open("biblia/"+(i+1)+"/"+(j+1)+".xml");
		
					//Creamos los objetos necesarios para el parsing.		
					SAXParserFactory spf = SAXParserFactory.newInstance();
					// A new parser and handler are built for every chapter, so no parsed state
					// leaks from one file into the next.
					SAXParser sp = spf.newSAXParser();
					XMLReader xr = sp.getXMLReader();
				
					//Creamos nuestro control de XML.
					XMLHandler myXMLHandler = new XMLHandler();   
				
					//Parseamos el XML
					xr.setContentHandler(myXMLHandler);
					InputSource fuente = new InputSource(inputStream);
					// The chapter files must be encoded in ISO-8859-1. Any other encoding would
					// garble the accented letters in the verse text.
					fuente.setEncoding("ISO-8859-1");
					xr.parse(fuente);
		
					//Obtenemos los datos parseados
					CapituloParsingXML capitulo = myXMLHandler.getParsedData();
		
					// Capturamos todo en el arreglo para manipular la informacion.
					versiculos = capitulo.get_lista_all_versiculos();
					
					//Cuenta los elementos que no empiezan con numero (continuaciones de texto),
					//para descontarlos al calcular NUM_VERSICULO
					int continuaciones = 0;
					
					//Recorremos un arreglo con todos los txt de los versiculos del capitulo.
					for (int z = 0; z < versiculos.length; z++)
					{
						// Each element is classified by its first character. An empty element
						// makes charAt(0) throw, which ends this chapter inside the catch.
						String primer_valor = String.valueOf(versiculos[z].charAt(0));
						
						//si la primera letra es un numero, es un nuevo versiculo: se inserta un registro.
						if (primer_valor.matches("[0-9]+"))
						{
							//NUM_VERSICULO se guarda como texto "capitulo:versiculo"
							String sql = "insert into "+BD_TABLA+" (NUM_LIBRO , NOM_LIBRO , NUM_CAPITULO , NUM_VERSICULO , TXT_VERSICULO , ES_FAVORITO , TXT_NOTA ) values (?, ?, ?, ?, ?, 0, '' )" ; 
							
							// Inserts a verse numbered z+1-continuaciones, with the text stored as-is. For
							// chapter 2 with elements ["1 ...", "(continuation)", "2 ..."], z=0
							// stores "2:1", and z=2 stores "2:2" (2+1-1). New verses start as not
							// favorite with an empty note.
							db.execSQL(sql, new Object[] {i+1, cap.getNombre(i), j+1, (j+1) + ":" + (z + 1 - continuaciones), versiculos[z]});
						}//If primer_valor (enteros)
						//si no empieza con numero, es continuacion del versiculo anterior:
						//se agrega su texto al versiculo ya insertado.
						else 
						{
			    			String sql = "update " + BD_TABLA + " set TXT_VERSICULO = TXT_VERSICULO || ? where NUM_LIBRO = ? and NUM_CAPITULO = ? and NUM_VERSICULO = ?" ; 
							// The verse before this element is number z-continuaciones. The count is then
							// increased: each continuation element shifts the numbering of later
							// verses down by one.
							String anterior = (j+1) + ":" + (z - continuaciones);
							continuaciones++;
							
							db.execSQL(sql, new Object[] {versiculos[z], i+1, j+1, anterior});
						}//else
					}//for arreglo todos los versiculos de un capitulo
					
					inputStream.close();
					
				}catch (Exception e) {
					
					// The error is only logged and the loop moves on to the next chapter, so the
					// installation can finish with chapters missing.
					Log.v("Santa Biblia 2.0", "Error: " + e.getMessage());
					Log.v("Santa Biblia 2.0", "XMLQueryError", e);
				}
			}//for que repasa libros y capitulos
	}//Funcion Instalar Informacion
		    
	/*****************************************************************************************
	* get_versiculos, Obtenemos los versiculos de un capitulo 								 * 
	* numero_libro -> numero de libro                                                        *    
	* capitulo_libro -> capitulo                                                             *
	* Retorna bidimensional $txt[3][cantidad de versiculos]:                                 * 
	* $txt[0] -> texto del versiculo                                                         *
	* $txt[1] -> es favorito                                                                 *
	* $txt[2] -> nota                                                                        *
	*****************************************************************************************/	
	public String[][] get_versiculos(SQLiteDatabase db, int numero_libro, int capitulo_libro)
	{
		// The result is column-major: txt[field][row]. Here there are 3 fields and one row per
		// verse of the chapter.
		int[] dimensiones = new int[2];
		dimensiones[0] = 3;
		
		String[] args = new String[] { String.valueOf(numero_libro), String.valueOf(capitulo_libro) };
		Cursor c = db.rawQuery(" select TXT_VERSICULO , ES_FAVORITO , TXT_NOTA from "+BD_TABLA+" where NUM_LIBRO = ? and NUM_CAPITULO = ? ", args);
		// The row count fixes the array size before any data is read.
		dimensiones[1] = c.getCount();  
		
		// This is equivalent to new String[3][count]. An empty chapter yields a 3×0 array, not
		// null, unlike the other list queries in this class.
		String[][] txt = (String[][]) Array.newInstance(String.class, dimensiones);
		int i = 0;
		
		if (c.moveToFirst()) 
		{
			do 
			{
				txt[0][i] = c.getString(0);
				// ES_FAVORITO comes back as the text "0" or "1".
				txt[1][i] = c.getString(1);
				txt[2][i] = c.getString(2);
				i++;
			} while (c.moveToNext());
		}//If de moveToFirst
		else
		{
			Log.v("Santa Biblia 2.0", "NO SE HAN ENCONTRADO RESULTADOS");
		}
		c.close();
		
		return txt;			
	}//get_versiculos
	
	
	/*****************************************************************************************
	* set_favoritos, marca o desmarca como favorito un versiculo							 * 
	* num_libro -> numero de libro                                                           *    
	* num_versiculo -> "capitulo:versiculo"                                                  *
	* Retorna numerico que identifica que el cambio fallo (-1), se quito (0) o se añadio (1) *
	*****************************************************************************************/	
	public int set_favoritos(SQLiteDatabase db, int num_libro, String num_versiculo)
	{
		// This log line runs on every toggle.
		Log.v("Santa Biblia 2.0", "FUNCION get_versiculos()");
		
		// A verse that is not found reads as 0, so it is flipped to 1. The update below then
		// matches nothing, and the method returns -1.
		int es_favorito = get_estado_favorito(db, num_libro, num_versiculo);
		
		if(es_favorito == 1) 
			es_favorito = 0;
		else
			es_favorito = 1;
		
		// The new state overwrites ES_FAVORITO on every row that matches the book and verse key.
		ContentValues valores = new ContentValues();
		valores.put("ES_FAVORITO", es_favorito);
		String[] args = new String[] { String.valueOf(num_libro), String.valueOf(num_versiculo) };
        int affect_rows = db.update(BD_TABLA, valores,"NUM_LIBRO = ? and NUM_VERSICULO = ?", args);
		
		if (affect_rows > 0) 
		{
			if (es_favorito == 0)
			{
				return 0;
			} 
			else if  (es_favorito == 1)
			{
				return 1;
			}
		
		}//update 
		// -1 means no row matched the book and "capitulo:versiculo" key.
		return -1;
		
	}//set_favoritos
	
/*****************************************************************************************
* get_estado_favorito, averigua si es o no favorito el versiculo       		 		 * 
* num_libro -> numero de libro                                                           *    
* num_versiculo -> "capitulo:versiculo"                                                  *
* retorna ES_FAVORITO del versiculo, o 0 si no se encuentra                             *
*****************************************************************************************/	
	private int get_estado_favorito(SQLiteDatabase db, int num_libro, String num_versiculo)
	{
		//Variable donde se guardara el estado de favorito (0)
		int es_favorito = 0;

		String[] args = new String[] { String.valueOf(num_libro), String.valueOf(num_versiculo) };
        Cursor c = db.rawQuery("select ES_FAVORITO from "+BD_TABLA+" where NUM_LIBRO = ? and NUM_VERSICULO = ? ", args);
	
		//Verificamos si se encontró un registro de query
		if (c.moveToFirst())
		{
				//Recuperamos la informacion de nuestro registro y devolvemos el valor.
				es_favorito=c.getInt(0);				
				c.close();
		}
		else 
		{
			Log.v("Santa Biblia 2.0", "VERSICULO PARA FAVORITO NO SE HA ENCONTRADO");
			c.close(); 
		}
		
		// 0 covers both "not a favorite" and "verse not found".
		return es_favorito;
	}//get_estado_favorito
	
	/*****************************************************************************************
	* get_nota, obtiene la nota del versiculo indicado						 * 
	* numero_libro -> numero de libro                                                        *    
	* capitulo_versiculo -> "capitulo:versiculo"                                             *
	* retorna String nota
	*****************************************************************************************/
	public String get_nota (SQLiteDatabase db, int numero_libro, String capitulo_versiculo)
    {	
		// Installed verses start with an empty note, so an existing verse without a note returns
		// "".
		String txt = "";
		
		String[] args = new String[] { String.valueOf(numero_libro), String.valueOf(capitulo_versiculo) };
        Cursor c = db.rawQuery(" select TXT_NOTA from "+ BD_TABLA +" where NUM_LIBRO = ? and NUM_VERSICULO = ? ", args);
		
		//Verificamos si se encontro un registro en la query
		if (c.moveToFirst())
		{			
			//se recupera la nota
			txt = c.getString(0);
			c.close();
		}//moveToFirst
		else
		{
			Log.v("Santa Biblia 2.0", "NOTA NO SE HA ENCONTRADO");
			c.close();
			// A missing verse returns this message text instead of an empty string.
			txt = "NOTA NO SE HA ENCONTRADO.";
		}
		  
		return txt;
		
	}//get_nota
	
	/*****************************************************************************************
	* set_nota, actualizar la nota  del versiculo indicado					 * 
	* numero_libro -> numero de libro                                                        *    
	* capitulo_versiculo -> "capitulo:versiculo"                                             *
	* txt_nota -> nota a agregar                                                             * 
	* Retorna la cantidad de registros actualizados                                          *
	*****************************************************************************************/
	public int set_nota (SQLiteDatabase db, int numero_libro, String capitulo_versiculo, String txt_nota)
	{
		ContentValues valores = new ContentValues();
		valores.put("TXT_NOTA", txt_nota);
		String[] args = new String[] { String.valueOf(numero_libro), String.valueOf(capitulo_versiculo)};
        // Returns the number of rows changed, so 0 means no such verse. Saving "" clears the note,
        // and the verse then drops out of get_versiculos_notas.
        int affect_rows = db.update(BD_TABLA, valores,"NUM_LIBRO = ? and NUM_VERSICULO = ?", args);
		
		return affect_rows;
	}//set_nota
	
	
	/*****************************************************************************************
	* get_versiculos_favoritos, Obtiene todos los versiculos marcados como favoritos 		 * 
	* Retorna bidimensional $results[5][cantidad de favoritos], o null si no hay:            * 
	* $results[0] -> numero de libro                                                         *
	* $results[1] -> nombre de libro                                                         *
	* $results[2] -> capitulo                                                                * 
	* $results[3] -> versiculo                                                               *	
	* $results[4] -> documento                                                               * 
	*****************************************************************************************/
	public String[][] get_versiculos_favoritos(SQLiteDatabase db)
	{	
		int[] dimensiones = new int[2];
		dimensiones[0] = 5;
		
		//Esta sera la clausula WHERE que se enviara al SELECT
		String[] args = new String[] { "1" };
		// ES_FAVORITO has INTEGER affinity, so the bound "1" is compared as the number 1.
		Cursor c = db.rawQuery("select NUM_LIBRO, NOM_LIBRO, NUM_CAPITULO, NUM_VERSICULO, TXT_VERSICULO from "+BD_TABLA+" where ES_FAVORITO = ? ", args);
		// This sets the number of columns in the result: one per favorite verse.
		dimensiones[1] = c.getCount();  
		
		String[][] txt = (String[][]) Array.newInstance(String.class, dimensiones);
		int i = 0;
		
		if (c.moveToFirst()) 
		{
			do 
			{
				txt[0][i] = c.getString(0);
				txt[1][i] = c.getString(1);
				txt[2][i] = c.getString(2);
				txt[3][i] = c.getString(3);
				txt[4][i] = c.getString(4);
	            i++;
			} while (c.moveToNext());
			c.close();
		}
		else
		{
			Log.v("Santa Biblia 2.0", "NO SE HAN ENCONTRADO RESULTADOS DE FAVORITOS, RETORNA NULL");
			c.close();
			// With no favorites the result is null, not an empty array, so callers must check for
			// null.
			txt = null;
		}
		
		return txt;	
	}//get_versiculos_favoritos
	
	
	
	/*****************************************************************************************
	* get_versiculos_notas, Obtiene todos los versiculos que tienen nota        			 * 
	* Retorna bidimensional $results[6][cantidad de notas], o null si no hay:                * 
	* $results[0] -> numero de libro                                                         *
	* $results[1] -> nombre de libro                                                         *
	* $results[2] -> capitulo                                                                * 
	* $results[3] -> versiculo                                                               *	
	* $results[4] -> versiculo documento                                                     * 
	* $results[5] -> versiculo nota                                                          * 
	*****************************************************************************************/
	public String[][] get_versiculos_notas(SQLiteDatabase db) 
	{	
		int[] dimensiones = new int[2];
		dimensiones[0] = 6;
		
        //Esta sera la clausula WHERE que se enviara al SELECT
        //En este caso la cadena estará vacia, buscando obtener todas las
        //notas.
		String[] args = new String[] { "", "1", "66" };
		// The != '' test also excludes NULL notes, because NULL compared with anything is not
		// true. The book range 1..66 covers every installed book.
		Cursor c = db.rawQuery("select NUM_LIBRO, NOM_LIBRO, NUM_CAPITULO, NUM_VERSICULO, TXT_VERSICULO, TXT_NOTA from "+BD_TABLA+" where TXT_NOTA != ? and NUM_LIBRO >= ? and NUM_LIBRO <= ? ", args);
		dimensiones[1] = c.getCount();  

		
		String[][] txt = (String[][]) Array.newInstance(String.class, dimensiones);
		int i = 0;
		
		if (c.moveToFirst()) 
		{
			do 
			{
				txt[0][i] = c.getString(0);
				txt[1][i] = c.getString(1);
				txt[2][i] = c.getString(2);
				txt[3][i] = c.getString(3);
				txt[4][i] = c.getString(4);
				txt[5][i] = c.getString(5);
				i++;
			} while (c.moveToNext());
			c.close();
		}//moveToFirst()
		else
		{
			Log.v("Santa Biblia 2.0", "NO SE HAN ENCONTRADO RESULTADOS DE NOTAS, RETORNA NULL");
			c.close();
			// With no notes the result is null, not an empty array.
			txt = null;
		}//else moveToFirst
		
		return txt;
	}//get_versiculos_notas()
	
	/*****************************************************************************************
	* get_versiculos_search, Obtiene todos los versiculos que coinciden con una busqueda     *
	* $texto -> texto obtenido desde la caja de busqueda                                     * 
	* $buscar_en -> rango de libros donde buscar                                             *
	* Retorna bidimensional $results[5][cantidad de versiculos], o null si no hay:           * 
	* $results[0] -> numero de libro                                                         *
	* $results[1] -> nombre de libro                                                         *
	* $results[2] -> capitulo                                                                * 
	* $results[3] -> versiculo                                                               *	
	* $results[4] -> versiculo documento                                                     * 
	*****************************************************************************************/
	public String[][] get_versiculos_search(SQLiteDatabase db, String texto, int buscar_en) 
	{	
		Log.v("Santa Biblia 2.0", "SQL texto = "+ texto);
		Log.v("Santa Biblia 2.0", "SQL BUSCAR_EN = "+ buscar_en);
		
		//Rango de libros (desde, hasta) segun buscar_en
		String[] args;

		// Maps the selector to an inclusive range of books. For example, 1 gives 1..39, 2 gives
		// 40..66, 4 gives 6..17, and 9 gives only book 66. Any other value, including 0, searches
		// all 66 books.
		if (buscar_en == 1)
			args = new String[] { "1", "39" };
		else if (buscar_en == 2)
			args = new String[] { "40", "66" };
		else if (buscar_en == 3)
			args = new String[] { "1", "5" };
		else if (buscar_en == 4)
			args = new String[] { "6", "17" };
		else if (buscar_en == 5)
			args = new String[] { "18", "22" };
		else if (buscar_en == 6)
			args = new String[] { "23", "27" };
		else if (buscar_en == 7)
			args = new String[] { "28", "39" };
		else if (buscar_en == 8)
			args = new String[] { "40", "43" };
		else if (buscar_en == 9)
			args = new String[] { "66", "66" };
		else 
			args = new String[] { "1", "66" };
            
		// The result uses the same column-major layout as get_versiculos, with 5 fields per match.
		int[] dimensiones = new int[2];
		dimensiones[0] = 5;
		
		//El texto buscado se pasa como parametro y no concatenado en la sentencia
		String[] argsBusqueda = new String[] { "%" + texto + "%", args[0], args[1] };
		// The % and _ characters inside `texto` still act as LIKE wildcards. SQLite's LIKE ignores
		// case only for ASCII letters, so "É" and "é" do not match each other.
		Cursor c = db.rawQuery("select NUM_LIBRO, NOM_LIBRO, NUM_CAPITULO, NUM_VERSICULO, TXT_VERSICULO from "+BD_TABLA+" where TXT_VERSICULO like ? and NUM_LIBRO >= ? and NUM_LIBRO <= ? COLLATE NOCASE", argsBusqueda);
		dimensiones[1] = c.getCount();  
		
		String[][] txt = (String[][]) Array.newInstance(String.class, dimensiones);
		int i = 0;
		
		if (c.moveToFirst()) 
		{
			do 
			{
				txt[0][i] = c.getString(0);
				txt[1][i] = c.getString(1);
				txt[2][i] = c.getString(2);
				txt[3][i] = c.getString(3);
				txt[4][i] = c.getString(4);
	            i++;
			} while (c.moveToNext());
			c.close();
		}
		else
		{
			Log.v("Santa Biblia 2.0", "NO SE HAN ENCONTRADO RESULTADOS DE FAVORITOS, RETORNA NULL");
			c.close();
			// When nothing matches, the result is null, not an empty array.
			txt = null;
		}
		
		return txt;	
	}//get_versiculos_search
	
	
	/*****************************************************************************************
	* get_versiculo_widget, Obtiene un versiculo al azar de los libros 19, 20 y 21           * 
	* No recibe parametros, solo conexion a la bbdd                                          *
	* Retorna arreglo con todos los datos del versiculo obtenido, o null si no hay:          * 
	* $results[0] -> numero de libro                                                         *
	* $results[1] -> nombre de libro                                                         *
	* $results[2] -> capitulo                                                                * 
	* $results[3] -> versiculo                                                               *	
	* $results[4] -> documento                                                               * 
	*****************************************************************************************/
	public String[] get_versiculo_widget(SQLiteDatabase db)
	{
		//Esta sera la clausula WHERE que se enviara al SELECT
		String[] args = new String[] { "19", "20", "21" };
		// Picks one verse at random from books 19, 20 and 21. ORDER BY RANDOM() ranks every
		// candidate row before LIMIT 1 keeps one.
		Cursor c = db.rawQuery("select NUM_LIBRO, NOM_LIBRO, NUM_CAPITULO, NUM_VERSICULO, TXT_VERSICULO from "+BD_TABLA+" where NUM_LIBRO = ? OR NUM_LIBRO = ? OR NUM_LIBRO = ? order by RANDOM() limit 1 ", args);

		// Holds the same five fields as a single row of get_versiculos_search.
		String[] txt = new String[5];
		
		if (c.moveToFirst())
		{
			Log.v("Santa Biblia 2.0", "'" + c.getString(0) + "' - " + c.getString(1) + " - " +  c.getString(2) + " - " + c.getString(3) + " - " + c.getString(4));
			txt[0] = c.getString(0);
			txt[1] = c.getString(1);
			txt[2] = c.getString(2);
			txt[3] = c.getString(3);
			txt[4] = c.getString(4);
			c.close();
		}
		else
		{
			Log.v("Santa Biblia 2.0", "NO SE HAN ENCONTRADO RESULTADOS PARA EL WIDGET, RETORNA NULL");
			c.close();
			// null is returned only when those three books have no rows.
			txt = null;
		}
		
		return txt;	
		
	}//get_versiculo_widget
	
	
	/*****************************************************************************************
	* get_cont_versiculos, Obtenemos la cantidad de versiculos que tiene la biblia           * 
	* No Recibe parametros                                                                   *
	* Retorna entero int con la cantidad de versiculos                                       * 
	*****************************************************************************************/	
	public int get_cont_versiculos(SQLiteDatabase db)
	{
		String[] args = new String[] { };
		int cont = 0;
		
		// Continuation elements are merged into the previous row during installation, so this
		// counts stored verses, not XML elements.
		Cursor c = db.rawQuery(" select count(*) from "+BD_TABLA+"", args);
		
		//Verificamos si se encontró un registro de query
		if (c.moveToFirst())
		{
			cont = c.getInt(0);				
			c.close();
		}
		else 
		{
			// count(*) always returns one row, so this branch yields 0 only if the query returns
			// no row at all.
			Log.v("Santa Biblia 2.0", "NO SE HA EJECUTADO, RETORNA 0");
			c.close();
		}
		
    	
		return cont;		
	}//get_cont_versiculos
}//class BibliaSQLiteHelper
