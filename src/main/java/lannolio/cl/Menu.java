/*
 * Builds the app's home screen, which shows a banner ad and a grid of twelve options. The grid
 * takes its cells from datos through AdaptadorGridOpciones, and a click handler maps each grid
 * position to the activity it starts. While the grid is built, onCreate opens the database on a
 * background thread behind a progress dialog, and that thread closes the dialog when it finishes.
 * The options menu adds a website dialog, sharing, preferences, an about dialog and exit. The
 * order of datos and the position switch in onItemClick must stay in step.
 */
package lannolio.cl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import lannolio.cl.clases.Config;

public class Menu extends Activity
{

	/**
	 * The index in this array is the grid position, and onItemClick hard-codes positions 0 to 11
	 * to activities, so reordering or inserting entries here must be mirrored in that switch. The
	 * first string is an image key resolved in getView and the second is the cell label. Keys may
	 * repeat: "biblia" and "profe" each appear twice, so those cells share a drawable.
	 */
	private Obj_menu[] datos = new Obj_menu[]
		    {				
			        new Obj_menu("biblia","Antiguo Testamento"),
			        new Obj_menu("biblia","Nuevo Testamento"),
			        new Obj_menu("penta","El Pentateuco"),
			        new Obj_menu("histor","Libros Históricos"),
			        new Obj_menu("poeti","Libros Poéticos"),
			        new Obj_menu("profe","Profetas Mayores"),
			        new Obj_menu("profe","Profetas Menores"),			        
			        new Obj_menu("evang","Los Evangelios"),
			        new Obj_menu("pan_v","Pan de Vida"),
			        new Obj_menu("search","Búsqueda Avanzada"),
			        new Obj_menu("favori","Ver Favoritos"),
			        new Obj_menu("notas","Ver Notas")
    
		    };
	  
