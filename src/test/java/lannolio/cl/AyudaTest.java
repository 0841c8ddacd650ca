/*
 * Drives the help screens and the navigation screen's links through Robolectric activities. abrir
 * builds an activity to resumed and drains the main looper; tocar and pulsar click a list row or a
 * button and return the intent the activity started, which the next abrir opens, so each test
 * walks the app screen by screen. versiculo reads a verse straight from the bundled asset files to
 * compare against what the lists show. The tests cover the topic list and its detail, the jump
 * from a reference to its chapter, the information dialogs, and the links on the navigation
 * screen.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import lannolio.cl.clases.Obj_ayuda;
import lannolio.cl.clases.Obj_ayudaListado;
import lannolio.cl.clases.Obj_escuchar;
import lannolio.cl.clases.Obj_listado;

@RunWith(RobolectricTestRunner.class)
public class AyudaTest {

    private static <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        T actividad = Robolectric.buildActivity(clase, intent).setup().get();
        // Idling runs work posted during startup, such as list loads, before the caller inspects
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return actividad;
    }

    /** Clicks the row and returns the intent the activity started. */
    private static Intent tocar(Activity actividad, int idLista, int fila) {
        ListView lista = actividad.findViewById(idLista);
        shadowOf(lista).performItemClick(fila);
        // getNextStartedActivity pops the queue of started intents, so each call returns the next
        // one, or null if the click started nothing.
        return shadowOf(actividad).getNextStartedActivity();
    }

    private static Intent pulsar(Activity actividad, int idBoton) {
        actividad.findViewById(idBoton).performClick();
        return shadowOf(actividad).getNextStartedActivity();
    }

    private static String texto(ListView lista, int fila, int id) {
        // Builds the row view from the adapter instead of laid-out children, so rows off screen,
        // such as the last topic, can be read too.
        return ((TextView) lista.getAdapter().getView(fila, null, lista).findViewById(id)).getText().toString();
    }

    /**
     * Assets are stored as traducciones/RVR1960/<book>/<chapter>.txt with one verse per line and
     * books counted from 1, so (43, 10, 27) skips 26 lines and returns the 27th.
     */
    private static String versiculo(int libro, int capitulo, int versiculo) throws Exception {
        BufferedReader archivo = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication()
                .getAssets().open("traducciones/RVR1960/" + libro + "/" + capitulo + ".txt"), "UTF-8"));
        for (int i = 1; i < versiculo; i++) archivo.readLine();
        return archivo.readLine();
    }

    @Test
    public void ayudaListaLosTemasYAbreSusVersiculosYDesdeEllosElCapitulo() throws Exception {
        // The detail list reads verse text from the installed database, so the text is installed
        // before the screens open.
        Biblia.instalar();
        Navegacion navegacion = abrir(Navegacion.class, null);
        Ayuda ayuda = abrir(Ayuda.class, pulsar(navegacion, R.id.btnToolsAyuda));
        ListView temas = ayuda.findViewById(R.id.lstAyuda);
        // The last topic, at index 65, is checked by title to pin the end of the list.
        assertEquals(66, temas.getAdapter().getCount());
        assertEquals(ayuda.getString(R.string.ayuda_entrar_universidad), texto(temas, 65, R.id.lblTitulo));

        // Topic 1, "Juan 10.27-29; Juan 3.36; Juan 5.24; 1º Juan 5.1; Romanos 8.16; 1º Juan 3.14".
        Intent alDetalle = tocar(ayuda, R.id.lstAyuda, 0);
        assertEquals(AyudaDetalle.class.getName(), alDetalle.getComponent().getClassName());
        AyudaDetalle detalle = abrir(AyudaDetalle.class, alDetalle);
        assertEquals(ayuda.getString(R.string.ayuda_seguridad_cristiana), detalle.getSupportActionBar().getTitle());
        ListView versiculos = detalle.findViewById(R.id.lstAyudaDetalle);
        // Topic 1 has six references, so six rows; the first and last are checked.
        assertEquals(6, versiculos.getAdapter().getCount());
        assertEquals("Juan 10.27-29", texto(versiculos, 0, R.id.lblTitulo));
        // A range such as 10.27-29 shows only its first verse, which is what versiculo(43, 10, 27)
        // returns.
        assertEquals(versiculo(43, 10, 27), texto(versiculos, 0, R.id.lblSubTitulo));
        assertEquals("1º de Juan 3.14", texto(versiculos, 5, R.id.lblTitulo));
        assertEquals(versiculo(62, 3, 14), texto(versiculos, 5, R.id.lblSubTitulo));

        // Row 4 is the reference Romanos 8.16.
        Intent aVersiculos = tocar(detalle, R.id.lstAyudaDetalle, 4);
        assertEquals(Versiculos.class.getName(), aVersiculos.getComponent().getClassName());
        assertEquals("Romanos", aVersiculos.getStringExtra("nombre_libro"));
        // libro_seleccionado counts books from 0, unlike the asset folders, where Juan is 43.
        assertEquals(44, aVersiculos.getIntExtra("libro_seleccionado", -1));
        assertEquals(8, aVersiculos.getIntExtra("capitulo_seleccionado", -1));
        // The reference names verse 16 but the extra is 15: the verse is passed as a 0-based list
        // position, and the chapter opens with that position as its first visible row.
        assertEquals(15, aVersiculos.getIntExtra("versiculo_seleccionado", -1));
        Versiculos capitulo = abrir(Versiculos.class, aVersiculos);
        ListView lista = capitulo.findViewById(R.id.lstVersiculos);
        assertEquals(15, lista.getFirstVisiblePosition());
    }

    @Test
    public void elMenuInformacionMuestraLaAyudaEnLaListaYEnElDetalle() {
        Ayuda ayuda = abrir(Ayuda.class, null);
        // The fake item is passed straight to onOptionsItemSelected; true means the activity
        // handled it.
        assertTrue(ayuda.onOptionsItemSelected(new RoboMenuItem(R.id.action_informacion)));
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ayuda.getString(R.string.app_help_desc), shadowOf(dialogo).getMessage().toString());

        // Row 2's detail uses the topic's name as the dialog title and the same shared help text
        // as the list screen.
        AyudaDetalle detalle = abrir(AyudaDetalle.class, tocar(ayuda, R.id.lstAyuda, 2));
        assertTrue(detalle.onOptionsItemSelected(new RoboMenuItem(R.id.action_informacion)));
        dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ayuda.getString(R.string.ayuda_servicio_cristiano), shadowOf(dialogo).getTitle().toString());
        assertEquals(ayuda.getString(R.string.app_help_desc), shadowOf(dialogo).getMessage().toString());
    }

    @Test
    public void leerAbreElTemaQueMuestraLaPantallaPrincipal() {
        Navegacion navegacion = abrir(Navegacion.class, null);
        // The navigation screen shows one help topic's title, and its button sends that topic's
        // index as num_item.
        String mostrado = ((TextView) navegacion.findViewById(R.id.txtDescripcionAyuda)).getText().toString();
        Intent intent = pulsar(navegacion, R.id.btnLeerAyuda);
        // Rebuilds the topic list independently and indexes it with num_item; the -1 default makes
        // a missing extra throw.
        Obj_listado tema = new Obj_ayudaListado(navegacion).getListado()[intent.getIntExtra("num_item", -1)];
        assertEquals(mostrado, tema.getTitulo());

        AyudaDetalle detalle = abrir(AyudaDetalle.class, intent);
        assertEquals(mostrado, detalle.getSupportActionBar().getTitle());
        Obj_ayuda primero = (Obj_ayuda) ((ListView) detalle.findViewById(R.id.lstAyudaDetalle)).getAdapter().getItem(0);
        // The topic's subtitle lists its references, so the first detail row's description must
        // appear in it; the message shows both on failure.
        assertTrue(tema.getSubtitulo() + " / " + primero.getDescripcion(), tema.getSubtitulo().contains(primero.getDescripcion()));
    }

    @Test
    public void escucharYMusicaAbrenSusEnlaces() {
        Navegacion navegacion = abrir(Navegacion.class, null);
        String mostrado = ((TextView) navegacion.findViewById(R.id.txtDescripcionEscuchar)).getText().toString();
        // The reading is drawn at random: draw until the shown one comes up to learn its link.
        Obj_listado lectura = new Obj_escuchar().get_escuchar();
        // The 20000 draws bound the loop; if the shown title never comes up, lectura keeps the
        // last draw and the link check below fails.
        for (int i = 0; i < 20000 && !lectura.getTitulo().equals(mostrado); i++) {
            lectura = new Obj_escuchar().get_escuchar();
        }
        Intent escuchar = pulsar(navegacion, R.id.btnEscucharYoutube);
        assertEquals(Intent.ACTION_VIEW, escuchar.getAction());
        // Compares the whole parsed URI, so scheme, path and query must all match the drawn
        // reading's subtitle.
        assertEquals(Uri.parse(lectura.getSubtitulo()), escuchar.getData());
        assertEquals("www.youtube.com", escuchar.getData().getHost());

        Intent musica = pulsar(navegacion, R.id.btnMusicaCristiana);
        assertEquals(Intent.ACTION_VIEW, musica.getAction());
        assertEquals(Uri.parse(navegacion.getString(R.string.url_musica_cristiana)), musica.getData());
    }

    @Test
    public void panDeVidaAbreLaTiendaSinLaAppYLaAppSiEstaInstalada() {
        Navegacion navegacion = abrir(Navegacion.class, null);
        // Without the other package installed the button opens its store listing.
        Intent tienda = pulsar(navegacion, R.id.btnToolsPan);
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.lannolio.pandevida"), tienda.getData());

        ComponentName pan = new ComponentName("com.lannolio.pandevida", "com.lannolio.pandevida.Inicio");
        IntentFilter lanzador = new IntentFilter(Intent.ACTION_MAIN);
        lanzador.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a launcher activity for that package in the shadow package manager, so the
        // package now resolves as installed and the same button opens it instead of the store.
        shadowOf(navegacion.getPackageManager()).addActivityIfNotPresent(pan);
        shadowOf(navegacion.getPackageManager()).addIntentFilterForActivity(pan, lanzador);
        Intent app = pulsar(navegacion, R.id.btnToolsPan);
        assertEquals(pan, app.getComponent());
    }
}
