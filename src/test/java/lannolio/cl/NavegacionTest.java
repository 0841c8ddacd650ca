/*
 * Tests Navegacion, the main screen. Each button must start its own screen, with the measures
 * buttons adding testamento AT or NT. Menu items must start settings and removal, fire view
 * intents for four link strings and show an about dialog. The back key must ask before finishing,
 * and an older stored version code must offer to reinstall the translation. The helpers idle the
 * main looper after building the activity, before reading a started intent and after a dialog
 * click, so queued work has run before each assertion.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import lannolio.cl.data.MiBibliaSQLiteHelper;

@RunWith(RobolectricTestRunner.class)
public class NavegacionTest {

    private static Navegacion abrir() {
        Navegacion navegacion = Robolectric.buildActivity(Navegacion.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return navegacion;
    }

    /**
     * getNextStartedActivity consumes the intent, so successive calls see successive starts; it
     * returns null when nothing was started.
     */
    private static Intent siguiente(Navegacion navegacion) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(navegacion).getNextStartedActivity();
    }

    /**
     * Clicks one dialog button, then idles the looper so the listener's effects are visible to the
     * assertions that follow.
     */
    private static void pulsar(AlertDialog dialogo, int boton) {
        dialogo.getButton(boton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cadaBotonAbreSuPantalla() {
        // Each row holds a button id, the expected activity and the expected testamento extra; the
        // null entries also check that the other buttons put no such extra.
        Object[][] botones = {
                {R.id.btnATestamento, ATestamento.class, null}, {R.id.btnNTestamento, NTestamento.class, null},
                {R.id.btnPentateuco, Pentateuco.class, null}, {R.id.btnHistoricos, Historicos.class, null},
                {R.id.btnPoeticos, Poeticos.class, null}, {R.id.btnPMayores, PMayores.class, null},
                {R.id.btnPMenores, PMenores.class, null}, {R.id.btnEvangelios, Evangelios.class, null},
                {R.id.btnPrimitiva, Primitiva.class, null}, {R.id.btnEPaulinas, EPaulinas.class, null},
                {R.id.btnEGenerales, EGenerales.class, null}, {R.id.btnRevelacion, Revelacion.class, null},
                {R.id.btnToolsBuscador, Buscador.class, null}, {R.id.btnToolsFavoritos, Favoritos.class, null},
                {R.id.btnToolsNotas, Notas.class, null}, {R.id.btnToolsAyuda, Ayuda.class, null},
                {R.id.btnMedidasAT, Medidas.class, "AT"}, {R.id.btnMedidasNT, Medidas.class, "NT"},
        };
        Navegacion navegacion = abrir();
        // One Navegacion instance serves every click, and each intent is consumed, so every
        // iteration inspects only its own start.
        for (Object[] boton : botones) {
            navegacion.findViewById((Integer) boton[0]).performClick();
            Intent intent = siguiente(navegacion);
            assertEquals(((Class<?>) boton[1]).getName(), intent.getComponent().getClassName());
            assertEquals(boton[2], intent.getStringExtra("testamento"));
        }
    }

    @Test
    public void menuAbrePantallasEnlacesYAcercaDe() {
        Navegacion navegacion = abrir();
        assertTrue(shadowOf(navegacion).clickMenuItem(R.id.accion_configuracion));
        assertEquals(Ajustes.class.getName(), siguiente(navegacion).getComponent().getClassName());
        assertTrue(shadowOf(navegacion).clickMenuItem(R.id.accion_remover));
        assertEquals(Remover.class.getName(), siguiente(navegacion).getComponent().getClassName());

        // Pairs of a menu item id and the string resource holding the URL it must open.
        int[][] enlaces = {
                {R.id.accion_biblias, R.string.url_web}, {R.id.accion_canal_biblia_audio, R.string.url_canal},
                {R.id.accion_calificar, R.string.url_rvr1960}, {R.id.accion_boletin, R.string.url_boletin},
        };
        for (int[] enlace : enlaces) {
            assertTrue(shadowOf(navegacion).clickMenuItem(enlace[0]));
            Intent intent = siguiente(navegacion);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(navegacion.getString(enlace[1]), intent.getDataString());
        }

        // The about item is sent through onOptionsItemSelected with a RoboMenuItem instead of
        // clickMenuItem.
        assertTrue(navegacion.onOptionsItemSelected(new RoboMenuItem(R.id.accion_acerca)));
        AlertDialog acerca = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(navegacion.getString(R.string.menu_acerca), shadowOf(acerca).getTitle().toString());
        // Only the prefix is checked: the message must begin with the full app name.
        assertTrue(shadowOf(acerca).getMessage().toString().startsWith(navegacion.getString(R.string.app_name_full)));
        // The about item must start no activity.
        assertNull(siguiente(navegacion));
    }

    @Test
    public void atrasPreguntaAntesDeSalir() {
        Navegacion navegacion = abrir();
        // The first back press only shows the exit dialog and must not finish.
        navegacion.onBackPressed();
        AlertDialog salir = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(navegacion.getString(R.string.app_exit_title), shadowOf(salir).getTitle().toString());
        assertFalse(navegacion.isFinishing());

        // The negative button dismisses the dialog and keeps the activity alive.
        pulsar(salir, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(salir.isShowing());
        assertFalse(navegacion.isFinishing());

        navegacion.onBackPressed();
        // A second back press shows a new dialog, and its positive button finishes the activity.
        pulsar(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(navegacion.isFinishing());
    }

    @Test
    public void versionAntiguaOfreceReinstalarLaTraduccion() {
        // The helper returned here is queried later to see whether the RVR1960 translation is
        // still present.
        MiBibliaSQLiteHelper helper = Biblia.instalar();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        // Sin versión guardada (instalación nueva) no se pregunta nada.
        abrir();
        // A null latest dialog proves that no dialog of any kind was shown on a fresh install.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Storing 112 as the last seen version code makes the next launch count as an update.
        pref.edit().putInt("version_code_app", 112).commit();
        Navegacion despues = abrir();
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(despues.getString(R.string.app_title_update_info), shadowOf(aviso).getTitle().toString());
        // Declining must keep the translation, start nothing and leave Navegacion open.
        pulsar(aviso, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(aviso.isShowing());
        assertFalse(despues.isFinishing());
        assertNull(siguiente(despues));
        assertTrue(helper.existeTraduccion(helper.getReadableDatabase(), "RVR1960") > 0);

        // Opening again shows the update dialog once more; this time it is accepted.
        Navegacion actualizar = abrir();
        pulsar(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Accepting deletes the RVR1960 rows, starts SplashScreen, finishes Navegacion and stores
        // 113 as the version code.
        assertEquals(0, helper.existeTraduccion(helper.getReadableDatabase(), "RVR1960"));
        assertEquals(SplashScreen.class.getName(), siguiente(actualizar).getComponent().getClassName());
        assertTrue(actualizar.isFinishing());
        assertEquals(113, pref.getInt("version_code_app", 0));
    }
}
