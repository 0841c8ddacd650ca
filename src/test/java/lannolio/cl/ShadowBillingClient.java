package lannolio.cl;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * For tests only: billing that answers the purchases a test puts in {@link #compras}, so a test can
 * see the app paid. Use with @Config(shadows = ShadowBillingClient.class,
 * instrumentedPackages = "com.android.billingclient").
 */
@Implements(BillingClient.class)
public class ShadowBillingClient {

    public static final List<Purchase> compras = new ArrayList<>();

    @Implementation
    protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        final List<Purchase> respuesta = new ArrayList<>(compras);
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onQueryPurchasesResponse(new BillingResult(BillingClient.BillingResponseCode.OK, ""), respuesta));
    }
}
