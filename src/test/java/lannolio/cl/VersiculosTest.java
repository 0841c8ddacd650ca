/*
 * Exercises the Versiculos chapter reader under Robolectric against a really installed
 * translation. It covers opening from Capitulos, paging between chapters, checking and sharing
 * verses, each option of the long-press verse menu, audio with and without the subscription flag,
 * going up to Capitulos, a partial install, and the premium offer every thirty opens. Each test
 * calls Biblia.instalar() first, and expected verse text is read straight from the translation's
 * asset files through leer. The helpers open the activity with the extras Capitulos sends and idle
 * the main looper, so queued work and dialogs settle before asserting.
 */
package lannolio.cl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lannolio.cl.data.MiBibliaSQLiteHelper;

@RunWith(RobolectricTestRunner.class)
public class VersiculosTest {

    /**
     * Link expected at the end of shared text for Génesis 1: translation, book number and chapter
     * are in the path.
     */
    private static final String ENLACE = "https://mibiblia.example/mibiblia/lectura/RVR1960/1/1/genesis-1.html";
    /**
     * Audio address for Génesis 1; reproductores() registers it with ShadowMediaPlayer as a
     * 60-second file.
     */
    private static final String AUDIO = "http://www.audio-biblia.example/biblia/RVR1960/1-1.mp3";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default preferences, where tests set the subscription flag pref_sus_prm and the open
     * counter pref_cont_sus_prm before opening the activity.
     */
    private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void unToqueEnCapitulosAbreElCapituloConSusVersiculos() throws Exception {
        Biblia.instalar();
        Intent alLibro = new Intent(app, Capitulos.class).putExtra("numero_del_libro", 0);
        Capitulos capitulos = Robolectric.buildActivity(Capitulos.class, alLibro).setup().get();
        GridView grilla = capitulos.findViewById(R.id.gridCapitulos);
        // Position 2 is the third chapter, so the verses shown should be Génesis 3.
        shadowOf(grilla).performItemClick(2);
        idle();

        // The intent Capitulos fired is opened unchanged, proving its extras are enough for
        // Versiculos.
        Versiculos v = abrir(shadowOf(capitulos).getNextStartedActivity());
        assertEquals("Génesis 3", v.getSupportActionBar().getTitle().toString());
        assertEquals(24, lista(v).getAdapter().getCount());
        assertEquals(leer(3, 1), fila(v, 0).getText().toString());
    }

    @Test
    public void siguienteYAnteriorPasanDeCapitulo() {
        Biblia.instalar();
        // Book index 0 is Génesis and chapters are 1-based, so this is Génesis 2.
        Versiculos v = abrir("Génesis", 0, 2);
        shadowOf(v).clickMenuItem(R.id.action_siguiente);
        // Moving on finishes this screen and starts a new Versiculos, which is then opened from
        // its intent.
        assertTrue(v.isFinishing());
        Versiculos siguiente = abrir(shadowOf(v).getNextStartedActivity());
        assertEquals("Génesis 3", siguiente.getSupportActionBar().getTitle().toString());
        assertEquals(24, lista(siguiente).getAdapter().getCount());

        shadowOf(siguiente).clickMenuItem(R.id.action_anterior);
        // From chapter 3, anterior asks for chapter 2 of the same 0-based book; the intent is only
        // inspected, not opened.
        Intent anterior = shadowOf(siguiente).getNextStartedActivity();
        assertEquals(0, anterior.getIntExtra("libro_seleccionado", -1));
        assertEquals(2, anterior.getIntExtra("capitulo_seleccionado", -1));
        assertEquals("Génesis", anterior.getStringExtra("nombre_libro"));
    }

