/*
 * Checks the older activities still kept in the app. Each one must start on its own without
 * finishing. The old Menu grid must start the current screens in a fixed order, and its share
 * entry must open a chooser. Buscar must search with the query it is started with, and Pandevida
 * must scale its text. A version 1 database must be upgraded with its favorites and notes copied
 * to a backup table. Several tests rely on Biblia.instalar() having filled the current database
 * first.
 */
package lannolio.cl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The older screens: they open on their own, and the old Menu leads to the current ones. */
@RunWith(RobolectricTestRunner.class)
public class AntiguasTest {

    /** Each older screen opens when started directly, also after the current app installed its database. */
    @Test
    public void pantallasAntiguasAbren() {
        Biblia.instalar();
        Intent nota = new Intent().putExtra("nombre_libro", "Génesis").putExtra("numero_libro", 1)
                .putExtra("txt_versiculo", "1:1 En el principio creó Dios los cielos y la tierra.");
        Intent widget = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3);
        // Each pair is a screen and its start Intent. A null Intent lets Robolectric supply a
        // default one, and only the two screens that read extras get their own.
        Object[][] pantallas = {
                {NotaDetalle.class, nota}, {WidgetConfig.class, widget}, {Buscar.class, null},
                {LibrosHistoricos.class, null}, {Profeticos.class, null}, {HIglesia.class, null},
                {CPaulinas.class, null}, {CGenerales.class, null}, {Pandevida.class, null},
                {PreferenciasOpciones.class, null}};
        for (Object[] p : pantallas) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) p[0], (Intent) p[1]).setup().get();
            // An activity that calls finish() in onCreate would report isFinishing. The class name
            // is the failure message, so a failure names the screen.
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
        // The grid must hold exactly one tile per destination, in this order.
        assertEquals(destinos.length, g.getAdapter().getCount());
        for (int p = 0; p < destinos.length; p++) {
            shadowOf(g).performItemClick(p);
            // Each click's Intent is taken from the record so that the next loop pass reads its
            // own.
            Intent i = shadowOf(m).getNextStartedActivity();
            assertEquals(destinos[p].getName(), i.getComponent().getClassName());
            // resolveActivity returns null for an activity not declared in the manifest, so this
            // checks the target can really be started.
            assertNotNull(destinos[p].getSimpleName(),
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0));
        }

        assertTrue(m.onOptionsItemSelected(new RoboMenuItem(R.id.MnuOpc2)));
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send Intent in EXTRA_INTENT.
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).startsWith("La Santa Biblia para Android."));
    }

    /** Buscar runs the search that starts it. */
    @Test
    public void buscarHaceLaBusquedaConQueSeAbre() {
        Biblia.instalar();
        Buscar b = Robolectric.buildActivity(Buscar.class,
                new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Tabita")).setup().get();
        assertEquals(2, ((ListView) b.findViewById(R.id.lstBusqueda)).getAdapter().getCount());
    }

    /** Pandevida's sizes are scaled points: 20 and 23 become 60 and 69 pixels at density 3. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void pandevidaEscalaSusLetras() {
        Pandevida p = Robolectric.buildActivity(Pandevida.class).setup().get();
        assertEquals(60f, ((TextView) p.findViewById(R.id.LblVersiculo)).getTextSize(), 0.01f);
        assertEquals(69f, ((TextView) p.findViewById(R.id.LblOrigen)).getTextSize(), 0.01f);
    }

    /** A version 1 database with a favorite and a note is updated: the backup is read back. */
    @Test(timeout = 60000)
    public void laBaseAntiguaDeVersionUnoSeActualiza() {
        Application app = RuntimeEnvironment.getApplication();
        // Builds by hand a database under the old name with the version 1 table and one row that
        // is both a favorite and noted.
        SQLiteDatabase v1 = app.openOrCreateDatabase("BD_SANTA_BIBLIA_ANTIGUA", 0, null);
        v1.execSQL("create table BIBLIA (NUM_LIBRO INTEGER, NOM_LIBRO TEXT, NUM_CAPITULO INTEGER,"
                + " NUM_VERSICULO TEXT, TXT_VERSICULO TEXT, ES_FAVORITO INTEGER, TXT_NOTA TEXT)");
        v1.execSQL("insert into BIBLIA values (1, 'Génesis', 1, '1:1', '1 En el principio', 1, 'Mi nota')");
        v1.setVersion(1);
        v1.close();

        // Opening the helper runs its upgrade from version 1, after which the version must read 2.
        SQLiteDatabase db = new BibliaSQLiteHelper(app, null).getWritableDatabase();
        assertEquals(2, db.getVersion());
        Cursor c = db.rawQuery("select NUM_VERSICULO, ES_FAVORITO, TXT_NOTA from BIBLIA_BACKUP", null);
        assertTrue(c.moveToFirst());
        assertEquals("1:1 1 Mi nota", c.getString(0) + " " + c.getInt(1) + " " + c.getString(2));
        c.close();
    }

    /** Menu installs the old database on a thread whose end closes the progress dialog. */
    private static void esperarInstalacion() throws InterruptedException {
        Dialog progreso = ShadowDialog.getLatestDialog();
        // Polls for up to 600 × 50 ms, which is 30 seconds. Idling the looper each time lets the
        // installer thread's dismissal, posted to the main thread, take effect.
        for (int n = 0; n < 600 && progreso.isShowing(); n++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progreso.isShowing());
    }
}