	  // A field, so that onDestroy can close it while the install thread still runs.
	  private ProgressDialog progDialog;
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.menu);
		    
		    // The ad view is looked up from the menu layout and loaded with a non-test request.
		    AdView adview = (AdView) findViewById(R.id.adView1);	
			AdRequest re = new AdRequest();
			re.setTesting(false);
			adview.loadAd(re);
		    
		    // The adapter reads datos, so each of its twelve entries becomes one grid cell.
		    AdaptadorGridOpciones adaptador = new AdaptadorGridOpciones(this);
			GridView grdOpciones = (GridView)findViewById(R.id.GridOpciones);
			grdOpciones.setAdapter(adaptador);
		    
		    // The four-argument show passes false for indeterminate and leaves the dialog not
		    // cancelable, so the user cannot close it with back while the install thread runs.
		    progDialog = ProgressDialog.show(Menu.this,"Instalando.", "Por favor espere...\n\nNo interrumpa el proceso", false);
			// La instalación se hace en otro hilo para que la ventana de progreso se pueda repintar.
		    new Thread()
		    { 
		    	public void run()
		    	{			    		
		    		// Instalación de la base de datos.
			        try
			        {			    
			        	// Opening a writable database and closing it at once is the whole install
			        	// step here; only the side effects of opening matter.
			        	BibliaSQLiteHelper usdbh =  new BibliaSQLiteHelper(Menu.this, null);
			            SQLiteDatabase db = usdbh.getWritableDatabase();		 
			            db.close();
			        }
			        catch(SQLiteException e)
			        {
			        	// Only SQLiteException is caught; after it is logged, control still
			        	// reaches the dismiss below, so a failed install does not leave the dialog
			        	// up.
			        	Log.e("Santa Biblia 2.0","SQLiteException en el run(): "+e.getMessage());		        	
			        }
			        
			        progDialog.dismiss();
		    	}
		    }.start();
		    
		    grdOpciones.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				// position is the index into datos, for example a tap on the fourth cell gives
				// position 3, which opens Historicos.
				public void onItemClick(AdapterView<?> parent, View view, int position, long id){
					
					Log.v("Santa Biblia 2.0","POSICION = "+position);
					
					switch(position){				
						case 0: // Click sobre el botón antiguo testamento.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = ANTIGUO TESTAMENTO");
							Intent i = new Intent(Menu.this, ATestamento.class);
							startActivity(i);
						break;		
						case 1: // Click sobre el botón nuevo testamento.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = NUEVO TESTAMENTO");
							Intent i2 = new Intent(Menu.this, NTestamento.class);
							startActivity(i2);
						break;		
						case 2: // Click sobre el botón pentateuco.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = EL PENTATEUCO");
							Intent i3 = new Intent(Menu.this, Pentateuco.class);
							startActivity(i3);
						break;	
						case 3: // Click sobre el botón libros históricos.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = LIBROS HISTORICOS");
							Intent i4 = new Intent(Menu.this, Historicos.class);
							startActivity(i4);
						break;	
						case 4: // Click sobre el botón libros poéticos.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = LIBROS POETICOS");
							Intent i5 = new Intent(Menu.this, Poeticos.class);
							startActivity(i5);
						break;	
						case 5: // Click sobre el botón profetas mayores.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = PROFETAS MAYORES");
							Intent i6 = new Intent(Menu.this, PMayores.class);
							startActivity(i6);
						break;	
						case 6: // Click sobre el botón profetas menores.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = PROFETAS MENORES");
							Intent i7 = new Intent(Menu.this, PMenores.class);
							startActivity(i7);
						break;	
						case 7: // Click sobre el botón los evangelios.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = LOS EVANGELIOS");
							Intent i8 = new Intent(Menu.this, Evangelios.class);
							startActivity(i8);
						break;	
						case 8: // Click sobre el botón pan de vida.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = PAN DE VIDA");
							Intent i9 = new Intent(Menu.this, Pandevida.class);
							startActivity(i9);
						break;
						case 9: // Click sobre el botón buscador.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = BUSCADOR");
							Intent i10 = new Intent(Menu.this, Buscador.class);
							startActivity(i10);
						break;
						case 10: // Click sobre el botón ver favoritos.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = FAVORITOS");
							Intent i11 = new Intent(Menu.this, Favoritos.class);
							startActivity(i11);
						break;
						case 11: // Click sobre el botón ver notas.
							Log.v("Santa Biblia 2.0","Posicion "+position+" = NOTAS");
							Intent i12 = new Intent(Menu.this, Notas.class);
							startActivity(i12);
						break;				
						
						// The adapter is built from twelve entries, so it only yields positions 0
						// to 11 and does not reach this branch.
						default:
							Toast.makeText(getBaseContext(), "Opción no es válida.",Toast.LENGTH_SHORT).show();
					}
				}
		    });
		    
			grdOpciones.setAdapter(adaptador);
			
	  }
	  
	  /********* MANEJO DEL MENU DE OPCIONES ********/
		public boolean onCreateOptionsMenu(android.view.Menu menu)
		{
			// Inflates R.menu.menu into the options menu; returning true makes the menu show.
			MenuInflater inflater = getMenuInflater();
	    	inflater.inflate(R.menu.menu, menu);    	
	    	
	    	return true;
		}
		
		// Eventos sobre las opciones del menú de la opción.
		public boolean onOptionsItemSelected(MenuItem item)
		{
		    // Starts true so every handled item reports the event as consumed; only the default
		    // branch replaces it with the superclass result.
		    boolean retorno = true;
		    
		    switch (item.getItemId())
		    {
		    	case R.id.MnuOpc1: // Sitio web.
		    		// When confirmed, the website dialog sends an ACTION_VIEW intent with the site
		    		// address, which lets the system pick a handler such as a browser, and then it
		    		// cancels itself. Cancelar only closes the dialog.
		    		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);	
		    		alertbox.setTitle("Sitio web.");
					alertbox.setMessage("Regístrate en el sitio web para recibir información y noticias de la aplicación.\n\nSe agradece que dejes tu comentario.");
			        alertbox.setPositiveButton("Aceptar",new DialogInterface.OnClickListener()
			        {
			        	public void onClick(DialogInterface dialog, int which)
			        	{
			        		String url = "http://www.sitio-biblia.example";
			        		Intent intent1 = new Intent(Intent.ACTION_VIEW);
			        		intent1.setData(Uri.parse(url));
			        		startActivity(intent1);
			        		dialog.cancel();
			        	}
			        });
			        
			        alertbox.setNegativeButton("Cancelar",new DialogInterface.OnClickListener()
			        {
			        	public void onClick(DialogInterface dialog, int which)
			        	{
			        		dialog.cancel();
			        	}
			        });
			 
			        alertbox.create();
			        // show() builds and displays the dialog from the builder's settings.
			        alertbox.show();
		    	break;
		    	
		    	case R.id.MnuOpc2: // Compartir
		    		String Headline= "La Santa Biblia para Android.";
		    		String Text="Quiero compartir esta gran bendicion, la Biblia para Android gratis y lo mejor es que tambien está en audio. https://market.android.com/details?id=com.example.biblia";
		    		// The title and text are handed to Config.dialogCompartir together with this
		    		// activity as the context.
		    		Config.dialogCompartir(this,Headline,Text);
		    	break;
		    	
			    case R.id.MnuOpc4: //CONFIGURACIÓN
			    	// Opens the preferences screen on top of this one; the menu stays on the back
			    	// stack.
			    	startActivity(new Intent(this, PreferenciasOpciones.class));
				break;
				
			    case R.id.MnuOpc5: // Acerca de.
			    	AlertDialog.Builder acercade = new AlertDialog.Builder(this);
			    	
			    	acercade.setTitle("Acerca de.");
			    	// The about dialog has a single button that only closes it.
			    	acercade.setMessage("App: La Santa Biblia Reina Valera 1960\n\nVersión: 2.2\n\nPlataforma: Android 1.6+\n\nAutor: autor_ejemplo\n\nWeb: www.sitio-biblia.example");
			    	acercade.setPositiveButton("Aceptar",new DialogInterface.OnClickListener()
			        {
			        	public void onClick(DialogInterface dialog, int which)
			        	{
			        		dialog.cancel();
			        	}
			        });
			    	acercade.create();
			    	acercade.show();
				break;
				
			    case R.id.MnuOpc3: // Salir.
					// finish ends this activity only; activities it started earlier are not
					// affected here.
					finish();
				break;	
				
				default:
					// Item ids not listed above go to the superclass, and its answer is returned.
					retorno = super.onOptionsItemSelected(item);
		    }
		    return retorno;
		}
		
		/**
		 * The lifecycle overrides call super first and then only log the transition under the
		 * app's tag, except onDestroy, which also dismisses the progress dialog.
		 */
		@Override
		protected void onStart() 
		{
			super.onStart();
			Log.v("Santa Biblia 2.0","ESTE ES EL METODO onStart()");
		}
		@Override
		protected void onResume() 
		{
			super.onResume();		
			Log.v("Santa Biblia 2.0","ESTE ES EL METODO onResume()");
		}
		@Override
		protected void onPause() 
		{
			super.onPause();
			Log.v("Santa Biblia 2.0","ESTE ES EL METODO onPause()");
		}
		@Override
		protected void onStop() 
		{
			super.onStop();
			Log.v("Santa Biblia 2.0","ESTE ES EL METODO onStop()");
		}
		@Override
		protected void onDestroy() 
		{
			super.onDestroy();
			Log.v("Santa Biblia 2.0","ESTE ES EL METODO onDestroy()");
			// Closed with its window; the thread's later dismiss then does nothing.
			progDialog.dismiss();
		}
		
		// Controlador: es el Adaptador
	    class AdaptadorGridOpciones extends ArrayAdapter
	    {
	    	/**
	    	 * The activity is kept so getView can use its layout inflater.
	    	 */
	    	Activity context;
	    	
	    	AdaptadorGridOpciones(Activity context)
	    	{
	    		// Passing datos makes the adapter's count equal to datos.length, and item_menu is
	    		// the row layout.
	    		super(context, R.layout.item_menu, datos);
	    		this.context = context;
	    	}
	    	
	    	public View getView(int position, View convertView, ViewGroup parent)
	    	{	    
	    		// Each call inflates item_menu without a parent, then fills its image and text
	    		// views for this position.
	    		View item = context.getLayoutInflater().inflate(R.layout.item_menu, null);
	    		
	    		ImageView imagen = (ImageView)item.findViewById(R.id.imagen);
	    		// The image key picks a drawable, so for example datos[3] with "histor" gets
	    		// menu_historicos, and any key not listed here falls back to R.drawable.icon.
	    		if(datos[position].getImagen()=="biblia")
	    			imagen.setImageResource(R.drawable.menu_biblia);
    			else if(datos[position].getImagen()=="penta")
    				imagen.setImageResource(R.drawable.menu_penta);
    			else if(datos[position].getImagen()=="histor")
    				imagen.setImageResource(R.drawable.menu_historicos);
    			else if(datos[position].getImagen()=="poeti")
    				imagen.setImageResource(R.drawable.menu_poeti);
    			else if(datos[position].getImagen()=="profe")
    				imagen.setImageResource(R.drawable.menu_profet);
    			else if(datos[position].getImagen()=="evang")
    				imagen.setImageResource(R.drawable.menu_evan);
    			else if(datos[position].getImagen()=="pan_v")
    				imagen.setImageResource(R.drawable.menu_pan);
    			else if(datos[position].getImagen()=="search")
    				imagen.setImageResource(R.drawable.menu_search);
    			else if(datos[position].getImagen()=="favori")
    				imagen.setImageResource(R.drawable.menu_favoritos);
    			else if(datos[position].getImagen()=="notas")
    				imagen.setImageResource(R.drawable.menu_notas);
    			else
    				imagen.setImageResource(R.drawable.icon);
	    		
	    		TextView texto = (TextView)item.findViewById(R.id.texto);
	    		// The label shown under the image is the second constructor argument of the entry.
	    		texto.setText(datos[position].getTexto());
	
	    		return(item);
	    	}
	    }
}
