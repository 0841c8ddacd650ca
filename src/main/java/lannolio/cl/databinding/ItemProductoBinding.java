/*
 * Binds the item_producto layout, whose outermost view is a MaterialCardView with a description
 * label and a name label inside it. inflate builds the views and bind wraps them. Unlike the
 * labels, the card is the root itself, so card and rootView refer to the same object and the card
 * can never be reported as missing.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lannolio.cl.R;

public final class ItemProductoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView and getRoot, exposed under its own name. It is not looked up among the
   * children.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView txtProductDescription;

  @NonNull
  public final TextView txtProductName;

  private ItemProductoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull TextView txtProductDescription,
      @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.card = card;
    this.txtProductDescription = txtProductDescription;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_producto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductoBinding bind(@NonNull View rootView) {
    // The root view itself is the card; the remaining children are looked up
    // one by one and the first one missing is reported by its id.
    MaterialCardView card = (MaterialCardView) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any missing child could be reported.
    int id;
    missingId: {
      id = R.id.txtProductDescription;
      TextView txtProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDescription == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      return new ItemProductoBinding((MaterialCardView) rootView, card, txtProductDescription,
          txtProductName);
    }
    // Reached only when one of the two labels is absent. txtProductDescription is checked first,
    // so it is the one named when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
