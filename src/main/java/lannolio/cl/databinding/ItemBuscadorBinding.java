/*
 * Holds typed references to the search icon, filler layout, subtitle and title of the buscador
 * item layout, rooted at a LinearLayout. An instance comes from inflate, which builds the layout
 * and calls bind, or from bind on an existing root. bind throws, naming the first of the four ids
 * it cannot find.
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

public final class ItemBuscadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.iconBusqueda, which differs from the icon id that the two ayuda item bindings
   * use.
   */
  @NonNull
  public final ImageView iconBusqueda;

  @NonNull
  public final LinearLayout layoutRelleno;

  @NonNull
  public final TextView lblSubTitulo;

  @NonNull
  public final TextView lblTitulo;

  private ItemBuscadorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBusqueda,
      @NonNull LinearLayout layoutRelleno, @NonNull TextView lblSubTitulo,
      @NonNull TextView lblTitulo) {
    this.rootView = rootView;
    this.iconBusqueda = iconBusqueda;
    this.layoutRelleno = layoutRelleno;
    this.lblSubTitulo = lblSubTitulo;
    this.lblTitulo = lblTitulo;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuscadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuscadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent supplies layout parameters and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buscador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuscadorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Stops at the first absent child with id set to it; for example, a missing iconBusqueda skips
    // all three other lookups and is the one reported.
    missingId: {
      id = R.id.iconBusqueda;
      ImageView iconBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (iconBusqueda == null) {
        break missingId;
      }

      id = R.id.layoutRelleno;
      LinearLayout layoutRelleno = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelleno == null) {
        break missingId;
      }

      id = R.id.lblSubTitulo;
      TextView lblSubTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitulo == null) {
        break missingId;
      }

      id = R.id.lblTitulo;
      TextView lblTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblTitulo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBuscadorBinding((LinearLayout) rootView, iconBusqueda, layoutRelleno,
          lblSubTitulo, lblTitulo);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
