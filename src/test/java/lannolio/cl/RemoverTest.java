/*
 * Tests Remover, the subscription screen, together with the premium state it drives. BillingClient
 * is replaced by ShadowBillingClient, and tests put purchases into its static compras list.
 * Navegacion is built first, and its premium button starts Remover. Main-looper time is advanced
 * so billing callbacks, snackbars and product loading have run before the assertions. Results land
 * in pref_sus_prm, which decides Navegacion's subtitle, its premium button and Evangelios' banner
 * container.
 */
package lannolio.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Remover with the billing stand-in, Navegacion's subscription check, and the banner it governs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBillingClient.class, instrumentedPackages = "com.android.billingclient")
public class RemoverTest {

    @After
    public void vaciarCompras() {
        // compras is static, so leftovers would otherwise carry into the next test.
        ShadowBillingClient.compras.clear();
    }

    private static void pagar(boolean reconocida) {
        // Adds one purchased subscription; reconocida sets whether it is already acknowledged.
        ShadowBillingClient.compras.add(
                new Purchase(Purchase.PurchaseState.PURCHASED, reconocida, "token", 1L, "GPA.1"));
    }

    private static SharedPreferences pref() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void esperar(int segundos) {
        // Advances the main-looper clock by the given seconds and runs the tasks due in that
        // window; zero runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
    }

    private static ActivityController<Navegacion> navegacion() {
        ActivityController<Navegacion> controller = Robolectric.buildActivity(Navegacion.class).setup();
        // The zero-second idle runs work queued during startup, after which the tests find
        // pref_sus_prm written.
        esperar(0);
        return controller;
    }

    /** Opens Remover from Navegacion's premium button and waits for the product list. */
    private static Remover remover() {
        Navegacion nav = navegacion().get();
        nav.findViewById(R.id.btnHaztePremium).performClick();
        Intent intent = shadowOf(nav).getNextStartedActivity();
        assertEquals(Remover.class.getName(), intent.getComponent().getClassName());
        Remover remover = Robolectric.buildActivity(Remover.class, intent).setup().get();
        // Two seconds let the product list load; afterwards loadProducts is expected to be
        // INVISIBLE.
        esperar(2);
        return remover;
    }

    private static String snackbar(Remover remover) {
        esperar(0);
        TextView texto = remover.findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null when no snackbar has been shown.
        return texto == null ? null : texto.getText().toString();
    }

    private static void comprar(Remover remover, int fila) {
        RecyclerView lista = remover.findViewById(R.id.recyclerview);
        // The click goes to the card view inside the row, not to the row itself.
        lista.getChildAt(fila).findViewById(R.id.card).performClick();
        esperar(0);
    }

    @Test
    public void removerListaLosProductosYLaCompraNoSeCompleta() {
        Remover remover = remover();

        RecyclerView lista = remover.findViewById(R.id.recyclerview);
        assertEquals(2, lista.getChildCount());
        assertEquals("rvr60_monthly",
                ((TextView) lista.getChildAt(0).findViewById(R.id.txtProductName)).getText().toString());
        assertEquals("rvr60_yearly",
                ((TextView) lista.getChildAt(1).findViewById(R.id.txtProductName)).getText().toString());
        assertEquals(View.INVISIBLE, remover.findViewById(R.id.loadProducts).getVisibility());

        comprar(remover, 1);
        assertEquals("No se ha permitido realizar la compra", ShadowToast.getTextOfLatestToast());
        // The getBoolean default is true, so the check passes only if the key was actually written
        // as false.
        assertFalse(pref().getBoolean("pref_sus_prm", true));
    }

    @Test
    public void restaurarSinSuscripcionYComprarDespuesTodaviaResponde() {
        Remover remover = remover();

        remover.findViewById(R.id.fab).performClick();
        assertEquals("Oops, No se encontró ninguna suscripción activa.", snackbar(remover));
        assertFalse(pref().getBoolean("pref_sus_prm", true));

        // The purchase flow still answers through Remover's own listener after a restore.
        comprar(remover, 0);
        assertEquals("No se ha permitido realizar la compra", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restaurarConSuscripcionPagadaLaActiva() {
        Remover remover = remover();
        // The paid purchase is added after Remover has opened, so only the restore button can find
        // it.
        pagar(true);

        remover.findViewById(R.id.fab).performClick();
        assertEquals("Suscripción restaurada.", snackbar(remover));
        assertTrue(pref().getBoolean("pref_sus_prm", false));
    }

    @Test
    public void removerReconoceAlAbrirseUnaCompraSinReconocer() {
        // Added before Remover opens: the unacknowledged purchase is acknowledged on opening and
        // turns premium on.
        pagar(false);
        Remover remover = remover();

        assertEquals("Suscripción comprada", snackbar(remover));
        assertTrue(pref().getBoolean("pref_sus_prm", false));
    }

    @Test
    public void googlePlayAbreLasSuscripciones() {
        Remover remover = remover();

        remover.findViewById(R.id.btnGooglePlay).performClick();
        Intent intent = shadowOf(remover).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", intent.getDataString());
    }

    /** Opens Evangelios from Navegacion's button and returns its banner container. */
    private static View bannerDeEvangelios(Navegacion nav) {
        nav.findViewById(R.id.btnEvangelios).performClick();
        Intent intent = shadowOf(nav).getNextStartedActivity();
        Evangelios evangelios = Robolectric.buildActivity(Evangelios.class, intent).setup().get();
        esperar(0);
        return evangelios.findViewById(R.id.contenedorAdView);
    }

    @Test
    public void sinSuscripcionNavegacionMuestraClasicoBotonPremiumYBanner() {
        Navegacion nav = navegacion().get();

        // contains shows that the startup check wrote false explicitly instead of leaving the key
        // absent.
        assertTrue(pref().contains("pref_sus_prm"));
        assertFalse(pref().getBoolean("pref_sus_prm", true));
        assertEquals("Clasico", nav.getSupportActionBar().getSubtitle().toString());
        assertEquals(View.VISIBLE, nav.findViewById(R.id.btnHaztePremium).getVisibility());

        assertEquals(View.VISIBLE, bannerDeEvangelios(nav).getVisibility());
    }

    @Test
    public void conSuscripcionPagadaNavegacionMuestraPremiumSinBotonNiBanner() {
        pagar(true);
        ActivityController<Navegacion> controller = navegacion();
        assertTrue(pref().getBoolean("pref_sus_prm", false));

        // The UI checks follow a pause and resume, so they cover what Navegacion shows when it
        // returns to the foreground.
        controller.pause().resume();
        Navegacion nav = controller.get();
        assertEquals("Premium", nav.getSupportActionBar().getSubtitle().toString());
        assertEquals(View.GONE, nav.findViewById(R.id.btnHaztePremium).getVisibility());
        // The same flag hides Evangelios' banner container.
        assertEquals(View.GONE, bannerDeEvangelios(nav).getVisibility());
    }
}
