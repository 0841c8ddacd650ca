/*
 * Tests favourites and the bookmark across Versiculos, Favoritos and Navegacion, reusing
 * BuscadorTest's helpers to open activities, pick context-menu entries and read shares. genesis1
 * opens Génesis 1 with the extras Capitulos sends, and each test marks verses there before
 * checking what the other screens show. The marks are stored, so a later opening of Favoritos or
 * Navegacion reads what earlier steps saved.
 */
package lannolio.cl;

import static lannolio.cl.BuscadorTest.abrir;
import static lannolio.cl.BuscadorTest.compartido;
import static lannolio.cl.BuscadorTest.fila;
import static lannolio.cl.BuscadorTest.mantener;
import static lannolio.cl.BuscadorTest.s;
import static lannolio.cl.BuscadorTest.siguiente;
import static lannolio.cl.BuscadorTest.texto;
import static lannolio.cl.BuscadorTest.versiculoAbierto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritosTest {

    /** Génesis 1 as Capitulos opens it. */
    static Versiculos genesis1() {
        // Book 0 is Génesis in the 0-based numbering; the chapter number is 1-based.
        return abrir(Versiculos.class, new Intent(RuntimeEnvironment.getApplication(), Versiculos.class)
                .putExtra("nombre_libro", "Génesis").putExtra("libro_seleccionado", 0).putExtra("capitulo_seleccionado", 1));
    }

    private static ListView lista(Favoritos favoritos) {
        return favoritos.findViewById(R.id.lstFavoritos);
    }

    @Test
    public void favoritosListaAbreComparteYEliminaUnoOTodos() {
        Biblia.instalar();
        ListView versiculos = genesis1().findViewById(R.id.lstVersiculos);
        // Rows 0 and 2 are verses 1:1 and 1:3.
        mantener(versiculos, 0, s(R.string.menu_versiculo_favorito));
        mantener(versiculos, 2, s(R.string.menu_versiculo_favorito));
        assertEquals(s(R.string.app_favourite_add), ShadowToast.getTextOfLatestToast());

        Favoritos favoritos = abrir(Favoritos.class, null);
        ListView lista = lista(favoritos);
        assertEquals(2, lista.getAdapter().getCount());
        // Row 1 is the second favourite added, verse 1:3.
        View fila = lista.getChildAt(1);
        assertEquals("Génesis", texto(fila, R.id.lblTitulo));
        assertEquals("Y dijo Dios: Sea la luz: y fué la luz.", texto(fila, R.id.lblSubTitulo));

        // A plain tap opens the verse; the long press gives the menu.
        shadowOf(lista).performItemClick(1);
        assertEquals("1:3", versiculoAbierto(siguiente(favoritos), "Génesis"));

        mantener(lista, 1, s(R.string.menu_versiculo_compartir));
        assertEquals("Génesis 1:3 - RVR1960\nY dijo Dios: Sea la luz: y fué la luz.\n\n" + s(R.string.url_web)
                + "mibiblia/lectura/RVR1960/1/1/genesis-1.html", compartido(favoritos));

        // Removing row 0 drops 1:1, leaving 1:3, whose citation sits at index 3 of the item.
        mantener(lista, 0, s(R.string.menu_versiculo_eliminar));
        assertEquals(s(R.string.app_favourites_deleted_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, lista.getAdapter().getCount());
        assertEquals("1:3", ((String[]) lista.getItemAtPosition(0))[3]);

        shadowOf(favoritos).clickMenuItem(R.id.action_delete_all);
        // Delete-all only asks for confirmation; nothing is removed until the positive button.
        assertEquals(1, lista.getAdapter().getCount());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lista.getAdapter().getCount());
        assertEquals(s(R.string.app_favourites_deleted_all_success), ShadowToast.getTextOfLatestToast());

        abrir(Favoritos.class, null);
        // Reopening with no favourites shows the empty toast.
        assertEquals(s(R.string.app_favourites_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoritoDosVecesLoQuita() {
        Biblia.instalar();
        ListView versiculos = genesis1().findViewById(R.id.lstVersiculos);
        mantener(versiculos, 1, s(R.string.menu_versiculo_favorito));
        // The row's icon shows the mark; choosing the same entry again toggles it off.
        assertEquals(View.VISIBLE, fila(versiculos, 1).findViewById(R.id.iconFavorito).getVisibility());
        mantener(versiculos, 1, s(R.string.menu_versiculo_favorito));
        assertEquals(s(R.string.app_favourites_deleted_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, fila(versiculos, 1).findViewById(R.id.iconFavorito).getVisibility());
        // The second choice removed the stored favourite, not only the icon.
        assertEquals(0, lista(abrir(Favoritos.class, null)).getAdapter().getCount());
    }

    @Test
    public void elMarcadorAbreSuVersiculo() {
        Biblia.instalar();
        mantener(genesis1().findViewById(R.id.lstVersiculos), 2, s(R.string.menu_versiculo_marcador));
        assertEquals(s(R.string.app_bookmark_save_success), ShadowToast.getTextOfLatestToast());

        Navegacion navegacion = abrir(Navegacion.class, null);
        navegacion.findViewById(R.id.btnToolsMarcador).performClick();
        // The toast names the saved verse before it is opened.
        assertEquals(s(R.string.app_bookmark_in) + " Génesis 1:3", ShadowToast.getTextOfLatestToast());
        assertEquals("1:3", versiculoAbierto(siguiente(navegacion), "Génesis"));
    }

    @Test
    public void sinMarcadorSoloAvisa() {
        Navegacion navegacion = abrir(Navegacion.class, null);
        navegacion.findViewById(R.id.btnToolsMarcador).performClick();
        assertEquals(s(R.string.app_bookmark_no_exits), ShadowToast.getTextOfLatestToast());
        // With no bookmark the button starts no activity.
        assertNull(siguiente(navegacion));
    }
}
