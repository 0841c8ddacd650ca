/*
 * Sells and restores ad-removal subscriptions through the Play Billing library, and records an
 * active one in the default shared preferences under "pref_sus_prm". onCreate wires the views and
 * builds the billing client, whose purchase listener passes successful purchases to
 * verifySubPurchase, and then connects. Once connected, showProducts queries two subscription
 * products and fills the RecyclerView after a delay. Tapping a row reaches onItemClick, which
 * starts the purchase flow for that product. onResume acknowledges subscriptions that are
 * purchased but not yet acknowledged, and the restore button runs restorePurchases on a second
 * client that rewrites the preference from what the store reports.
 */
package lannolio.cl;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import lannolio.cl.clases.Config;
import lannolio.cl.clases.inapp.adapters.ProductDetailsAdapter;
import lannolio.cl.clases.inapp.interfaces.RecycleViewInterface;

/**
 * Implements RecycleViewInterface so that the product adapter can report row taps back through
 * onItemClick.
 */
public class Remover extends AppCompatActivity  implements RecycleViewInterface {

    private SharedPreferences pref;
    private String traduccion;
    private final String TAG = "Remover";

    private Button btnGooglePlay = null;

    private ActionBar actionBar;
    private TextView textTitulo = null;
    private TextView textSubtitulo = null;
    private TextView textBeneficio1 = null;
    private TextView textBeneficio2 = null;
    private TextView textBeneficio3 = null;
    private TextView textBeneficio4 = null;
    private TextView textCancelar = null;

