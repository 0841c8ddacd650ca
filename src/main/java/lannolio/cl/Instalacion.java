package lannolio.cl;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lannolio.cl.clases.Config;
import lannolio.cl.data.MiBibliaSQLiteHelper;

/**
 * Actividad que muestra la instalación de una traducción por primera vez.
 *
 */
public class Instalacion extends AppCompatActivity {

    /**
     * Null until onPreExecute creates it. Because onPreExecute runs before doInBackground, it is
     * set when handed to the helper.
     */
    private ProgressDialog pd = null;
    SharedPreferences pref;
    private String traduccion;
    /**
     * Written on the background thread and read in onPostExecute. AsyncTask makes writes in
     * doInBackground visible to onPostExecute. It stays false if an exception is thrown before the
     * book count is checked.
     */
    private Boolean instalacionOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instalacion);

        Log.v("RVR60", "===== Actividad Instalacion");

        // Asignar toolbar a la app
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Cargar Items de configuraciones
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Cambiar color de relleno del Layout
        Config.setFondo(pref, this);

        // Obtener traducción (abreviatura libro) a utilizar (por defecto, desde configuración App)
        traduccion = Config.get_biblia_por_defecto();

        // Personalización del ActionBar (Toolbar)
        getSupportActionBar().setTitle(getString(R.string.title_activity_instalacion));
        getSupportActionBar().setSubtitle(traduccion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Mostrar flecha de Back en ActionBar
        getSupportActionBar().setDisplayShowHomeEnabled(true); // Mostrar icono de App a la izq

        // Ejecutar asyncronamente la instalación de la traducción (todos los libros)
        new InstalacionTask().execute();
    }

    //---------- Tarea asincrónica para hacer la instalación de una traducción ----------
    private class InstalacionTask extends AsyncTask<String, Integer, Integer> {
        /**
         * Runs off the UI thread. The returned 1 or 0 is not consulted by onPostExecute, which
         * decides from instalacionOk alone.
         */
        protected Integer doInBackground(String... urls) {
            try {
                Log.v("RVR60", "===== VERIFICAR BD EXISTENTE ");

                // Abrir o crear BD
                MiBibliaSQLiteHelper helper_mibiblia = new MiBibliaSQLiteHelper(Instalacion.this, null);
                SQLiteDatabase db = helper_mibiblia.getWritableDatabase();

                // Instalar traducción en la BD
                Log.v("RVR60", "===== INSTALAR TRADUCCION: " + traduccion);
                int libros_cargados = helper_mibiblia.instalarTraduccion(db, traduccion, pd);
                Log.v("RVR60", "===== LIBROS INSTALADOS: " + libros_cargados);
                // Success requires exactly 66 books, the same total the progress dialog uses as
                // its maximum. Any partial count leads to the error dialog.
                if (libros_cargados == 66) {
                    instalacionOk = true;
                } else {
                    instalacionOk = false;
                }

                db.close();
                helper_mibiblia.close();

                return 1;
            } catch (SQLiteException e) {
                Log.e("MIBIBLIA", "===== SQLiteException " + "EXCEPCION EN InstalacionTask: " + e.getMessage());
                return 0;
            } catch (Exception e) {
                Log.e("MIBIBLIA", "===== Exception " + "EXCEPCION EN InstalacionTask: " + e.getMessage());
                return 0;
            }
        }

        protected void onPreExecute() {
            // Crear Diálogo ProgressBar
            pd = new ProgressDialog(Instalacion.this);
            pd.setTitle(getString(R.string.app_install_title));
            pd.setMessage(getString(R.string.app_install_description));
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setProgress(0);
            pd.setMax(66); // Libros totales
            // This keeps the dialog from being dismissed while the install is still running.
            pd.setCancelable(false); // No cancelable
            pd.show(); // Mostrar
        }

        protected void onPostExecute(Integer result) {
            // Quitar Diálogo ProgressBar
            pd.dismiss();

            // On success the user moves on to Navegacion. On failure the dialog closes and this
            // activity stays open.
            if (instalacionOk) {
                // Crear dialogo con información del resultado
                AlertDialog.Builder builder = new AlertDialog.Builder(Instalacion.this);
                builder.setTitle(traduccion);
                builder.setMessage(R.string.app_install_finish_ok);
                builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Ir a la actividad de navegación
                        Intent i = new Intent(Instalacion.this, Navegacion.class);
                        startActivity(i);
                        // Finishing here keeps Back from returning to the install screen.
                        finish(); // Cerrar actividad Instalación
                    }
                });

                AlertDialog alert = builder.create();
                alert.show(); // Mostrar cuadro de diálogo
            } else {
                // Crear dialogo con información del resultado
                AlertDialog.Builder builder = new AlertDialog.Builder(Instalacion.this);
                builder.setTitle(traduccion);
                builder.setMessage(R.string.app_install_finish_error);
                builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cerrar cuadro de diálogo
                        dialog.cancel();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show(); // Mostrar cuadro de diálogo
            }
        }

        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Se ejecuta en el hilo de UI y actualiza el progreso del diálogo
            if (pd.getProgress() < pd.getMax()) {
                pd.setProgress(progress[0]);
            }
        }
    }
//---------- Tarea asincrónica para hacer la instalación de una traducción ----------
}
