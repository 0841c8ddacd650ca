package lannolio.cl;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import lannolio.cl.clases.Config;

/**
 * The configuration screen for the {@link AppWidget AppWidget} AppWidget.
 */
public class AppWidgetConfiguracion extends AppCompatActivity {

    /**
     * Must stay identical to AppWidget.PREFS_NAME and PREF_PREFIX_KEY, or the widget title and the
     * name typed here go to different entries.
     */
    private static final String PREFS_NAME = "lannolio.cl.AppWidget";
    private static final String PREF_PREFIX_KEY = "appwidget_";
    /** If the intent has no id, onCreate finishes with RESULT_CANCELED. */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    EditText mAppWidgetText;
    // SHARED PREFERENCES
    SharedPreferences pref;

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            final Context context = AppWidgetConfiguracion.this;

            String widgetText = mAppWidgetText.getText().toString();
            // Empty or whitespace-only input is rejected and the activity stays open. Accepted
            // input is stored untrimmed, so " Ana " keeps its spaces.
            if (widgetText.trim().equals("")) {
                Toast.makeText(context, "Ingrese su nombre", Toast.LENGTH_SHORT).show();
            } else {
                // When the button is clicked, store the string locally
                saveTitlePref(context, mAppWidgetId, widgetText);

                // It is the responsibility of the configuration activity to update the app widget
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                AppWidget.updateAppWidget(context, appWidgetManager, mAppWidgetId);

                // Make sure we pass back the original appWidgetId
                Intent resultValue = new Intent();
                // The host keeps the new widget only if it gets RESULT_OK with the same
                // EXTRA_APPWIDGET_ID. Every other exit leaves the RESULT_CANCELED set in onCreate.
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                setResult(RESULT_OK, resultValue);
                finish();
            }
        }
    };

    // Write the name to the SharedPreferences object for this widget
    static void saveTitlePref(Context context, int appWidgetId, String text) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        prefs.putString(PREF_PREFIX_KEY + appWidgetId, text);
        prefs.apply();
    }

    // Read the name from the SharedPreferences object for this widget.
    // If there is no preference saved, get the default from a resource
    static String loadTitlePref(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String titleValue = prefs.getString(PREF_PREFIX_KEY + appWidgetId, null);
        if (titleValue != null) {
            return titleValue;
        } else {
            return context.getString(R.string.widget_sin_nombre);
        }
    }

    static void deleteTitlePref(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        prefs.remove(PREF_PREFIX_KEY + appWidgetId);
        prefs.apply();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.app_widget_configure);
        Log.v("MIBIBLIA", "===== Actividad AppWidgetConfiguracion");

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // CARGAR FONDO PERSONALIZADO
        Config.setFondo(pref, this);

        // VERIFICAR WIDGET FREE O PREMIUM
        Boolean version = pref.getBoolean("pref_sus_prm", false);
        if (!version) { // CLASICO CON ADS
            Log.v("MIBIBLIA", "===== CLASICO CON ADS");

        }

        LinearLayout layoutWidgetConfig = (LinearLayout) findViewById(R.id.layoutWidgetConfig);

        // SETEAR COLOR RELLENO
        Config.setColorRelleno(pref, layoutWidgetConfig);

        // NOMBRE APP
        TextView lblNombreApp = (TextView) findViewById(R.id.lblNombreApp);
        // TAMAÑO DE LETRA DEL TITULO
        String tamano_letra_titulo = pref.getString("pref_tamano_letra_titulo", "0");
        // Float.valueOf throws NumberFormatException for a non-numeric preference. "0" means keep
        // the layout's size, and any other value is applied in points, e.g. "8" gives 8pt.
        float fontsize_titulo = Float.valueOf(tamano_letra_titulo);
        if (fontsize_titulo != 0) {
            lblNombreApp.setTextSize(TypedValue.COMPLEX_UNIT_PT, fontsize_titulo);
        }
        // SETEAR COLOR DE TEXTO
        Config.setColorTexto(pref, lblNombreApp);

        // TEXTO 1, 2 y 3
        TextView lblTexto_1 = (TextView) findViewById(R.id.lblTexto_1);
        TextView lblTexto_2 = (TextView) findViewById(R.id.lblTexto_2);
        TextView lblTexto_3 = (TextView) findViewById(R.id.lblTexto_3);
        TextView textIngreseNombre = (TextView) findViewById(R.id.textIngreseNombre);
        // TAMAÑO DE LETRA DE PARRAFOS
        String tamano_letra_parrafos = pref.getString("pref_tamano_letra_versiculo", "0");
        float fontsize_parrafos = Float.valueOf(tamano_letra_parrafos);
        Log.v("MIBIBLIA", "===== TAMAÑO DE PARRAFOS PT ES: " + fontsize_parrafos);
        // A single paragraph size applies to all four labels, and 0 leaves each at its layout
        // size.
        if (fontsize_parrafos != 0) {
            lblTexto_1.setTextSize(TypedValue.COMPLEX_UNIT_PT, fontsize_parrafos);
            lblTexto_2.setTextSize(TypedValue.COMPLEX_UNIT_PT, fontsize_parrafos);
            lblTexto_3.setTextSize(TypedValue.COMPLEX_UNIT_PT, fontsize_parrafos);
            textIngreseNombre.setTextSize(TypedValue.COMPLEX_UNIT_PT, fontsize_parrafos);
        }

        // SETEAR COLOR DE TEXTO
        Config.setColorTexto(pref, lblTexto_1);
        Config.setColorTexto(pref, lblTexto_2);
        Config.setColorTexto(pref, lblTexto_3);
        Config.setColorTexto(pref, textIngreseNombre);

        mAppWidgetText = (EditText) findViewById(R.id.appwidget_text);

        findViewById(R.id.add_button).setOnClickListener(mOnClickListener);

        // Find the widget id from the intent.
        Intent intent = getIntent();
        // getExtras() returns null when the intent has no extras, and mAppWidgetId then keeps its
        // default of 0.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        // Pre-fills the field with the saved name, or with widget_sin_nombre for a new widget.
        mAppWidgetText.setText(loadTitlePref(AppWidgetConfiguracion.this, mAppWidgetId));
    }
}
