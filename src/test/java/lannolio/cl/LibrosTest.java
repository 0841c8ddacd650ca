/*
 * Drives each of the twelve book-group list screens and checks that every list shows the right
 * range of books. It also checks that the rows use the font sizes stored in default shared
 * preferences, that a tap starts Capitulos with the tapped book's number, that the options menu
 * shows the list's info dialog, and that the ad container follows the paid flag. The LISTAS table
 * feeds every test loop. The helpers write the size preferences, build an activity through its
 * full lifecycle, inflate one row's text view from the adapter and convert sp to pixels.
 * Preferences are always written before the activities are built, so each screen is created with
 * them.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import lannolio.cl.clases.Obj_capitulo;

/** The 12 book-group lists that Navegacion's buttons open. */
@RunWith(RobolectricTestRunner.class)
public class LibrosTest {

    /** List, first book number, number of books, title and description of its info dialog. */
    private static final Object[][] LISTAS = {
            {ATestamento.class, 0, 39, R.string.title_activity_atestamento, R.string.desc_atestamento},
            {NTestamento.class, 39, 27, R.string.title_activity_ntestamento, R.string.desc_ntestamento},
            {Pentateuco.class, 0, 5, R.string.title_activity_pentateuco, R.string.desc_pentateuco},
            {Historicos.class, 5, 12, R.string.title_activity_historicos, R.string.desc_historicos},
            {Poeticos.class, 17, 5, R.string.title_activity_poeticos, R.string.desc_poeticos},
            {PMayores.class, 22, 5, R.string.title_activity_pmayores, R.string.desc_pmayores},
            {PMenores.class, 27, 12, R.string.title_activity_pmenores, R.string.desc_pmenores},
            {Evangelios.class, 39, 4, R.string.title_activity_evangelios, R.string.desc_evangelios},
            {Primitiva.class, 43, 1, R.string.title_activity_primitiva, R.string.desc_primitiva},
            {EPaulinas.class, 44, 13, R.string.title_activity_epaulinas, R.string.desc_epaulinas},
            {EGenerales.class, 57, 8, R.string.title_activity_egenerales, R.string.desc_egenerales},
            {Revelacion.class, 65, 1, R.string.title_activity_revelacion, R.string.desc_revelacion},
    };

