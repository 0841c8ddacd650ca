package lannolio.cl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class NotaDetalle extends Activity
{
	private Button guardar;
	private EditText edit_nota;
	private String nombre_libro;
	private int numero_libro;
	private String capitulo_versiculo;
	private String txt_nota;
	private TextView txt_versiculo;
	SharedPreferences pref;

	
	public void onCreate(Bundle savedInstanceState)
	{
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.notadetalle);
		  pref = PreferenceManager.getDefaultSharedPreferences(this);
		  
		  // The launching intent must carry extras with nombre_libro, numero_libro and
		  // txt_versiculo. Without extras, b is null and the screen fails here.
		  Bundle b = getIntent().getExtras(); // Recibir las variables.
		  nombre_libro = b.getString("nombre_libro");
		  numero_libro = b.getInt("numero_libro");
		  capitulo_versiculo = b.getString("txt_versiculo"); 
		  
		  BibliaSQLiteHelper usdbh =  new BibliaSQLiteHelper(this, null);
		  SQLiteDatabase db = usdbh.getReadableDatabase();
		  // El siguiente metodo se obtiene el texto de la nota.
	      txt_nota = usdbh.get_nota(db,numero_libro,capitulo_versiculo.split(" ")[0]);
	      db.close();

	      
	      txt_versiculo = (TextView) findViewById(R.id.texto_nota);
		  txt_versiculo.setText(nombre_libro+" "+capitulo_versiculo);		  
		  // Obtener el tamaño de letra para los versículos.
		  Float tamanoVersiculos = Float.valueOf(pref.getString("prefFontTexto", "20"));
		  txt_versiculo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoVersiculos);
		  
		  edit_nota = (EditText) findViewById(R.id.edit_nota);
		  edit_nota.setText(txt_nota);
		  
		  guardar = (Button) findViewById(R.id.guardar);
		  guardar.setOnClickListener(new View.OnClickListener(){          
	            @Override
	            public void onClick(View v) {
	            	BibliaSQLiteHelper usdbh =  new BibliaSQLiteHelper(NotaDetalle.this, null);
	    		    SQLiteDatabase db = usdbh.getWritableDatabase();
	    		    // Se guarda el texto de la nota para el "numero_libro" del libro
	    		    // y el capítulo,versículo de "capitulo_versiculo".
	            	int actualizado = usdbh.set_nota(db,numero_libro, capitulo_versiculo.split(" ")[0], String.valueOf(edit_nota.getText()));
	            	// Si el número de item modificados es distinto a cero muestro un mensaje si es que se ha grabado la nota.
	        		if (actualizado != 0)
	        			Toast.makeText(getBaseContext(), "Nota guardada.",Toast.LENGTH_SHORT).show();
	        		else
	        			Toast.makeText(getBaseContext(), "La nota no ha sido modificada.",Toast.LENGTH_SHORT).show();
	    		    
	        		db.close();
	            }
		  });
	}
}
