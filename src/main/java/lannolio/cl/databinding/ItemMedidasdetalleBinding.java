/*
 * Binds the item_medidasdetalle layout, whose root LinearLayout contains an image, an inner layout
 * and three text labels kept as public final fields. inflate builds the view tree from the layout
 * resource, and bind resolves the five children by id. Callers then read or set the labels through
 * these fields. Either every field refers to a found view or bind throws before any instance is
 * made.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lannolio.cl.R;

public final class ItemMedidasdetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMedidas;

  @NonNull
  public final LinearLayout layoutRelleno;

  @NonNull
  public final TextView lblTxt1;

  @NonNull
  public final TextView lblTxt2;

  @NonNull
  public final TextView lblTxt3;

  private ItemMedidasdetalleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconMedidas, @NonNull LinearLayout layoutRelleno,
      @NonNull TextView lblTxt1, @NonNull TextView lblTxt2, @NonNull TextView lblTxt3) {
    this.rootView = rootView;
    this.iconMedidas = iconMedidas;
    this.layoutRelleno = layoutRelleno;
    this.lblTxt1 = lblTxt1;
    this.lblTxt2 = lblTxt2;
    this.lblTxt3 = lblTxt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedidasdetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedidasdetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because adding is done by addView.
    // Passing true would make inflate return parent instead of the layout root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.item_medidasdetalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedidasdetalleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Five lookups run in field order. If lblTxt2 and lblTxt3 are both absent, lblTxt2 is
    // reported, because the break happens at the first null.
    missingId: {
      id = R.id.iconMedidas;
      ImageView iconMedidas = ViewBindings.findChildViewById(rootView, id);
      if (iconMedidas == null) {
        break missingId;
      }

      id = R.id.layoutRelleno;
      LinearLayout layoutRelleno = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelleno == null) {
        break missingId;
      }

      id = R.id.lblTxt1;
      TextView lblTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTxt1 == null) {
        break missingId;
      }

      id = R.id.lblTxt2;
      TextView lblTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTxt2 == null) {
        break missingId;
      }

      id = R.id.lblTxt3;
      TextView lblTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (lblTxt3 == null) {
        break missingId;
      }

      return new ItemMedidasdetalleBinding((LinearLayout) rootView, iconMedidas, layoutRelleno,
          lblTxt1, lblTxt2, lblTxt3);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