    /**
     * Stores both font sizes as strings under the two preference keys; commit writes
     * synchronously, so the next activity built already sees the values.
     */
    private static void tamanos(String titulo, String versiculo) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_tamano_letra_titulo", titulo)
                .putString("pref_tamano_letra_versiculo", versiculo).commit();
    }

    /**
     * Casts the class entry taken from LISTAS and runs setup, which takes the activity through
     * create, start and resume before returning the live instance.
     */
    private static AppCompatActivity abrir(Object lista) {
        @SuppressWarnings("unchecked")
        Class<? extends AppCompatActivity> clase = (Class<? extends AppCompatActivity>) lista;
        return Robolectric.buildActivity(clase).setup().get();
    }

    private static TextView texto(ListView lista, int fila, int id) {
        // Asks the adapter for a fresh row with no convertView, so the row is inflated and bound
        // even though the ListView has not laid out any children yet.
        return lista.getAdapter().getView(fila, null, lista).findViewById(id);
    }

    private static float sp(Activity a, float valor) {
        // Converts sp to pixels with the test display metrics, which puts the expected value in
        // the same unit that TextView.getTextSize returns.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, valor, a.getResources().getDisplayMetrics());
    }

    @Test
    public void cadaListaMuestraSusLibrosConLosTamanosYAbreCapitulosDelLibroTocado() {
        // Every list in the loop is expected to show titles at 30 sp and descriptions at 11 sp.
        tamanos("30", "11");
        // Used only as the source of expected book names.
        Obj_capitulo libros = new Obj_capitulo();
        for (Object[] l : LISTAS) {
            AppCompatActivity a = abrir(l[0]);
            ListView lista = a.findViewById(R.id.lstLibros);
            // Example: Historicos starts at 5 and holds 12 books, so ultimo = 5 + 12 - 1 = 16, the
            // book shown in the last row.
            int primero = (Integer) l[1], cuantos = (Integer) l[2], ultimo = primero + cuantos - 1;
            assertEquals(cuantos, lista.getAdapter().getCount());
            // The last row is checked because it proves both the row count and the offset from
            // primero at once.
            TextView titulo = texto(lista, cuantos - 1, R.id.lblTitulo);
            TextView descripcion = texto(lista, cuantos - 1, R.id.lblSubTitulo);
            // The expected title is the name of book ultimo in the RVR1960 translation.
            assertEquals(libros.getNombre(ultimo, "RVR1960"), titulo.getText().toString());
            assertTrue(descripcion.getText().length() > 0);
            // The 0.01 tolerance absorbs float rounding in the sp conversion.
            assertEquals(sp(a, 30), titulo.getTextSize(), 0.01);
            assertEquals(sp(a, 11), descripcion.getTextSize(), 0.01);

            // The tap must send the global book index, not the row position; for Revelacion, row 0
            // must send 65.
            shadowOf(lista).performItemClick(cuantos - 1);
            Intent abierto = shadowOf(a).getNextStartedActivity();
            assertEquals(Capitulos.class.getName(), abierto.getComponent().getClassName());
            assertEquals(ultimo, abierto.getIntExtra("numero_del_libro", -1));
        }
        // The descriptions are the books' own: Mateo opens the gospels.
        ListView evangelios = abrir(Evangelios.class).findViewById(R.id.lstLibros);
        // Row 0 of Evangelios is compared with desc_mateo, showing that each row has its own
        // description rather than one shared by the list.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.desc_mateo),
                texto(evangelios, 0, R.id.lblSubTitulo).getText().toString());
    }

    @Test
    public void tamanoCeroDejaElTamanoDelLayout() {
        // With both sizes set to zero, the rows are expected to keep the layout sizes of 18 sp and
        // 14 sp.
        tamanos("0", "0");
        for (Object[] l : LISTAS) {
            AppCompatActivity a = abrir(l[0]);
            ListView lista = a.findViewById(R.id.lstLibros);
            assertEquals(sp(a, 18), texto(lista, 0, R.id.lblTitulo).getTextSize(), 0.01);
            assertEquals(sp(a, 14), texto(lista, 0, R.id.lblSubTitulo).getTextSize(), 0.01);
        }
    }

    @Test
    public void informacionMuestraElDialogoDeLaLista() {
        for (Object[] l : LISTAS) {
            AppCompatActivity a = abrir(l[0]);
            // A PopupMenu only supplies a real Menu for onCreateOptionsMenu to fill, because the
            // test calls the menu methods directly.
            Menu menu = new PopupMenu(a, a.findViewById(R.id.lstLibros)).getMenu();
            a.onCreateOptionsMenu(menu);
            // onOptionsItemSelected must return true for the info item, meaning it was handled.
            assertTrue(a.onOptionsItemSelected(menu.findItem(R.id.action_informacion)));
            // getLatestAlertDialog returns the most recently shown dialog, so each iteration reads
            // its own list's dialog.
            AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialogo.isShowing());
            // Column 3 holds the expected title and column 4 the expected message.
            assertEquals(a.getString((Integer) l[3]), shadowOf(dialogo).getTitle().toString());
            assertEquals(a.getString((Integer) l[4]), shadowOf(dialogo).getMessage().toString());
        }
    }

    @Test
    public void elAnuncioSoloSeMuestraAQuienNoPaga() {
        // Every list is checked twice, first unpaid and then paid, with pref_sus_prm rewritten
        // before each round.
        for (boolean pagado : new boolean[] {false, true}) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean("pref_sus_prm", pagado).commit();
            for (Object[] l : LISTAS) {
                LinearLayout contenedor = abrir(l[0]).findViewById(R.id.contenedorAdView);
                // In both rounds the last child must be an AdView.
                View ultimo = contenedor.getChildAt(contenedor.getChildCount() - 1);
                // Paid users get the whole container set to GONE; unpaid users keep it VISIBLE.
                assertEquals(pagado ? View.GONE : View.VISIBLE, contenedor.getVisibility());
                // The layout's own AdView is always there; unpaid users get one more, added by code.
                assertEquals(pagado ? 1 : 2, contenedor.getChildCount());
                assertTrue(ultimo instanceof AdView);
            }
        }
    }
}
