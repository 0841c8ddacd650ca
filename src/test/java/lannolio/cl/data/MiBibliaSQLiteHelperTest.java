/*
 * Installs RVR1960 into a new helper database and checks the result end to end. It checks the
 * value returned, that the progress bar and percent label are filled, that Génesis 1 reads back
 * verse by verse equal to its asset file, and that search depends on scope. The bar's maximum is
 * set to 1000 so that a finished install reads 1000.
 */
package lannolio.cl.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class MiBibliaSQLiteHelperTest {

    @Test
    public void instalaLaBibliaLeeUnCapituloYBuscaPorAmbito() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MiBibliaSQLiteHelper helper = new MiBibliaSQLiteHelper(app, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        ProgressBar barra = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        barra.setMax(1000);
        TextView porcentaje = new TextView(app);

        assertEquals(66, helper.instalarTraduccion(db, "RVR1960", barra, porcentaje));
        assertEquals(1000, barra.getProgress());
        assertEquals("100 %", porcentaje.getText().toString());

        String[][] genesis1 = helper.get_versiculos(db, 1, 1, "RVR1960");
        BufferedReader archivo = new BufferedReader(new InputStreamReader(
                app.getAssets().open("traducciones/RVR1960/1/1.txt"), "UTF-8"));
        // Génesis 1 has 31 verses, one row each, compared line by line with the asset file.
        assertEquals(31, genesis1.length);
        for (int i = 0; i < 31; i++) {
            // Column 4 holds the "chapter:verse" reference and column 5 the text; column 2 holds
            // the book name, checked below.
            assertEquals("1:" + (i + 1), genesis1[i][4]);
            assertEquals(archivo.readLine(), genesis1[i][5]);
        }
        assertEquals("Génesis", genesis1[0][2]);

        // Tabita is named only in Hechos 9 (scope 9); the gospels (8) do not hold it.
        assertEquals(2, helper.get_versiculosSearch(db, "Tabita", 9, "RVR1960").length);
        // A lower-case query under scope 2 finds the same two verses.
        assertEquals(2, helper.get_versiculosSearch(db, "tabita", 2, "RVR1960").length);
        assertEquals(0, helper.get_versiculosSearch(db, "Tabita", 8, "RVR1960").length);
        assertEquals(0, helper.get_versiculosSearch(db, "Tabita", 1, "RVR1960").length);
    }
}
