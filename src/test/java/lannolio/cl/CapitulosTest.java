/*
 * Tests the chapter grid reached by tapping a book in a book-list activity, plus the preference
 * counter that decides when an ad is requested. abrir builds the list activity, clicks a row and
 * builds Capitulos from the intent it started; elegir inflates the options menu into a throwaway
 * menu and selects an item; tocar taps a chapter and returns the intent it started. pidioAnuncio
 * looks for the message Capitulos logs when an ad fails to load, taken as the sign an ad was
 * requested. Preferences persist within a test, so later steps see earlier writes.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The chapter grid of a book, opened by a tap on the book in its list. */
@RunWith(RobolectricTestRunner.class)
public class CapitulosTest {

    private static SharedPreferences pref() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static Capitulos abrir(Class<? extends Activity> lista, int fila) {
        Activity a = Robolectric.buildActivity(lista).setup().get();
        shadowOf((ListView) a.findViewById(R.id.lstLibros)).performItemClick(fila);
        // The list's click only queues an intent; the Capitulos activity is built from it by hand.
        return Robolectric.buildActivity(Capitulos.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    private static void elegir(Capitulos c, int id) {
        // The PopupMenu only supplies an empty Menu to inflate into; the anchor is needed just to
        // construct it.
        Menu menu = new PopupMenu(c, c.findViewById(R.id.gridCapitulos)).getMenu();
        c.onCreateOptionsMenu(menu);
        assertTrue(c.onOptionsItemSelected(menu.findItem(id)));
    }

    /** Taps a chapter and returns what opened once the main looper is idle. */
    private static Intent tocar(Capitulos c, int posicion) {
        GridView grid = c.findViewById(R.id.gridCapitulos);
        // performItemClick takes the child view, position and id as the grid's listener would
        // receive them.
        grid.performItemClick(grid.getChildAt(posicion), posicion, grid.getItemIdAtPosition(posicion));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(c).getNextStartedActivity();
    }

    private static boolean pidioAnuncio() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Capitulos")) {
            // The log accumulates within a test, so a later check also sees messages from earlier
            // steps.
            if (item.msg.contains("onAdFailedToLoad() Error al cargar Ads")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void muestraLosCapitulosDelLibro() {
        // Each case: list activity, row tapped, expected title, chapter count.
        Object[][] casos = {{Pentateuco.class, 0, "Génesis", 50}, {Poeticos.class, 1, "Salmos", 150}};
        for (Object[] caso : casos) {
            @SuppressWarnings("unchecked")
            Capitulos c = abrir((Class<? extends Activity>) caso[0], (Integer) caso[1]);
            GridView grid = c.findViewById(R.id.gridCapitulos);
            int n = (Integer) caso[3];
            assertEquals(caso[2], c.getSupportActionBar().getTitle());
            assertEquals(n, grid.getAdapter().getCount());
            // The first label is "1" and the last is the chapter count, so labels are 1-based.
            assertEquals("1", ((TextView) grid.getAdapter().getView(0, null, grid)
                    .findViewById(R.id.lblCapitulo)).getText().toString());
            assertEquals("" + n, ((TextView) grid.getAdapter().getView(n - 1, null, grid)
                    .findViewById(R.id.lblCapitulo)).getText().toString());
        }
    }

    @Test
    public void informacionMuestraDescripcionYAutor() {
        Capitulos c = abrir(Poeticos.class, 1);
        elegir(c, R.id.action_informacion);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialogo.isShowing());
        assertEquals("Salmos", shadowOf(dialogo).getTitle().toString());
        assertEquals(c.getString(R.string.desc_salmos) + "\n\n" + c.getString(R.string.autor_salmos),
                shadowOf(dialogo).getMessage().toString());
    }

    @Test
    public void youtubeSinListaOfreceElCanal() {
        Capitulos c = abrir(Pentateuco.class, 0);
        // The Génesis playlist resource is empty, which sends the video action to the channel
        // dialog.
        assertEquals("", c.getString(R.string.youtube_genesis));
        elegir(c, R.id.action_youtube);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(c.getString(R.string.app_youtube_titulo), shadowOf(dialogo).getTitle().toString());
        // The positive button opens the channel link and closes the dialog.
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent abierto = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, abierto.getAction());
        assertEquals(c.getString(R.string.url_canal), abierto.getDataString());
        assertFalse(dialogo.isShowing());
    }

    @Test
    public void tocarUnCapituloAbreVersiculos() {
        Capitulos c = abrir(Pentateuco.class, 0);
        Intent abierto = tocar(c, 2);
        assertEquals(Versiculos.class.getName(), abierto.getComponent().getClassName());
        assertEquals("Génesis", abierto.getStringExtra("nombre_libro"));
        assertEquals(0, abierto.getIntExtra("libro_seleccionado", -1));
        assertEquals(3, abierto.getIntExtra("capitulo_seleccionado", -1));
    }

    @Test
    public void laVigesimaAperturaSinPagoPideUnAnuncioYLaLecturaAbreIgual() {
        // Set to 19 so this opening brings the counter to 20, where an unpaid opening asks for an
        // ad.
        pref().edit().putInt("pref_con_ads", 19).commit();
        // Row 3 of the gospels list is book 42 in the 0-based numbering of libro_seleccionado.
        Capitulos c = abrir(Evangelios.class, 3);
        assertEquals(20, pref().getInt("pref_con_ads", 0));
        assertTrue(pidioAnuncio());
        // The tap opens the reading even though the ad failed to load.
        Intent abierto = tocar(c, 0);
        assertEquals(Versiculos.class.getName(), abierto.getComponent().getClassName());
        assertEquals(42, abierto.getIntExtra("libro_seleccionado", -1));
    }

    @Test
    public void contadorDeAnunciosAntesDelUmbralConPagoYNegativo() {
        // Below the threshold: counted, no ad asked for.
        pref().edit().putInt("pref_con_ads", 18).commit();
        abrir(Evangelios.class, 0);
        assertEquals(19, pref().getInt("pref_con_ads", 0));
        assertFalse(pidioAnuncio());

        // Paid users never get an ad, and the tap opens the reading.
        pref().edit().putInt("pref_con_ads", 19).putBoolean("pref_sus_prm", true).commit();
        // From 19 this opening would reach the threshold, yet with pref_sus_prm set no ad is asked
        // for.
        Capitulos pagado = abrir(Evangelios.class, 0);
        assertFalse(pidioAnuncio());
        assertEquals(Versiculos.class.getName(), tocar(pagado, 0).getComponent().getClassName());

        // A negative count starts again from zero.
        pref().edit().putInt("pref_con_ads", -5).commit();
        abrir(Evangelios.class, 0);
        // The reset takes the place of the increment: the stored value is 0, not 1.
        assertEquals(0, pref().getInt("pref_con_ads", 0));
    }
}
