/*
 * Exercises the home-screen widget and its configuration activity under Robolectric. Setup
 * installs the RVR1960 text and registers one widget instance with the shadow AppWidgetManager,
 * and every helper reuses that id. configurar opens the configuration activity for it, guardar
 * types a name and presses add, texto reads a view from the widget's current remote views, and
 * pulsar clicks a widget button and drains the main looper. The tests cover the saved name, the
 * verse shown and its citation checked against the database, refresh, which activity the read
 * button starts, and deletion.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lannolio.cl.data.MiBibliaSQLiteHelper;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetTest {

    /**
     * Helper returned by Biblia.instalar; the verse test queries it directly to compare the
     * widget's text with the stored row.
     */
    private MiBibliaSQLiteHelper biblia;
    private Application app;
    private AppWidgetManager manager;
    /**
     * Widget id created in setup; every configure intent, view lookup and delete broadcast targets
     * it.
     */
    private int id;

    @Before
    public void widgetEnLaPantallaDeInicio() {
        biblia = Biblia.instalar();
        app = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(app);
        // createWidget inflates app_widget for a new instance and runs the provider's update, so
        // the views already show a title and a verse before any test step.
        id = shadowOf(manager).createWidget(AppWidget.class, R.layout.app_widget);
    }

    private AppWidgetConfiguracion configurar() {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // setup() drives create, start and resume, so the form is filled from stored data before
        // the test reads it.
        return Robolectric.buildActivity(AppWidgetConfiguracion.class, intent).setup().get();
    }

    /**
     * Returns the same activity so callers can chain it after configurar() and then inspect its
     * result.
     */
    private AppWidgetConfiguracion guardar(AppWidgetConfiguracion config, String nombre) {
        ((EditText) config.findViewById(R.id.appwidget_text)).setText(nombre);
        config.findViewById(R.id.add_button).performClick();
        return config;
    }

    private String texto(int vista) {
        // getViewFor gives the views last pushed through the manager, so this reads what the
        // provider most recently set, not the activity's state.
        return ((TextView) shadowOf(manager).getViewFor(id).findViewById(vista)).getText().toString();
    }

    private void pulsar(int boton) {
        shadowOf(manager).getViewFor(id).findViewById(boton).performClick();
        // The click's work is posted to the main looper; idling runs it so the updated views and
        // any toast exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configurarGuardaElNombreYActualizaElWidget() {
        AppWidgetConfiguracion config = configurar();
        // With nothing saved for this id the form starts at the default name, which the widget
        // title also uses in the other tests.
        assertEquals("Sin nombre", ((EditText) config.findViewById(R.id.appwidget_text)).getText().toString());

        guardar(config, "Ana");

        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        // The result intent must echo the widget id for the configure protocol; the 0 default
        // makes a missing extra fail the check.
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertEquals("Ana", texto(R.id.appwidget_text));
        assertEquals("Ana, Pan de vida", texto(R.id.txtVersoDelDiaTitulo));
        // A fresh configuration for the same id proves the name was persisted, not just held by
        // the finished activity.
        assertEquals("Ana", ((EditText) configurar().findViewById(R.id.appwidget_text)).getText().toString());
    }

    @Test
    public void unNombreVacioOEnBlancoPideElNombreYSeQueda() {
        // Both the empty string and spaces only must be rejected, so blank input counts as empty,
        // not only zero length.
        for (String nombre : new String[] {"", "   "}) {
            // Reset so each pass reads the toast its own click raised rather than the previous
            // pass's.
            ShadowToast.reset();
            AppWidgetConfiguracion config = guardar(configurar(), nombre);

            assertEquals("Ingrese su nombre", ShadowToast.getTextOfLatestToast());
            assertFalse(config.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(config).getResultCode());
        }
        // After both rejected attempts the title still uses the default name, so nothing was
        // saved.
        assertEquals("Sin nombre, Pan de vida", texto(R.id.txtVersoDelDiaTitulo));
    }

    @Test
    public void elWidgetMuestraUnVersiculoDelTextoInstalado() {
        assertEquals("Sin nombre, Pan de vida", texto(R.id.txtVersoDelDiaTitulo));
        String cita = texto(R.id.txtVersoDelDiaCita);
        // The citation reads "<book> <chapter>:<verse> - RVR1960"; group 1 is the book name and
        // group 2 the chapter:verse pair, e.g. "Juan 3:16 - RVR1960" gives "Juan" and "3:16",
        // which the query matches against NUM_VERSICULO.
        Matcher m = Pattern.compile("(.+) (\\d+:\\d+) - RVR1960").matcher(cita);
        assertTrue(cita, m.matches());

        Cursor c = biblia.getReadableDatabase().rawQuery(
                "select TXT_VERSICULO from BIBLIAS where NOM_LIBRO = ? and NUM_VERSICULO = ?",
                new String[] {m.group(1), m.group(2)});
        // Passing the citation as the message puts it in the failure report when no row matches.
        assertTrue(cita, c.moveToFirst());
        assertEquals(c.getString(0), texto(R.id.txtVersoDelDiaTexto));
        c.close();
    }

    @Test
    public void actualizarSacaOtroVersiculo() {
        String antes = texto(R.id.txtVersoDelDiaCita);
        // Another draw can land on the same verse (one in ~300); a few clicks make that moot.
        for (int i = 0; i < 5 && texto(R.id.txtVersoDelDiaCita).equals(antes); i++) {
            pulsar(R.id.btnActualizar);
        }
        assertNotEquals(antes, texto(R.id.txtVersoDelDiaCita));
        // The trailing space is part of the expected toast text.
        assertEquals("Widget ha sido actualizado! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leerEnAppAbreRemoverSinPagoYSplashScreenConPago() {
        // With no preference stored the read button starts Remover.
        pulsar(R.id.btnLeerEnApp);
        assertEquals(Remover.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // commit() writes synchronously, so the flag is stored before the next click.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_sus_prm", true).commit();
        // The widget is refreshed before the second read so its views, and the read button's
        // target, are rebuilt with the flag set.
        pulsar(R.id.btnActualizar);
        pulsar(R.id.btnLeerEnApp);
        assertEquals(SplashScreen.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void borrarElWidgetQuitaSuNombre() {
        guardar(configurar(), "Ana");

        // Delivers the delete broadcast explicitly to the provider with this widget's id, as the
        // system does when the widget is removed.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setComponent(new ComponentName(app, AppWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // Broadcast delivery goes through the main looper, so it must be idled before the toast
        // and the cleared name exist.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Widget ha sido eliminado! ", ShadowToast.getTextOfLatestToast());
        // A new configuration shows the default again, so deletion removed the name saved for this
        // id.
        assertEquals("Sin nombre", ((EditText) configurar().findViewById(R.id.appwidget_text)).getText().toString());
    }
}
