/*
 * Drives Ajustes through the user interface, starting from Navegacion's menu. It picks a value in
 * a list dialog and then checks that the screens opened afterwards apply it. Every started
 * activity is taken from Robolectric's record of started Intents and built by hand. The main
 * looper is drained after each step, because fragment commits, clicks and the subscription check
 * all run there. A static list of purchases read by the billing shadow decides whether the full
 * backgrounds list appears.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Ajustes opened from Navegacion's menu: font size and background, seen on the screens opened next. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBillingClient.class, instrumentedPackages = "com.android.billingclient")
public class AjustesTest {

    @After
    public void vaciarCompras() {
        // The purchase list is static and outlives each test, so a purchase added by one test
        // would otherwise give the next one a subscription.
        ShadowBillingClient.compras.clear();
    }

    private static void esperar() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Navegacion after its subscription check. */
    private static Navegacion navegacion() {
        // Draining the looper lets the asynchronous subscription check finish before the menu is
        // used.
        Navegacion nav = Robolectric.buildActivity(Navegacion.class).setup().get();
        esperar();
        return nav;
    }

    private static <T extends AppCompatActivity> T abrir(AppCompatActivity desde, Class<T> clase) {
        // getNextStartedActivity removes the Intent from the record, so each call returns the next
        // screen started. The class check fails early if a different screen was opened.
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(clase, intent).setup().get();
        esperar();
        return activity;
    }

    private static PreferenceFragmentCompat fragmento(Ajustes ajustes) {
        // The container holds either the header or the sub-screen currently on top, so this
        // returns whichever is showing.
        return (PreferenceFragmentCompat) ajustes.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Opens Ajustes from Navegacion's menu, then the list of the given header. */
    private static ListPreference lista(Navegacion nav, String cabecera, String clave) {
        shadowOf(nav).clickMenuItem(R.id.accion_configuracion);
        Ajustes ajustes = abrir(nav, Ajustes.class);
        // This click goes through onPreferenceStartFragment. The replace is committed
        // asynchronously, so fragmento is read again only after esperar.
        fragmento(ajustes).findPreference(cabecera).performClick();
        esperar();
        return fragmento(ajustes).findPreference(clave);
    }

    /** Chooses a value in the list's dialog, as the user does. */
    private static void elegir(ListPreference lista, String valor) {
        lista.performClick();
        esperar();
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        // findIndexOfValue maps the stored value to its row in the dialog. For example, "bg_5"
        // gives the row whose entry value is bg_5.
        shadowOf(dialogo.getListView()).performItemClick(lista.findIndexOfValue(valor));
        esperar();
    }

    private static Evangelios evangelios(Navegacion nav) {
        nav.findViewById(R.id.btnEvangelios).performClick();
        return abrir(nav, Evangelios.class);
    }

    private static int colorDeFondo(AppCompatActivity activity) {
        // Reads the top-left pixel of the tiled background bitmap, the same pixel Config uses to
        // judge whether a background is dark.
        return ((BitmapDrawable) activity.findViewById(R.id.screen).getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void tamanoDeLetraDelVersiculoCambiaVersiculosYLasListas() {
        Biblia.instalar();
        Navegacion nav = navegacion();
        elegir(lista(nav, "header_tamano_letra", "pref_tamano_letra_versiculo"), "26");
        // The expected size in pixels is 26 sp converted with the device density, which is what
        // TextView.getTextSize() reports.
        float tamano = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26,
                nav.getResources().getDisplayMetrics());

        Evangelios evangelios = evangelios(nav);
        ListView libros = evangelios.findViewById(R.id.lstLibros);
        assertEquals(tamano, ((TextView) libros.getChildAt(0).findViewById(R.id.lblSubTitulo)).getTextSize(), 0.01);

        shadowOf(libros).performItemClick(0);
        Capitulos capitulos = abrir(evangelios, Capitulos.class);
        shadowOf((GridView) capitulos.findViewById(R.id.gridCapitulos)).performItemClick(0);
        Versiculos versiculos = abrir(capitulos, Versiculos.class);
        ListView lista = versiculos.findViewById(R.id.lstVersiculos);
        assertEquals(tamano, ((TextView) lista.getChildAt(0).findViewById(R.id.lblVersiculo)).getTextSize(), 0.01);
    }

    @Test
    public void sinSuscripcionSoloLosFondosLibresYElElegidoSeVeEnLaSiguientePantalla() {
        Navegacion nav = navegacion();
        ListPreference fondos = lista(nav, "header_tema_fondo", "pref_tema_fondo");
        // With no purchase, the header leads to the reduced list of 11 values.
        assertEquals(11, fondos.getEntryValues().length);

        elegir(fondos, "bg_5");
        assertEquals(0xFFD2B48C, colorDeFondo(evangelios(nav)));
    }

    @Test
    public void conSuscripcionPagadaTodosLosFondos() {
        ShadowBillingClient.compras.add(
                new Purchase(Purchase.PurchaseState.PURCHASED, true, "token", 1L, "GPA.1"));
        Navegacion nav = navegacion();
        ListPreference fondos = lista(nav, "header_tema_fondo", "pref_tema_fondo");
        // The count of 51 proves the full list was loaded, which TemaFondoFragment does only when
        // pref_sus_prm is true.
        assertEquals(51, fondos.getEntryValues().length);

        elegir(fondos, "bg_50");
        assertEquals(0xFFFFC0CB, colorDeFondo(evangelios(nav)));
    }
}
