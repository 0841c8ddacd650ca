/*
 * Binds a list of billing SkuDetails to RecyclerView rows that show title, price and description,
 * and starts a purchase when a row is tapped. Each MyViewHolder listens for clicks on its whole
 * row. It forwards the view and its current adapter position to an IRecyclerClickListener, which
 * onBindViewHolder installs on every bind. That listener builds BillingFlowParams for the tapped
 * SkuDetails and calls launchBillingFlow on the shared BillingClient. For each listed failure code
 * it shows a toast naming the code.
 */
package lannolio.cl.clases.compra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import lannolio.cl.R;

public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference; binding and getItemCount read it directly, so later
     * changes to it need the adapter notified.
     */
    List<SkuDetails> skuDetailsList;
    AppCompatActivity appCompatActivity;
    /**
     * Shared client used for every purchase launch started from a row.
     */
    BillingClient billingClient;


    public MyProductAdapter(AppCompatActivity appCompatActivity,
                            List<SkuDetails> skuDetailsList,
                            BillingClient billingClient) {
        this.appCompatActivity = appCompatActivity;
        this.skuDetailsList = skuDetailsList;
        this.billingClient = billingClient;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new MyViewHolder(LayoutInflater.from(appCompatActivity.getBaseContext())
                .inflate(R.layout.item_product_display, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.txtProductName.setText(skuDetailsList.get(position).getTitle());
        holder.txtProductPrice.setText(skuDetailsList.get(position).getPrice());
        holder.txtProductDescription.setText(skuDetailsList.get(position).getDescription());

        // Each bind replaces the holder's previous listener, so a recycled holder does not keep an
        // older row's listener.
        holder.setListener(new IRecyclerClickListener() {
            // The position here is the one passed in by the holder at click time, which shadows
            // the bind-time position.
            @Override
            public void OnClick(View view, int position) {
                //Launch payment flow
                BillingFlowParams flowParams=BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList.get(position))
                        .build();
                // The result covers launching the flow; OK and any code not listed in the switch
                // show no toast.
                BillingResult billingResult = billingClient.launchBillingFlow(appCompatActivity,flowParams);

                switch(billingResult.getResponseCode()){
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        Toast.makeText(appCompatActivity,"BILLING_UNAVAILABLE",Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                        Toast.makeText(appCompatActivity,"DEVELOPER_ERROR",Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.ERROR:
                        Toast.makeText(appCompatActivity,"ERROR",Toast.LENGTH_SHORT).show();
                       break;
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        Toast.makeText(appCompatActivity,"FEATURE_NOT_SUPPORTED",Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        Toast.makeText(appCompatActivity,"ITEM_ALREADY_OWNED",Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                        Toast.makeText(appCompatActivity,"ITEM_NOT_OWNED",Toast.LENGTH_SHORT).show();
                        break;
                   case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                        Toast.makeText(appCompatActivity,"ITEM_UNAVAILABLE",Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                        Toast.makeText(appCompatActivity,"SERVICE_DISCONNECTED",Toast.LENGTH_SHORT).show();
                       break;
                    case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                        Toast.makeText(appCompatActivity,"SERVICE_TIMEOUT",Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        Toast.makeText(appCompatActivity,"USER_CANCELED",Toast.LENGTH_SHORT).show();
                        break;
                }

            }

        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return skuDetailsList.size();
    }

    /**
     * The holder is also the row's click handler, registered in its constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView txtProductName,txtProductPrice, txtProductDescription;
        IRecyclerClickListener listener;

        public void setListener(IRecyclerClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            txtProductName=itemView.findViewById(R.id.txtProductName);
            txtProductPrice=itemView.findViewById(R.id.txtProductPrice);
            txtProductDescription=itemView.findViewById(R.id.txtProductDescription);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so the index reflects any moves made since
            // binding.
            listener.OnClick(v,getAdapterPosition());
        }

    }
}
