package lannolio.cl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The older screens (issue 9): they open on their own, and the old Menu leads to the current ones. */
@RunWith(RobolectricTestRunner.class)
public class AntiguasTest {

    /** Each older screen opens when started directly, also after the current app installed its database. */
    @Test
    public void pantallasAntiguasAbren() {
        Biblia.instalar();
        Intent nota = new Intent().putExtra("nombre_libro", "Génesis").putExtra("numero_libro", 1)
                .putExtra("txt_versiculo", "1:1 En el principio creó Dios los cielos y la tierra.");
        Intent widget = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3);
        Object[][] pantallas = {
                {NotaDetalle.class, nota}, {WidgetConfig.class, widget}, {Buscar.class, null},
                {LibrosHistoricos.class, null}, {Profeticos.class, null}, {HIglesia.class, null},
                {CPaulinas.class, null}, {CGenerales.class, null}, {Pandevida.class, null},
                {PreferenciasOpciones.class, null}};
        for (Object[] p : pantallas) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) p[0], (Intent) p[1]).setup().get();
            assertFalse(a.getClass().getSimpleName(), a.isFinishing());
        }
    }

    /** Menu's tiles start the current screens, and its share option opens a chooser. */
    @Test
    public void menuLlevaALasPantallasActuales() throws Exception {
        Menu m = Robolectric.buildActivity(Menu.class).setup().get();
        esperarInstalacion();
        GridView g = m.findViewById(R.id.GridOpciones);
        Class<?>[] destinos = {ATestamento.class, NTestamento.class, Pentateuco.class, Historicos.class,
                Poeticos.class, PMayores.class, PMenores.class, Evangelios.class, Pandevida.class,
                Buscador.class, Favoritos.class, Notas.class};
        assertEquals(destinos.length, g.getAdapter().getCount());
        for (int p = 0; p < destinos.length; p++) {
            shadowOf(g).performItemClick(p);
            Intent i = shadowOf(m).getNextStartedActivity();
            assertEquals(destinos[p].getName(), i.getComponent().getClassName());
            assertNotNull(destinos[p].getSimpleName(),
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0));
        }

        assertTrue(m.onOptionsItemSelected(new RoboMenuItem(R.id.MnuOpc2)));
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).startsWith("La Santa Biblia para Android."));
    }

    /** Menu installs the old database on a thread whose end closes the progress dialog. */
    private static void esperarInstalacion() throws InterruptedException {
        Dialog progreso = ShadowDialog.getLatestDialog();
        for (int n = 0; n < 600 && progreso.isShowing(); n++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progreso.isShowing());
    }
}
