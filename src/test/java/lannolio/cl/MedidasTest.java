/*
 * Opens Medidas the way a user does, by clicking one of Navegacion's two measures buttons and
 * building Medidas from the intent Navegacion started. From there it taps category rows to open
 * MedidasDetalle and reads row texts through the adapter. The Old Testament test checks five
 * categories and the contents of the weights table. The New Testament test checks four categories
 * without dry measures, plus the first and last unit of each table.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MedidasTest {

    /** Opens Medidas as Navegacion's button does. */
    private static Medidas medidas(int idBoton) {
        Navegacion navegacion = Robolectric.buildActivity(Navegacion.class).setup().get();
        // Runs work queued on the main looper during Navegacion's startup before the button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        navegacion.findViewById(idBoton).performClick();
        // The intent built this way carries the testamento extra set by the button, so Medidas
        // receives the same input as in the app.
        return Robolectric.buildActivity(Medidas.class, shadowOf(navegacion).getNextStartedActivity()).setup().get();
    }

    /** Taps the category row and opens the started MedidasDetalle. */
    private static MedidasDetalle detalle(Medidas medidas, int fila) {
        ListView lista = medidas.findViewById(R.id.lstMedidas);
        shadowOf(lista).performItemClick(fila);
        Intent intent = shadowOf(medidas).getNextStartedActivity();
        // Checks the target before building it, so a wrong screen fails here instead of inside
        // setup.
        assertEquals(MedidasDetalle.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MedidasDetalle.class, intent).setup().get();
    }

    /** The texts with that id in every row of the list. */
    private static List<String> textos(ListView lista, int id) {
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            // Each row is inflated through getView with no convertView, so every row is read,
            // including rows that would not be on screen.
            textos.add(((TextView) lista.getAdapter().getView(i, null, lista).findViewById(id)).getText().toString());
        }
        return textos;
    }

    @Test
    public void antiguoTestamentoListaCincoTablasYAbreLaDePesos() {
        Medidas medidas = medidas(R.id.btnMedidasAT);
        assertEquals(Arrays.asList("Pesos y monedas", "Medidas lineales", "Medidas de áridos", "Medidas de líquidos", "Medidas de tiempo"),
                textos(medidas.findViewById(R.id.lstMedidas), R.id.lblTitulo));

        MedidasDetalle pesos = detalle(medidas, 0);
        assertEquals("Pesos y monedas", pesos.getSupportActionBar().getTitle());
        assertEquals("Antiguo Testamento", pesos.getSupportActionBar().getSubtitle());
        ListView tabla = pesos.findViewById(R.id.lstMedidasDetalle);
        assertEquals(Arrays.asList("Gera", "Siclo", "Libra", "Talento"), textos(tabla, R.id.lblTxt1));
        assertEquals(Arrays.asList("1/20 de siclo", "Unidad básica", "50 siclos", "-"), textos(tabla, R.id.lblTxt2));
        // Only row 3, Talento, has its third column checked.
        assertEquals("34 gramos", textos(tabla, R.id.lblTxt3).get(3));
    }

    @Test
    public void nuevoTestamentoListaCuatroTablasSinAridosYCadaFilaAbreLaSuya() {
        Medidas medidas = medidas(R.id.btnMedidasNT);
        assertEquals(Arrays.asList("Pesos y monedas", "Medidas lineales", "Medidas de líquidos", "Medidas de tiempo"),
                textos(medidas.findViewById(R.id.lstMedidas), R.id.lblTitulo));

        String[][] primeraYUltima = {{"Blanca", "Libra"}, {"Codo", "Camino de un día de reposo"}, {"Almud", "Cántaro"}, {"Vigilia", "Hora"}};
        // The row index doubles as the index into primeraYUltima; since dry measures are absent,
        // row 2 is the liquid table running from Almud to Cántaro.
        for (int fila = 0; fila < 4; fila++) {
            MedidasDetalle tabla = detalle(medidas, fila);
            assertEquals("Nuevo Testamento", tabla.getSupportActionBar().getSubtitle());
            List<String> nombres = textos(tabla.findViewById(R.id.lstMedidasDetalle), R.id.lblTxt1);
            assertEquals(primeraYUltima[fila][0], nombres.get(0));
            assertEquals(primeraYUltima[fila][1], nombres.get(nombres.size() - 1));
        }
    }
}
