/*
 * Builds a home-screen widget that shows the verse of the day under a title made from the user's
 * stored name. updateAppWidget reads that name from the private preference file that
 * AppWidgetConfiguracion writes, fetches the verse from the SQLite helper, fills the RemoteViews
 * and wires two buttons. The refresh button broadcasts ACTION_APPWIDGET_UPDATE back to this
 * provider for just its own widget id, so onUpdate runs updateAppWidget again. onDeleted clears
 * each removed widget's stored name.
 */
package lannolio.cl;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import lannolio.cl.clases.Config;
import lannolio.cl.data.MiBibliaSQLiteHelper;

/**
 * Implementation of App Widget functionality.
 */
public class AppWidget extends AppWidgetProvider {

    /**
     * These two constants must match the ones in AppWidgetConfiguracion, since getNombreUsuario
     * reads the keys that activity writes; widget 7, for example, uses the key "appwidget_7".
     */
    private static final String PREFS_NAME = "lannolio.cl.AppWidget";
    private static final String PREF_PREFIX_KEY = "appwidget_";

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        Log.v("MIBIBLIA", "===== Metodo updateAppWidget()");

        // The stored name, or widget_sin_nombre if there is none, fills appwidget_text and is read
        // again for the title line below.
        String titulo = AppWidgetConfiguracion.loadTitlePref(context, appWidgetId);

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);
        views.setTextViewText(R.id.appwidget_text, titulo);

        MiBibliaSQLiteHelper usdbh = new MiBibliaSQLiteHelper(context, null);
        // The database is closed before any view is built; only the returned string array is used
        // after this.
        SQLiteDatabase db = usdbh.getWritableDatabase();
        // OBTENER INFORMACION VERSICULO DEL DIA
        String[] verso = usdbh.getVersiculoDelDia(db,
                Config.get_biblia_por_defecto(),
                context.getResources().getString(R.string.app_texto_verse_not_found));
        db.close();
        usdbh.close();

        // Only indices 0 (translation code), 2 (book name), 4 (verse reference) and 5 (verse text)
        // of the result are read here.
        String sigla_traduccion = verso[0];
        String libro = verso[2];
        String versiculo = verso[4];
        String texto = verso[5];

        // ICONO
        views.setImageViewResource(R.id.iconVersoDelDia, R.drawable.ic_action_spa);

        // TITULO
        views.setTextViewText(R.id.txtVersoDelDiaTitulo,
                getNombreUsuario(context, appWidgetId)
                        + ", " + context.getString(R.string.title_activity_pan));

        // SUB-TITULO
        views.setTextViewText(R.id.txtVersoDelDiaCita, libro + " " + versiculo + " - " + sigla_traduccion);

        // CUERPO VERSICULO
        views.setTextViewText(R.id.txtVersoDelDiaTexto, texto);

        // INTENT PARA EL BOTON ACTUALIZAR
        Intent intentActualizar = new Intent(context, AppWidget.class);
        intentActualizar.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The array holds only this id, so a tap refreshes only the widget whose button was
        // pressed.
        int[] ids = {appWidgetId};
        intentActualizar.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // Using the widget id as the request code gives each widget its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite one widget's id extra with another's: widgets 3
        // and 5 keep {3} and {5}.
        PendingIntent pendingIntentActualizar =
                PendingIntent.getBroadcast(context, appWidgetId, intentActualizar,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        views.setOnClickPendingIntent(R.id.btnActualizar, pendingIntentActualizar);

        // INTENT PARA EL BOTON LEER EN APP
        Intent intent;
        PendingIntent pendingIntent;

        // VERIFICAR WIDGET FREE O PREMIUM
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing "pref_sus_prm" value counts as false, so the button opens Remover unless the
        // flag was set to true.
        Boolean version = prefs.getBoolean("pref_sus_prm", false);

        // PREMIUM
        if (version) {
            Log.v("MIBIBLIA", "===== WIDGET PREMIUM, BOTON APP A NAVEGACION");
            intent = new Intent(context, SplashScreen.class);
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            // FREE
        } else {
            Log.v("MIBIBLIA", "===== WIDGET FREE, BOTON APP A REMOVER");
            intent = new Intent(context, Remover.class);
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        }

        views.setOnClickPendingIntent(R.id.btnLeerEnApp, pendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        Log.v("MIBIBLIA", "===== Metodo onUpdate()");

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
            // One toast is shown per updated id, so refreshing three widgets at once shows three.
            Toast.makeText(context, "Widget ha sido actualizado! ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {

        Log.v("MIBIBLIA", "===== Metodo onDeleted()");

        // When the user deletes the widget, delete the preference associated with it.
        for (int appWidgetId : appWidgetIds) {
            // Only the stored name is removed; after this a lookup for the same id falls back to
            // widget_sin_nombre.
            AppWidgetConfiguracion.deleteTitlePref(context, appWidgetId);
            Toast.makeText(context, "Widget ha sido eliminado! ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEnabled(Context context) {

        Log.v("MIBIBLIA", "===== Metodo onEnabled()");
    }

    @Override
    public void onDisabled(Context context) {

        Log.v("MIBIBLIA", "===== Metodo onDisabled()");
    }

    /**
     * Same lookup as AppWidgetConfiguracion.loadTitlePref. With no stored name it returns
     * widget_sin_nombre.
     */
    static String getNombreUsuario(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String titleValue = prefs.getString(PREF_PREFIX_KEY + appWidgetId, null);
        if (titleValue != null) {
            return titleValue;
        } else {
            return context.getString(R.string.widget_sin_nombre);
        }
    }
}
