/*
 * Tests verse notes end to end, using helpers from BuscadorTest and FavoritosTest. A note starts
 * from the long-press menu of a Génesis 1 verse in Versiculos, opens in NotasDetalle, is written
 * and saved in NotaEditar, and is then listed, opened, edited, shared and deleted from Notas.
 * Every test first calls Biblia.instalar. Each screen is built from the intent the previous screen
 * started, so detalle and guardar follow the same path as the app. Blank text deletes the note
 * instead of storing it. Text typed but not saved must survive a stop and restart as well as
 * recreation.
 */
package lannolio.cl;

import static lannolio.cl.BuscadorTest.abrir;
import static lannolio.cl.BuscadorTest.compartido;
import static lannolio.cl.BuscadorTest.mantener;
import static lannolio.cl.BuscadorTest.s;
import static lannolio.cl.BuscadorTest.siguiente;
import static lannolio.cl.BuscadorTest.texto;
import static lannolio.cl.BuscadorTest.versiculoAbierto;
import static lannolio.cl.FavoritosTest.genesis1;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotasTest {

    /**
     * RVR1960 text of Génesis 1:3, the verse in row 2.
     */
    private static final String LUZ = "Y dijo Dios: Sea la luz: y fué la luz.";

    /** NotasDetalle of the verse at that row of Génesis 1, opened from Versiculos' "Nota". */
    private static NotasDetalle detalle(int posicion) {
        // Rows are zero-based, so position 2 is verse 3, as the later title "Génesis 1:3"
        // confirms.
        Versiculos genesis = genesis1();
        mantener(genesis.findViewById(R.id.lstVersiculos), posicion, s(R.string.menu_versiculo_nota));
        // siguiente consumes the intent that Versiculos started for the note item.
        return abrir(NotasDetalle.class, siguiente(genesis));
    }

    /** Opens NotaEditar from NotasDetalle's edit button, types the text and saves it. */
    private static void guardar(NotasDetalle detalle, String nota) {
        // The editor is reached through NotasDetalle's edit item, so it receives whatever intent
        // NotasDetalle builds.
        shadowOf(detalle).clickMenuItem(R.id.action_editar);
        NotaEditar editar = abrir(NotaEditar.class, siguiente(detalle));
        ((EditText) editar.findViewById(R.id.editNota)).setText(nota);
        // Saving ends with a toast, which callers read back through ShadowToast.
        shadowOf(editar).clickMenuItem(R.id.action_guardar);
    }

    private static ListView lista(Notas notas) {
        return notas.findViewById(R.id.lstNotas);
    }

    @Test
    public void notaDesdeVersiculosSeGuardaSeListaYSeAbre() {
        Biblia.instalar();
        NotasDetalle detalle = detalle(2);
        assertEquals("Génesis 1:3", texto(detalle.getWindow().getDecorView(), R.id.lblTitulo));
        assertEquals(LUZ, texto(detalle.getWindow().getDecorView(), R.id.lblSubTitulo));
        guardar(detalle, "La primera obra");
        assertEquals(s(R.string.app_note_add), ShadowToast.getTextOfLatestToast());

        // A null intent opens Notas with no extras.
        Notas notas = abrir(Notas.class, null);
        ListView lista = lista(notas);
        assertEquals(1, lista.getAdapter().getCount());
        assertEquals("Génesis 1:3", texto(lista.getChildAt(0), R.id.lblTitulo));
        assertEquals("La primera obra", texto(lista.getChildAt(0), R.id.lblSubTitulo));

        shadowOf(lista).performItemClick(0);
        // Tapping the note opens its verse; versiculoAbierto reads back the chapter and verse
        // "1:3".
        assertEquals("1:3", versiculoAbierto(siguiente(notas), "Génesis"));

        // The long-press edit item goes through NotasDetalle again, and its editor comes prefilled
        // with the saved text.
        mantener(lista, 0, s(R.string.menu_versiculo_nota_editar));
        NotasDetalle otraVez = abrir(NotasDetalle.class, siguiente(notas));
        assertEquals("La primera obra", texto(otraVez.getWindow().getDecorView(), R.id.editNota));
        guardar(otraVez, "La luz");
        assertEquals(s(R.string.app_note_add), ShadowToast.getTextOfLatestToast());
        // Element 4 of a row's String[] holds the note text; a newly opened Notas shows the edited
        // value.
        assertEquals("La luz", ((String[]) lista(abrir(Notas.class, null)).getItemAtPosition(0))[4]);
    }

    @Test
    public void notasComparteYEliminaUnaOTodas() {
        Biblia.instalar();
        // Notes go on verses 1 and 3; the share and delete checks show that 1:1 lands in row 0 and
        // 1:3 in row 1.
        guardar(detalle(0), "Principio");
        guardar(detalle(2), "Luz");
        Notas notas = abrir(Notas.class, null);
        ListView lista = lista(notas);
        assertEquals(2, lista.getAdapter().getCount());

        mantener(lista, 1, s(R.string.menu_versiculo_compartir));
        // The shared text is the reference with the translation, the verse, a blank line, then
        // url_web followed by the reading path for book 1, chapter 1.
        assertEquals("Génesis 1:3 - RVR1960\n" + LUZ + "\n\n" + s(R.string.url_web)
                + "mibiblia/lectura/RVR1960/1/1/genesis-1.html", compartido(notas));

        // Deleting row 0 removes Principio, and the same list object drops to one row without
        // being reopened.
        mantener(lista, 0, s(R.string.menu_versiculo_eliminar));
        assertEquals(s(R.string.app_note_deleted_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Luz", ((String[]) lista.getItemAtPosition(0))[4]);
        assertEquals(1, lista.getAdapter().getCount());

        shadowOf(notas).clickMenuItem(R.id.action_delete_all);
        // Delete-all asks for confirmation first; the positive button and an idle carry it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(s(R.string.app_note_deleted_all_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, lista.getAdapter().getCount());
    }

    @Test
    public void notaEnBlancoSeEliminaYNoSeGuarda() {
        Biblia.instalar();
        NotasDetalle detalle = detalle(2);
        guardar(detalle, "Luz");
        // Spaces alone count as blank, so the existing Luz note is deleted and the
        // app_note_deleted toast appears.
        guardar(detalle, "   ");
        assertEquals(s(R.string.app_note_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(0, lista(abrir(Notas.class, null)).getAdapter().getCount());

        // Blank text on a verse without a note stores nothing either.
        guardar(detalle, "");
        assertEquals(s(R.string.app_note_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(0, lista(abrir(Notas.class, null)).getAdapter().getCount());
    }

    @Test
    public void detalleComparteElVersiculoConSuNotaOSinElla() {
        Biblia.instalar();
        NotasDetalle detalle = detalle(2);
        // Both share checks end with this same link.
        String enlace = "\n\n" + s(R.string.url_web) + "mibiblia/lectura/RVR1960/1/1/genesis-1.html";
        shadowOf(detalle).clickMenuItem(R.id.action_compartir);
        // When the verse has no note, a fixed sentence takes the note's place in the shared text.
        assertEquals("Génesis 1:3 - RVR1960\n" + LUZ + "\n\nNo existen notas para este versiculo" + enlace,
                compartido(detalle));

        guardar(detalle, "Luz");
        // A new NotasDetalle is opened so that it reads the note just saved.
        detalle = detalle(2);
        shadowOf(detalle).clickMenuItem(R.id.action_compartir);
        assertEquals("Génesis 1:3 - RVR1960\n" + LUZ + "\n\nLuz" + enlace, compartido(detalle));
    }

    /** Text typed and not saved stays when the user leaves and comes back, or turns the screen. */
    @Test
    public void unaNotaSinGuardarSigueAlVolver() {
        Biblia.instalar();
        NotasDetalle detalle = detalle(2);
        guardar(detalle, "Luz");
        shadowOf(detalle).clickMenuItem(R.id.action_editar);
        // The controller is kept so the test can drive lifecycle steps on the same editor.
        ActivityController<NotaEditar> editar = Robolectric.buildActivity(NotaEditar.class, siguiente(detalle)).setup();
        assertEquals("Luz", texto(editar.get().getWindow().getDecorView(), R.id.editNota));

        ((EditText) editar.get().findViewById(R.id.editNota)).setText("Luz y tinieblas");
        // A full leave-and-return cycle runs on the same instance.
        editar.pause().stop().restart().start().resume();
        assertEquals("Luz y tinieblas", texto(editar.get().getWindow().getDecorView(), R.id.editNota));
        // recreate replaces the instance, so the typed text has to survive outside the old
        // activity object.
        editar.recreate();
        assertEquals("Luz y tinieblas", texto(editar.get().getWindow().getDecorView(), R.id.editNota));
    }
}
