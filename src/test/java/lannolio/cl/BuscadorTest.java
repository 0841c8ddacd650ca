/*
 * Tests the search screen and supplies helpers that FavoritosTest imports statically. abrir and
 * siguiente move between activities through intents while draining the main looper; mantener
 * long-presses a row and picks a context-menu entry by label; compartido unwraps the chooser a
 * share started; versiculoAbierto opens Versiculos from an intent and returns the verse at the
 * requested position. buscar sets the scope spinner and feeds an ACTION_SEARCH intent to the
 * running activity, so one controller serves many searches. The tests check results, highlighting,
 * sharing, going to a verse, and that each scope reaches only its books.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class BuscadorTest {

    static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        T activity = Robolectric.buildActivity(clase, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent siguiente(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so clicks that post their work have started their activity before the queue
        // is read; returns null when nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    static View fila(ListView lista, int posicion) {
        // getChildAt counts only laid-out rows from the first visible one, so the position is
        // shifted; with first visible 3, position 5 is child 2, and a row off screen gives null.
        return lista.getChildAt(posicion - lista.getFirstVisiblePosition());
    }

    /** Long-presses a visible row and picks the context-menu item with that label. */
    static void mantener(ListView lista, int posicion, String opcion) {
        lista.showContextMenuForChild(fila(lista, posicion));
        // The context menu appears as an AlertDialog whose list holds the labels; the latest
        // dialog is taken, so this must follow the long-press directly.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = menu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).toString().equals(opcion)) {
                shadowOf(menu).clickOnItem(i);
                // runToEndOfTasks also runs delayed tasks, so the entry's toasts and list changes
                // are in place on return.
                shadowOf(Looper.getMainLooper()).runToEndOfTasks();
                return;
            }
        }
        fail("sin opción " + opcion);
    }

    /** The text a share started from activity offers (Config.dialogCompartir's chooser). */
    static String compartido(Activity activity) {
        Intent chooser = siguiente(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; the shared text is read from
        // that inner intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Opens Versiculos with the intent a screen started and returns the verse it is set on. */
    static String versiculoAbierto(Intent intent, String libro) {
        assertEquals(libro, intent.getStringExtra("nombre_libro"));
        ListView versiculos = abrir(Versiculos.class, intent).findViewById(R.id.lstVersiculos);
        int posicion = intent.getIntExtra("versiculo_seleccionado", -1);
        // Checks the list was scrolled so the requested verse is on screen, not merely in the
        // adapter.
        assertTrue(versiculos.getFirstVisiblePosition() <= posicion && posicion <= versiculos.getLastVisiblePosition());
        // Each item is a String[] whose index 4 holds the chapter:verse citation, such as "9:40".
        return ((String[]) versiculos.getItemAtPosition(posicion))[4];
    }

    private static ListView buscar(ActivityController<Buscador> buscador, int ambito, String palabra) {
        ((Spinner) buscador.get().findViewById(R.id.spinnerBuscarEn)).setSelection(ambito);
        // newIntent delivers the search to the already created activity, as a repeat search would.
        buscador.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, palabra));
        shadowOf(Looper.getMainLooper()).idle();
        return buscador.get().findViewById(R.id.lstBusqueda);
    }

    @Test
    public void buscaEnElAmbitoMarcaLaPalabraYComparteOAbreElVersiculo() {
        Biblia.instalar();
        ActivityController<Buscador> controlador = Robolectric.buildActivity(Buscador.class).setup();
        Buscador buscador = controlador.get();
        Spinner ambitos = buscador.findViewById(R.id.spinnerBuscarEn);
        // Scope 9 covers the single book 44 in cadaAmbito's table.
        assertEquals(s(R.string.nav_primitiva), ambitos.getItemAtPosition(9));

        ListView lista = buscar(controlador, 9, "Tabita");
        assertEquals("Tabita", buscador.getSupportActionBar().getTitle());
        // The subtitle joins the translation and the result count.
        assertEquals("RVR1960 - 2 " + s(R.string.app_search_result), buscador.getSupportActionBar().getSubtitle());
        assertEquals(2, lista.getAdapter().getCount());
        View fila = lista.getChildAt(0);
        assertEquals("Los Hechos", texto(fila, R.id.lblTitulo));
        Spanned versiculo = (Spanned) ((TextView) fila.findViewById(R.id.lblSubTitulo)).getText();
        // Column 5 of an item holds the verse text; the shown text equals it, with the match only
        // colored.
        assertEquals(((String[]) lista.getItemAtPosition(0))[5], versiculo.toString());
        // The first foreground span colors the match red, and its start and end bound exactly the
        // searched word.
        ForegroundColorSpan rojo = versiculo.getSpans(0, versiculo.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, rojo.getForegroundColor());
        assertEquals("Tabita", versiculo.subSequence(versiculo.getSpanStart(rojo), versiculo.getSpanEnd(rojo)).toString());

        mantener(lista, 0, s(R.string.menu_versiculo_compartir));
        // The shared text is citation, verse, a blank line, then a page path built from
        // translation, book number as in the search results (Los Hechos is 44), chapter and a slug
        // of book and chapter.
        assertEquals("Los Hechos 9:36 - RVR1960\n" + versiculo + "\n\n" + s(R.string.url_web)
                + "mibiblia/lectura/RVR1960/44/9/los-hechos-9.html", compartido(buscador));

        mantener(lista, 1, s(R.string.menu_versiculo_ir));
        assertEquals("9:40", versiculoAbierto(siguiente(buscador), "Los Hechos"));

        // The gospels do not name her.
        assertEquals(0, buscar(controlador, 8, "Tabita").getAdapter().getCount());
        assertEquals("RVR1960 - 0 " + s(R.string.app_search_result), buscador.getSupportActionBar().getSubtitle());
    }

    @Test
    public void cadaAmbitoBuscaJustoEnSusLibros() {
        Biblia.instalar();
        // First and last 1-based book of each scope in spinner order; e.g. scope 2 spans 40 to 66,
        // 27 books.
        int[][] libros = {{1, 66}, {1, 39}, {40, 66}, {1, 5}, {6, 17}, {18, 22}, {23, 27}, {28, 39},
                {40, 43}, {44, 44}, {45, 57}, {58, 65}, {66, 66}};
        ActivityController<Buscador> buscador = Robolectric.buildActivity(Buscador.class).setup();
        for (int ambito = 0; ambito < libros.length; ambito++) {
            ListAdapter filas = buscar(buscador, ambito, "que").getAdapter();
            TreeSet<Integer> encontrados = new TreeSet<>();
            for (int i = 0; i < filas.getCount(); i++) {
                // Column 1 of each item holds the book number; the set keeps distinct books in
                // order.
                encontrados.add(Integer.parseInt(((String[]) filas.getItem(i))[1]));
            }
            // "que" stands in every book, so each scope must reach exactly its first and last book.
            assertEquals("ámbito " + ambito, libros[ambito][0], (int) encontrados.first());
            assertEquals(libros[ambito][1], (int) encontrados.last());
            // Counting distinct books also proves no gaps between the ends; {6, 17} must yield 12
            // books.
            assertEquals(libros[ambito][1] - libros[ambito][0] + 1, encontrados.size());
        }
    }

    /** A search that starts the screen runs as it opens. */
    @Test
    public void unaBusquedaQueAbreLaPantallaSeHaceAlAbrirla() {
        Biblia.instalar();
        Buscador buscador = abrir(Buscador.class,
                new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Tabita"));
        assertEquals(2, ((ListView) buscador.findViewById(R.id.lstBusqueda)).getAdapter().getCount());
        assertEquals("Tabita", buscador.getSupportActionBar().getTitle());
    }
}
