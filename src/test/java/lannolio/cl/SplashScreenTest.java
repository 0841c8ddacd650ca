/*
 * Drives two launches of SplashScreen under Robolectric. On the first launch it installs the
 * translation, fills the progress bar and percent label, and shows a dialog; pressing its positive
 * button starts Navegacion and finishes the splash. On the second launch, within the same test, it
 * finds the translation already installed and goes straight to Navegacion with no dialog. Each
 * step idles the main looper so queued work is done before the checks.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void primerInicioInstalaYAbreNavegacion_segundoInicioVaDirecto() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs what the activity queued on the main looper, so the install and its dialog are done
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        // A full bar reads 1000, which matches the "100 %" label checked next.
        assertEquals(1000, ((ProgressBar) splash.findViewById(R.id.progressBarInstalacion)).getProgress());
        assertEquals("100 %", ((TextView) splash.findViewById(R.id.textPorcentaje)).getText().toString());
        AlertDialog instalada = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.app_install_finish_ok),
                shadowOf(instalada).getMessage().toString());
        // Nothing starts until the user answers the dialog.
        assertNull(shadowOf(splash).getNextStartedActivity());

        instalada.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(Navegacion.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Navegacion is built from the exact intent the splash fired, so any extras come along.
        Navegacion navegacion = Robolectric.buildActivity(Navegacion.class, siguiente).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(navegacion.getString(R.string.app_name_full), navegacion.getSupportActionBar().getTitle());
        assertEquals("Clasico", navegacion.getSupportActionBar().getSubtitle());

        // Con la traducción ya instalada no se instala de nuevo ni se muestra el diálogo.
        SplashScreen segundo = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Navegacion.class.getName(),
                shadowOf(segundo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(segundo.isFinishing());
        // The latest dialog is still the first one, which shows the second launch opened none.
        assertSame(instalada, ShadowAlertDialog.getLatestAlertDialog());
        // The fresh activity's bar stays at 0 because no install ran this time.
        assertEquals(0, ((ProgressBar) segundo.findViewById(R.id.progressBarInstalacion)).getProgress());
    }
}
