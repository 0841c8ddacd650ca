/*
 * Inflates the item_capitulos layout, or wraps one already inflated, and keeps final references to
 * its root LinearLayout and the two children found inside it. Both inflate overloads finish in
 * bind, which is where children are looked up and checked, so an instance exists only after every
 * required child was found.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lannolio.cl.R;

public final class ItemCapitulosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRelleno;

  @NonNull
  public final TextView lblCapitulo;

  private ItemCapitulosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRelleno, @NonNull TextView lblCapitulo) {
    this.rootView = rootView;
    this.layoutRelleno = layoutRelleno;
    this.lblCapitulo = lblCapitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapitulosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapitulosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give root layout params suited
    // to parent without attaching it. Attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_capitulos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapitulosBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutRelleno;
      LinearLayout layoutRelleno = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelleno == null) {
        break missingId;
      }

      id = R.id.lblCapitulo;
      TextView lblCapitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblCapitulo == null) {
        break missingId;
      }

      return new ItemCapitulosBinding((LinearLayout) rootView, layoutRelleno, lblCapitulo);
    }
    // Reached only through a break, with id still holding the child that failed: for example
    // lblCapitulo, when layoutRelleno was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
