/*
 * Adapts a list of billing ProductDetails to RecyclerView rows showing name and description. Each
 * row's card reports taps to the RecycleViewInterface by adapter position only, so the receiver
 * must index its own list to find the product. The adapter keeps the caller's list by reference,
 * and rows are built from it on every bind.
 */
package lannolio.cl.clases.inapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import lannolio.cl.R;
import lannolio.cl.clases.inapp.interfaces.RecycleViewInterface;

/**
 * Shows one subscription per row (name and description) and hands the tapped row's position to
 * the RecycleViewInterface, which starts the purchase.
 */
public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.ProductViewHolder> {
    Context context;
    List<ProductDetails> productDetailsList;
    RecycleViewInterface recycleViewInterface;

    public ProductDetailsAdapter(Context context,
                                 List<ProductDetails> productDetailsList,
                                 RecycleViewInterface recycleViewInterface) {
        this.context = context;
        this.productDetailsList = productDetailsList;
        this.recycleViewInterface = recycleViewInterface;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context carries the activity's theme, which the MaterialCardView needs.
        return new ProductViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_producto, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // Position comes from the RecyclerView and stays below getItemCount(), so it always
        // indexes the list.
        ProductDetails productDetails = productDetailsList.get(position);
        holder.txtProductName.setText(productDetails.getName());
        holder.txtProductDescription.setText(productDetails.getDescription());
    }

    @Override
    public int getItemCount() {
        return productDetailsList.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView card;
        /**
         * Looked up once per holder and reused on every bind, so no findViewById happens while
         * scrolling.
         */
        TextView txtProductName, txtProductDescription;

        public ProductViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtProductDescription = itemView.findViewById(R.id.txtProductDescription);

            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() gives the row's current place, which can shift after
                    // binding. It is NO_POSITION while the item is being removed or a layout is
                    // pending, and such taps are dropped rather than passing -1 on.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        recycleViewInterface.onItemClick(position);
                    }
                }
            });
        }
    }
}