    /**
     * Created in onCreate on the main thread; showProducts posts through it, so the list is built
     * on that thread after a delay.
     */
    Handler handler;
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter. onItemClick indexes it with the adapter position, so
     * rows and entries line up only while both hold this same list.
     */
    List<ProductDetails> productDetailsList;
    ProductDetailsAdapter adapter;
    ExtendedFloatingActionButton btn_restore_fab;
    ProgressBar loadProducts;
    /**
     * Main client for this screen, built in onCreate. It must exist before establishConnection
     * runs and before onResume queries purchases.
     */
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remover);
        Log.v(TAG,"===== Actividad Remover");
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        traduccion = Config.get_biblia_por_defecto();

        textTitulo = findViewById(R.id.textTitulo);
        textSubtitulo = findViewById(R.id.textSubtitulo);
        textBeneficio1 = findViewById(R.id.textBeneficio1);
        textBeneficio2 = findViewById(R.id.textBeneficio2);
        textBeneficio3 = findViewById(R.id.textBeneficio3);
        textBeneficio4 = findViewById(R.id.textBeneficio4);
        textCancelar = findViewById(R.id.textCancelar);
        btnGooglePlay = findViewById(R.id.btnGooglePlay);

        // Letra del versiculo
        float tamano_letra = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
        // A stored size of 0, which is also the default when the key is missing, keeps the layout
        // sizes. Any other value, such as "18", sets 18 sp on the subtitle and the four benefit
        // texts, but not on the title or the cancel text.
        if (tamano_letra != 0) {
            textSubtitulo.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra);
            textBeneficio1.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra);
            textBeneficio2.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra);
            textBeneficio3.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra);
            textBeneficio4.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra);
        }

        // Opens the store's subscription management page through an ACTION_VIEW intent so the user
        // can manage a subscription there; no billing call is made here.
        btnGooglePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                startActivity(i);
            }
        });

        // Inicializar los objetos
        init();

        // Must be created before establishConnection, because the connection callback leads to
        // showProducts, which posts to this handler.
        handler = new Handler();

        // The listener set here receives the results of the flows started by launchPurchaseFlow,
        // not a return value from that call.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    //recibe las acutalizaciones sobre las comrpas de los usuarios.
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
                        Log.v(TAG,"===== onPurchasesUpdated()");
                        // Only an OK result with a non-null list grants anything; each purchase
                        // goes through verifySubPurchase, which acknowledges it and sets the
                        // preference.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase purchase : list){
                                verifySubPurchase(purchase);
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            Toast.makeText(Remover.this, "Operación cancelada por el usuario", Toast.LENGTH_LONG).show();
                            // Handle an error caused by a user cancelling the purchase flow.
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            Toast.makeText(Remover.this, "El producto ya fue comprado", Toast.LENGTH_LONG).show();
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                            Toast.makeText(Remover.this, "Función no soportada en este dispositivo", Toast.LENGTH_LONG).show();
                        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                            Toast.makeText(Remover.this, "Servicio no disponible, verifique su conexión a internet.", Toast.LENGTH_LONG).show();
                        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
                            Toast.makeText(Remover.this, "Medio de pago rechazado, intente nuevamente.", Toast.LENGTH_LONG).show();
                        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
                            Toast.makeText(Remover.this, "El producto no esta disponible.", Toast.LENGTH_LONG).show();
                        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                            Toast.makeText(Remover.this, "No se ha permitido realizar la compra", Toast.LENGTH_LONG).show();
                        } else {
                            // Any code not matched above, for example DEVELOPER_ERROR or
                            // NETWORK_ERROR, is logged with its debug message and shown to the
                            // user as a raw number.
                            Log.v(TAG, "===== Error codigo: " + billingResult.getResponseCode() + "\nMensaje: " + billingResult.getDebugMessage());
                            Toast.makeText(Remover.this, "Error onPurchasesUpdated(): " + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .build();

        //Establecer la comunicacion con en google play
        establishConnection();

        // Restoring uses its own client inside restorePurchases, independent of the connection
        // state of billingClient.
        btn_restore_fab.setOnClickListener(view -> {
            restorePurchases();
        });
    }

    /**
     * Called from onResume rather than onCreate, so the title and the up button are set again each
     * time the screen returns to the foreground.
     */
    private void configuracionActionBar(){
        Log.v(TAG,"===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_remover));
            actionBar.setSubtitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v(TAG,"===== onStart(): ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v(TAG,"===== onRestart(): ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG,"===== onResume(): ");
        configuracionActionBar();
        Config.setFondo(pref,this);

        //verificar datos no consumidos
        billingClient.queryPurchasesAsync(
                // Obtener un conjunto de compras, estableciendo un tipo de producto
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                // Crear un objeto purchaseResponseListener para gestionar la respuesta
                (billingResult, purchases) -> {
                    // Runs on each resume. A subscription that is PURCHASED but not yet
                    // acknowledged is passed to verifySubPurchase; pending and already
                    // acknowledged ones are skipped.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase pur : purchases) {
                            if (pur.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                if (!pur.isAcknowledged()) {
                                    verifySubPurchase(pur);
                                }
                            }
                        }
                    }
                }
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v(TAG,"===== onPause(): ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v(TAG,"===== onStop(): ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v(TAG,"===== onDestroy(): ");
    }

    //inicializar variables
    private void init(){
        // Must run before the billing client is built, since btn_restore_fab and
        // productDetailsList are used later in onCreate and in showProducts.
        productDetailsList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        btn_restore_fab = findViewById(R.id.fab);
        loadProducts = findViewById(R.id.loadProducts);
    }

    /**
     * Starts the connection of billingClient. On success it loads the products, on failure it only
     * logs, and on disconnection it calls itself again.
     */
    protected void establishConnection() {
        Log.d(TAG, "===== establishConnection() Estableciendo conexion");
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                Log.d(TAG, "===== onBillingSetupFinished() billingResult recibido, analizar codigo de respuesta.");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.v(TAG, "===== Conexion de Facturación de Google Play realizada exitosamente onBillingSetupFinished()");
                    // Products are queried only after a successful setup; a failed setup leaves
                    // the list empty.
                    showProducts();
                } else {
                    Log.v(TAG,"===== Conexión a Google Play no disponible");
                    Log.v(TAG, "===== Error codigo: " +  billingResult.getResponseCode() +"\nMensaje: " + billingResult.getDebugMessage());
                }
            }

            //Aquí se maneja la desconexión del cliente,
            // por ejemplo volviendo a llamar al método startConnection() de inmediato.
            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "===== onBillingServiceDisconnected() Servicio desconectado. Intentsando restablecer conexion...");
                //reconectar al servicio
                Toast.makeText(Remover.this, "Sin conexión a servicios de Google Play", Toast.LENGTH_SHORT).show();
                // Reconnects at once by calling this method again, and each disconnect also shows
                // a short toast.
                establishConnection();
            }
        });
    }

    /**
     * Asks for the details of both subscription ids in one query. After 2000 ms it hides the
     * progress bar and builds a new adapter over the refilled list.
     */
    private void showProducts(){
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("rvr60_monthly")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("rvr60_yearly")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, prodDetailsList) -> {
                    // The list is cleared at once in the callback but refilled only when the
                    // delayed runnable runs, so it stays empty for those 2000 ms.
                    productDetailsList.clear();

                    // Proccess the result.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG,"===== Ejecutando run...");
                            //ocultar barra de proceso
                            loadProducts.setVisibility(View.INVISIBLE);
                            // Filling the shared list here, on the handler's thread, keeps the
                            // list change and the adapter creation in the same step.
                            Remover.this.productDetailsList.addAll(prodDetailsList);
                            Log.d(TAG,"===== Cantidad de productos a mostrar: " + Remover.this.productDetailsList.size());
                            // A new adapter is created for each query. It receives this activity
                            // as the RecycleViewInterface, so row taps come back to onItemClick.
                            adapter = new ProductDetailsAdapter(getApplicationContext(), Remover.this.productDetailsList, Remover.this);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(new LinearLayoutManager(Remover.this,LinearLayoutManager.VERTICAL, false));
                            recyclerView.setAdapter(adapter);
                        }
                    }, 2000);

                }
        );

    }

    /**
     * Acknowledges the purchase by its token. Only when the acknowledgement returns OK and the
     * purchase is PURCHASED is "pref_sus_prm" set to true and a snackbar shown; a purchase in any
     * other state leaves the flag unchanged.
     */
    private void verifySubPurchase(Purchase purchase) {
        Log.v(TAG, "===== metodo verifySubPurchase()");
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.v(TAG,"===== Estado de la suscripción: " + purchase.getPurchaseState());
                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean("pref_sus_prm", true);
                    // commit writes synchronously, so the flag is stored before the snackbar
                    // appears. Revelacion reads this key to decide whether to load its banner.
                    editor.commit();
                    showSnackbar(btn_restore_fab, "Suscripción comprada");
                }
            }
        });

        // These logs run right after the request is sent and before the acknowledgement callback,
        // so they show the purchase as it was received.
        Log.d(TAG,"===== Purchase Token: " + purchase.getPurchaseToken());
        Log.d(TAG,"===== Purchase Time: " + purchase.getPurchaseTime());
        Log.d(TAG,"===== Purchase OrderID: " + purchase.getOrderId());
        Log.d(TAG,"===== Purchase State: " + purchase.getPurchaseState());
    }

    //implementar la interfaz
    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter, which was built over this same list, so it indexes
        // the product that the row shows.
        launchPurchaseFlow(productDetailsList.get(position));
    }

    /**
     * Builds billing params for one product and opens the purchase sheet. The outcome arrives
     * later in the listener set in onCreate.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        // Uses the offer token of the first entry in the product's subscription offers, so the
        // offer listed first is the one bought.
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                // for a list of offers that are available to the
                                // user and get the corresponding offerToken.
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the billing flow
        //lanzar el pago pasando el objeto de pago en el primer parametro
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * Builds a second client whose purchase listener does nothing, since it only queries. After it
     * connects, it asks for subscriptions and rewrites "pref_sus_prm" from the answer.
     */
    private void restorePurchases(){
        Log.d(TAG,"===== restorePurchases()");
        BillingClient billingClientForRestorePurchases = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

                    }
                })
                .build();

        billingClientForRestorePurchases.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                Log.d(TAG, "===== onBillingSetupFinished() billingResult recibido, analizar codigo de respuesta: " + billingResult.getResponseCode());
                // A setup result other than OK does nothing, so the stored flag and the screen
                // stay as they were.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    billingClientForRestorePurchases.queryPurchasesAsync(
                            // Obtener un conjunto de compras, estableciendo un tipo de producto
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build(),
                            // Crear un objeto purchaseResponseListener para gestionar la respuesta
                            (result, purchases) -> {
                                if (result.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                                    Log.d(TAG, "===== Productos comprados: " + purchases.size());

                                    if (purchases != null && purchases.size() > 0) {

                                        // The flag is reset first so that only this answer decides
                                        // it. With purchases [PENDING, PURCHASED] it ends true
                                        // with one snackbar; with [PENDING] alone it ends false
                                        // and no message is shown.
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putBoolean("pref_sus_prm", false);
                                        editor.commit();

                                        for (Purchase pur : purchases) {
                                            Log.d(TAG, "===== Estado de la compra: " + pur.getPurchaseState());
                                            //1 = comprado, 2 = pendiente
                                            if (pur.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                editor.putBoolean("pref_sus_prm", true);
                                                editor.commit();
                                                Log.d(TAG, "===== Suscripción restaurada");
                                                showSnackbar(btn_restore_fab, "Suscripción restaurada.");
                                            }
                                        }
                                    } else {
                                        // An empty list clears the flag and tells the user that no
                                        // active subscription was found.
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putBoolean("pref_sus_prm", false);
                                        editor.commit();

                                        Log.d(TAG,"===== Oops, No se encontró ninguna compra activa.");
                                        showSnackbar(btn_restore_fab,  "Oops, No se encontró ninguna suscripción activa.");
                                    }
                                }
                            }
                    );
                }
            }

            // A disconnection of this client is ignored; the next tap on the restore button builds
            // a new client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Shows a long snackbar anchored on the given view; the callers in this class pass the restore
     * button.
     */
    public void showSnackbar(View view, String message){
        com.google.android.material.snackbar.Snackbar mySnackbar = com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG);

        mySnackbar.show();
    }

}