    @Test
    public void enElPrimerYElUltimoCapituloAvisaYSeQueda() {
        Biblia.instalar();
        // Génesis 1 has nothing before it, so the activity only toasts and stays open.
        Versiculos primero = abrir("Génesis", 0, 1);
        shadowOf(primero).clickMenuItem(R.id.action_anterior);
        assertEquals(app.getString(R.string.app_first_chapter), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(primero).getNextStartedActivity());
        assertFalse(primero.isFinishing());

        // Salmos is book index 18 and 150 its last chapter; the asserts show that siguiente does
        // not move on to the next book.
        Versiculos ultimo = abrir("Salmos", 18, 150);
        shadowOf(ultimo).clickMenuItem(R.id.action_siguiente);
        assertEquals(app.getString(R.string.app_last_chapter), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ultimo).getNextStartedActivity());
        assertFalse(ultimo.isFinishing());
    }

    @Test
    public void compartirEnviaLosVersiculosMarcadosYElEnlace() throws Exception {
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        shadowOf(lista(v)).performItemClick(0);
        // Taps rows 0 and 2, that is verses 1 and 3.
        shadowOf(lista(v)).performItemClick(2);
        shadowOf(v).clickMenuItem(R.id.action_compartir);
        // Traced format: a "book - translation" header, one line per checked verse in list order,
        // then two blank lines and the link.
        assertEquals("Génesis - RVR1960\n" + leer(1, 1) + "\n" + leer(1, 3) + "\n\n\n" + ENLACE, compartido(v));
    }

    @Test
    public void compartirSinVersiculosMarcadosAvisa() {
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        shadowOf(v).clickMenuItem(R.id.action_compartir);
        assertEquals(app.getString(R.string.app_desc_no_selected), ShadowToast.getTextOfLatestToast());

        // Clears the first toast, so the next assertion can't pass on a stale one.
        ShadowToast.reset();
        shadowOf(lista(v)).performItemClick(1);
        // A second tap on the same row unchecks it, so nothing is selected again.
        shadowOf(lista(v)).performItemClick(1);
        shadowOf(v).clickMenuItem(R.id.action_compartir);
        assertEquals(app.getString(R.string.app_desc_no_selected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(v).getNextStartedActivity());
    }

    @Test
    public void unVersiculoMarcadoSigueMarcadoTrasDesplazarLaLista() {
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        shadowOf(lista(v)).performItemClick(0);
        assertTrue(fila(v, 0).isChecked());
        // Scrolling to the last verse of Génesis 1 (index 30 of 31) lets the list recycle row
        // views.
        lista(v).setSelection(30);
        idle();
        lista(v).setSelection(0);
        idle();
        // After scrolling back, the check must come from the list's state, not from a reused view.
        assertTrue(fila(v, 0).isChecked());
        assertFalse(fila(v, 1).isChecked());
    }

    @Test
    public void menuCompartirEnviaElVersiculoYElEnlace() throws Exception {
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        // Row 2 is verse 3; a single-verse share puts "book chapter:verse" in the header and only
        // one blank line before the link.
        menu(v, 2, R.string.menu_versiculo_compartir);
        assertEquals("Génesis 1:3 - RVR1960\n" + leer(1, 3) + "\n\n" + ENLACE, compartido(v));
    }

    @Test
    public void menuCopiarPoneElVersiculoEnElPortapapeles() throws Exception {
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        menu(v, 2, R.string.menu_versiculo_copiar);
        ClipboardManager portapapeles = app.getSystemService(ClipboardManager.class);
        // The copied text is the single-verse share text without the link.
        assertEquals("Génesis 1:3 - RVR1960\n" + leer(1, 3),
                portapapeles.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.app_copy_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuMarcadorGuardaElVersiculo() {
        MiBibliaSQLiteHelper biblia = Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        menu(v, 2, R.string.menu_versiculo_marcador);
        assertEquals(app.getString(R.string.app_bookmark_save_success), ShadowToast.getTextOfLatestToast());
        // The bookmark is kept under MARCADOR as book;chapter;chapter:verse with a 1-based book,
        // so Génesis 1:3 gives "1;1;1:3".
        assertEquals("1;1;1:3", biblia.getConfiguracion(biblia.getReadableDatabase(), "MARCADOR"));
        assertEquals(View.VISIBLE, icono(v, 2, R.id.iconMarcador));
        // Only the bookmarked row shows the icon; the row below stays invisible.
        assertEquals(View.INVISIBLE, icono(v, 3, R.id.iconMarcador));
    }

    @Test
    public void menuFavoritoAgregaYLuegoQuita() {
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        menu(v, 2, R.string.menu_versiculo_favorito);
        assertEquals(app.getString(R.string.app_favourite_add), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, icono(v, 2, R.id.iconFavorito));

        // Choosing favourite again on the same verse removes it.
        menu(v, 2, R.string.menu_versiculo_favorito);
        assertEquals(app.getString(R.string.app_favourites_deleted_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, icono(v, 2, R.id.iconFavorito));
    }

    @Test
    public void menuNotaAbreNotasDetalleDelVersiculo() throws Exception {
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        menu(v, 2, R.string.menu_versiculo_nota);
        Intent nota = shadowOf(v).getNextStartedActivity();
        assertEquals(NotasDetalle.class.getName(), nota.getComponent().getClassName());
        assertEquals("Génesis", nota.getStringExtra("nom_libro"));
        // The note screen gets a 1-based book number, unlike the 0-based libro_seleccionado this
        // screen was opened with.
        assertEquals(1, nota.getIntExtra("num_libro", 0));
        assertEquals(1, nota.getIntExtra("num_capitulo", 0));
        assertEquals("1:3", nota.getStringExtra("num_versiculo"));
        assertEquals(leer(1, 3), nota.getStringExtra("txt_versiculo"));
    }

    @Test
    public void menuErrorEnviaElInformePorCorreo() {
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        menu(v, 2, R.string.menu_versiculo_notif_error);
        // The started intent is a chooser, and the mail intent sits in its EXTRA_INTENT.
        Intent correo = shadowOf(v).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, correo.getAction());
        assertArrayEquals(new String[]{"errores@mibiblia.example"}, correo.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Only the end of the subject is fixed: translation, book and reference.
        assertTrue(correo.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" RVR1960 Génesis 1:3"));
    }

    @Test
    public void reproducirConSuscripcionTocaElAudioDelCapitulo() {
        // commit() writes the flag before the activity is built, so it reads it at once.
        pref.edit().putBoolean("pref_sus_prm", true).commit();
        // Must run before the activity exists, so the create listener catches its player.
        List<MediaPlayer> reproductores = reproductores();
        Biblia.instalar();
        Versiculos v = abrir("Génesis", 0, 1);
        shadowOf(v).clickMenuItem(R.id.action_reproducir);
        idle();
        // Exactly one player was created for the chapter, and it plays the chapter's address.
        assertEquals(1, reproductores.size());
        assertEquals(DataSource.toDataSource(AUDIO), shadowOf(reproductores.get(0)).getDataSource());
        assertTrue(reproductores.get(0).isPlaying());

        // A second press pauses playback and opens nothing.
        shadowOf(v).clickMenuItem(R.id.action_reproducir);
        assertFalse(reproductores.get(0).isPlaying());
        assertNull(shadowOf(v).getNextStartedActivity());
    }

    @Test
    public void girarLaPantallaTerminaElAudio() {
        pref.edit().putBoolean("pref_sus_prm", true).commit();
        List<MediaPlayer> reproductores = reproductores();
        Biblia.instalar();
        ActivityController<Versiculos> pantalla = Robolectric.buildActivity(Versiculos.class,
                new Intent(app, Versiculos.class).putExtra("nombre_libro", "Génesis")
                        .putExtra("libro_seleccionado", 0).putExtra("capitulo_seleccionado", 1)).setup();
        shadowOf(pantalla.get()).clickMenuItem(R.id.action_reproducir);
        idle();
        assertTrue(reproductores.get(0).isPlaying());
        // recreate() destroys the first instance; the player must end in the END state, which the
        // shadow reaches on release.
        pantalla.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(reproductores.get(0)).getState());
    }

    @Test
    public void reproducirSinSuscripcionAbreLaPaginaDelAudioOLoToca() {
        List<MediaPlayer> reproductores = reproductores();
        Biblia.instalar();
        int paginas = 0;
        // Without the subscription, a press either opens the audio web page or plays the audio;
        // twenty opens are relied on to see both outcomes.
        for (int i = 0; i < 20; i++) {
            Versiculos v = abrir("Génesis", 0, 1);
            int antes = reproductores.size();
            shadowOf(v).clickMenuItem(R.id.action_reproducir);
            idle();
            Intent pagina = shadowOf(v).getNextStartedActivity();
            if (pagina == null) {
                // The playback outcome: one new player, and it is playing.
                assertEquals(antes + 1, reproductores.size());
                assertTrue(reproductores.get(antes).isPlaying());
            } else {
                // The page outcome: no new player, and a VIEW intent to the chapter's audio page.
                assertEquals(antes, reproductores.size());
                assertEquals(Intent.ACTION_VIEW, pagina.getAction());
                assertEquals("http://www.audio-biblia.example/mibiblia/audio-app/RVR1960/1/1/genesis-1.html",
                        pagina.getDataString());
                paginas++;
            }
        }
        // Both outcomes must have happened at least once across the loop.
        assertTrue(paginas > 0);
        assertTrue(reproductores.size() > 0);
    }

    @Test
    public void arribaVuelveALosCapitulosDelLibro() {
        Biblia.instalar();
        Versiculos v = abrir("Salmos", 18, 23);
        // Up goes to Capitulos of the current book, passing the 0-based index 18 through, and
        // closes this screen.
        shadowOf(v).clickMenuItem(android.R.id.home);
        Intent capitulos = shadowOf(v).getNextStartedActivity();
        assertEquals(Capitulos.class.getName(), capitulos.getComponent().getClassName());
        assertEquals(18, capitulos.getIntExtra("numero_del_libro", -1));
        assertTrue(v.isFinishing());
    }

    @Test
    public void unCapituloVacioOfreceReinstalarLaTraduccion() {
        MiBibliaSQLiteHelper biblia = Biblia.instalar();
        // A partial install: Génesis 1 is missing.
        biblia.getWritableDatabase().delete("BIBLIAS", "NUM_LIBRO = ? and NUM_CAPITULO = ?", new String[]{"1", "1"});
        Versiculos v = abrir("Génesis", 0, 1);
        // It is an appcompat dialog, so ShadowDialog finds it where ShadowAlertDialog, which
        // tracks framework dialogs, would not.
        androidx.appcompat.app.AlertDialog dialogo = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting removes the translation, so existeTraduccion gives 0, and sends the user to
        // SplashScreen to install again.
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, biblia.existeTraduccion(biblia.getReadableDatabase(), "RVR1960"));
        assertEquals(SplashScreen.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cadaTreintaAperturasSinSuscripcionOfreceRemover() {
        Biblia.instalar();
        // Counter trace: 28 becomes 29 on this open with no offer; the next open reaches 30, shows
        // the offer and resets the counter to 0.
        pref.edit().putInt("pref_cont_sus_prm", 28).commit();
        abrir("Génesis", 0, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(29, pref.getInt("pref_cont_sus_prm", -1));

        Versiculos v = abrir("Génesis", 0, 1);
        AlertDialog oferta = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.premium_dialog_titulo), shadowOf(oferta).getTitle().toString());
        assertEquals(0, pref.getInt("pref_cont_sus_prm", -1));
        oferta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The offer's positive button leads to Remover.
        assertEquals(Remover.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());

        // With the flag set the counter stays at 29 and no offer shows, even though this open
        // would otherwise reach 30.
        pref.edit().putBoolean("pref_sus_prm", true).putInt("pref_cont_sus_prm", 29).commit();
        // Forgets the earlier offer, so the null check sees only dialogs from this open.
        ShadowAlertDialog.reset();
        abrir("Génesis", 0, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(29, pref.getInt("pref_cont_sus_prm", -1));
    }

    /**
     * Registers AUDIO as a 60-second file with no preparation delay and returns a list that every
     * MediaPlayer created afterwards is added to; call it before opening the activity.
     */
    private static List<MediaPlayer> reproductores() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<MediaPlayer> creados = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((reproductor, sombra) -> creados.add(reproductor));
        return creados;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Versiculos abrir(Intent intent) {
        // setup() runs create, start and resume; the idle that follows lets queued work and
        // dialogs finish.
        Versiculos v = Robolectric.buildActivity(Versiculos.class, intent).setup().get();
        idle();
        return v;
    }

    /** With the extras Capitulos sends: the 0-based book and the 1-based chapter. */
    private Versiculos abrir(String libro, int numero, int capitulo) {
        return abrir(new Intent(app, Versiculos.class).putExtra("nombre_libro", libro)
                .putExtra("libro_seleccionado", numero).putExtra("capitulo_seleccionado", capitulo));
    }

    private static ListView lista(Versiculos v) {
        return v.findViewById(R.id.lstVersiculos);
    }

    /** The verse's row as the list shows it now. */
    private static CheckedTextView fila(Versiculos v, int posicion) {
        ListView lista = lista(v);
        // getChildAt counts only rows now on screen, so the position is shifted by the first
        // visible one; the row must be visible or this throws.
        return lista.getChildAt(posicion - lista.getFirstVisiblePosition()).findViewById(R.id.lblVersiculo);
    }

    private static int icono(Versiculos v, int posicion, int id) {
        ListView lista = lista(v);
        return lista.getChildAt(posicion - lista.getFirstVisiblePosition()).findViewById(id).getVisibility();
    }

    /** Long-presses the verse's row and picks the option with that label. */
    private void menu(Versiculos v, int posicion, int opcion) {
        ListView lista = lista(v);
        lista.getChildAt(posicion - lista.getFirstVisiblePosition()).performLongClick();
        idle();
        // The option is looked up by its label in the menu array, so tests don't depend on its
        // position; a label that is missing would give -1.
        List<String> opciones = Arrays.asList(app.getResources().getStringArray(R.array.menu_list_versiculos));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(opciones.indexOf(app.getString(opcion)));
        idle();
    }

    /** The text sent through the share chooser. */
    private static String compartido(Versiculos v) {
        // Expects a chooser wrapping an ACTION_SEND and returns the text it carries.
        Intent selector = shadowOf(v).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent enviar = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, enviar.getAction());
        return enviar.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Line (1-based) of a chapter of Génesis in the installed text. */
    private String leer(int capitulo, int versiculo) throws Exception {
        BufferedReader r = new BufferedReader(new InputStreamReader(
                app.getAssets().open("traducciones/RVR1960/1/" + capitulo + ".txt"), "UTF-8"));
        // Skips versiculo - 1 lines; leer(1, 3) skips two and returns the third line of Génesis 1.
        for (int i = 1; i < versiculo; i++) r.readLine();
        return r.readLine();
    }
}
