package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lannolio.cl.clases.Config;
import lannolio.cl.data.MiBibliaSQLiteHelper;

/**
 * Actividad de inicio: instala la traducción por defecto la primera vez y abre Navegacion.
 *
 */
public class SplashScreen extends AppCompatActivity {

    private ProgressBar progressBarInstalacion;
    private TextView textPorcentaje;
    SharedPreferences pref;
    private String traduccion;
    /**
     * Stays false if an exception is thrown before the book count is checked.
     */
    private Boolean instalacionOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Log.v("RVR60", "===== Actividad SplashScreen");
        progressBarInstalacion = (ProgressBar) findViewById(R.id.progressBarInstalacion);
        progressBarInstalacion.setMax(1000);
        textPorcentaje = (TextView) findViewById(R.id.textPorcentaje);

        // Cargar Items de configuraciones
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Cambiar color de relleno del Layout
        Config.setFondo(pref, this);

        // Obtener traducción (abreviatura libro) a utilizar (por defecto, desde configuración App)
        traduccion = Config.get_biblia_por_defecto();

        // Con la traducción ya instalada se pasa directo a la navegación
        MiBibliaSQLiteHelper helper = new MiBibliaSQLiteHelper(this, null);
        int versiculos = helper.existeTraduccion(helper.getReadableDatabase(), traduccion);
        helper.close();
        if (versiculos > 0) {
            startActivity(new Intent(this, Navegacion.class));
            finish();
            return;
        }

        // instalarTraduccion actualiza las vistas, así que corre en el hilo de UI, con la pantalla ya visible
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                instalar();
                mostrarResultado();
            }
        });
    }

        private void instalar() {
            try {
                Log.v("RVR60", "===== VERIFICAR BD EXISTENTE ");

                // Abrir o crear BD
                MiBibliaSQLiteHelper helper_mibiblia = new MiBibliaSQLiteHelper(SplashScreen.this, null);
                SQLiteDatabase db = helper_mibiblia.getWritableDatabase();

                // Instalar traducción en la BD
                Log.v("RVR60", "===== INSTALAR TRADUCCION: " + traduccion);
                int libros_cargados = helper_mibiblia.instalarTraduccion(db, traduccion, progressBarInstalacion, textPorcentaje);
                Log.v("RVR60", "===== LIBROS INSTALADOS: " + libros_cargados);
                // Success requires exactly 66 books. Any partial count leads to the error dialog.
                if (libros_cargados == 66) {
                    instalacionOk = true;
                } else {
                    instalacionOk = false;
                }

                db.close();
                helper_mibiblia.close();
            } catch (SQLiteException e) {
                Log.e("MIBIBLIA", "===== SQLiteException " + "EXCEPCION EN instalar: " + e.getMessage());
            } catch (Exception e) {
                Log.e("MIBIBLIA", "===== Exception " + "EXCEPCION EN instalar: " + e.getMessage());
            }
        }

        private void mostrarResultado() {
            // On success the user moves on to Navegacion. On failure the dialog closes and this
            // activity stays open.
            if (instalacionOk) {
                // Crear dialogo con información del resultado
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreen.this);
                builder.setTitle(traduccion);
                builder.setMessage(R.string.app_install_finish_ok);
                builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Ir a la actividad de navegación
                        Intent i = new Intent(SplashScreen.this, Navegacion.class);
                        startActivity(i);
                        // Finishing here keeps Back from returning to the install screen.
                        finish(); // Cerrar actividad Instalación
                    }
                });

                AlertDialog alert = builder.create();
                alert.show(); // Mostrar cuadro de diálogo
            } else {
                // Crear dialogo con información del resultado
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreen.this);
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
}
