/*
 * Configuration screen for a home-screen widget. It sizes two labels from the shared font
 * preferences, reads the widget id from the launching intent, and reports cancellation unless the
 * accept button is pressed. On accept it reads a verse row through BibliaSQLiteHelper, stores two
 * of its fields as one line under "msg_" plus the widget id in WidgetPrefs, asks AppWidget to
 * redraw that widget, and returns RESULT_OK with the id.
 */
package lannolio.cl;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class WidgetConfig extends Activity {
	
	SharedPreferences pref;

    /**
     * Stays INVALID_APPWIDGET_ID when the intent carries no widget id, and the stored key and
     * result are then built from that invalid id.
     */
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.widget_config);
	        
			pref = PreferenceManager.getDefaultSharedPreferences(this);
	        
			TextView origen = (TextView) findViewById(R.id.LblEtiqueta);
	    	
			float tamanoTitulo= Float.valueOf(pref.getString("prefFontTituloIndice", "23"));
	    	
	        origen.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoTitulo);
	        
			TextView versiculo = (TextView) findViewById(R.id.LblTexto);
			
			float tamanoVersiculos= Float.valueOf(pref.getString("prefFontTexto", "20"));
			
			versiculo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoVersiculos);
			
	        
	        
	        
	        // Obtenemos el id del widget.
	        Intent intentOrigen = getIntent();
	        Bundle extras = intentOrigen.getExtras();
	        widgetId = extras.getInt(
	                AppWidgetManager.EXTRA_APPWIDGET_ID,
	                AppWidgetManager.INVALID_APPWIDGET_ID);

	        Button btnAceptar = (Button) findViewById(R.id.BtnAceptar);
	        Button btnCancelar = (Button) findViewById(R.id.BtnCancelar);

	        // Que por defecto es cancelar
	        setResult(RESULT_CANCELED);

	        btnCancelar.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View arg0) {
	                finish();
	            }
	         });

	        btnAceptar.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View arg0) {
	            	                

	                BibliaSQLiteHelper usdbh;
	    			
	                
	    			usdbh = new BibliaSQLiteHelper(WidgetConfig.this, null);

	    			SQLiteDatabase db = usdbh.getReadableDatabase();
	   		  		    		
	    	  		// Only elements 1 and 4 are used, so the returned array must have at least
	    	  		// five entries.
	    	  		String[] versiculo_widget = usdbh.get_versiculo_widget(db);
	    	  		
	    	  		db.close();

	    	  		
	                // One private file keyed per widget id lets several widgets keep separate
	                // messages; element 4 has its newlines replaced by spaces so the message is
	                // one line.
	                SharedPreferences prefs = getSharedPreferences("WidgetPrefs", MODE_PRIVATE);
	                SharedPreferences.Editor editor = prefs.edit();
	                editor.putString("msg_"+widgetId, versiculo_widget[1]+" "+versiculo_widget[4].replace("\n", " " ));
	                // commit writes synchronously, so the value is stored before updateAppWidget
	                // runs below.
	                editor.commit();
                
	                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetConfig.this);
	                // The host does not send an update when configuration finishes, so the first
	                // draw has to be requested here.
	                AppWidget.updateAppWidget(WidgetConfig.this,appWidgetManager, widgetId);

	                // Devolvemos el resultado con el id del widget.
	                Intent resultado = new Intent();
	                resultado.putExtra(
	                        AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
	                // The result must carry the same widget id, or the host does not treat the
	                // configuration as complete.
	                setResult(RESULT_OK, resultado);
	                finish();
	            }
	         });
	    }
	
}
