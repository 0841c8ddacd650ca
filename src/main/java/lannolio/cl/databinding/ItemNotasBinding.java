/*
 * Gives fields for the views of the item_notas layout: the root LinearLayout, an image, an inner
 * layout and two labels. The constructor is private, so the static methods are the only way to get
 * an instance: inflate creates the views and calls bind, and bind also accepts an already inflated
 * root. After a successful bind the fields hold the found views, and being final they are never
 * reassigned.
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

public final class ItemNotasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconNota;

  @NonNull
  public final LinearLayout layoutRelleno;

  @NonNull
  public final TextView lblSubTitulo;

  @NonNull
  public final TextView lblTitulo;

  /**
   * Private, so instances come only from bind after its lookups succeed.
   */
  private ItemNotasBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconNota,
      @NonNull LinearLayout layoutRelleno, @NonNull TextView lblSubTitulo,
      @NonNull TextView lblTitulo) {
    this.rootView = rootView;
    this.iconNota = iconNota;
    this.layoutRelleno = layoutRelleno;
    this.lblSubTitulo = lblSubTitulo;
    this.lblTitulo = lblTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; whether root joins parent is decided by
    // attachToParent on the next line.
    View root = inflater.inflate(R.layout.item_notas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotasBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The label lets a failed lookup skip construction and fall through to the error path with id
    // set to the child that was not found, for example iconNota if the image is absent.
    missingId: {
      id = R.id.iconNota;
      ImageView iconNota = ViewBindings.findChildViewById(rootView, id);
      if (iconNota == null) {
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

      return new ItemNotasBinding((LinearLayout) rootView, iconNota, layoutRelleno, lblSubTitulo,
          lblTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
