/*
 * Holds typed references to the icon, filler layout, subtitle and title of one ayuda item layout,
 * whose root is a LinearLayout. inflate builds the layout and hands the root to bind. bind finds
 * the four children in order and throws, naming the first one that is absent.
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

public final class ItemAyudaBinding implements ViewBinding {
  /**
   * LinearLayout rather than ConstraintLayout; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconAyuda;

  @NonNull
  public final LinearLayout layoutRelleno;

  @NonNull
  public final TextView lblSubTitulo;

  @NonNull
  public final TextView lblTitulo;

  private ItemAyudaBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconAyuda,
      @NonNull LinearLayout layoutRelleno, @NonNull TextView lblSubTitulo,
      @NonNull TextView lblTitulo) {
    this.rootView = rootView;
    this.iconAyuda = iconAyuda;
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
  public static ItemAyudaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout parameters;
    // the addView below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ayuda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyudaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to that view's id, for example
    // R.id.layoutRelleno, skipping the remaining lookups.
    missingId: {
      id = R.id.iconAyuda;
      ImageView iconAyuda = ViewBindings.findChildViewById(rootView, id);
      if (iconAyuda == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAyudaBinding((LinearLayout) rootView, iconAyuda, layoutRelleno, lblSubTitulo,
          lblTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
