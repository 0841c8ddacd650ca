/*
 * Wraps the item_libro layout with direct references to its root LinearLayout and four children:
 * an icon, an inner layout and two labels. Creation flows from inflate to bind. bind looks each
 * child up by id under the root and constructs the binding only when all are present, throwing
 * otherwise. The private constructor means bind is the only path to an instance, and each field is
 * final once set.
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

public final class ItemLibroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLibro;

  /**
   * A child container found by id below the root, so it is a distinct view from the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutLibro;

  @NonNull
  public final TextView lblSubTitulo;

  @NonNull
  public final TextView lblTitulo;

  private ItemLibroBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLibro,
      @NonNull LinearLayout layoutLibro, @NonNull TextView lblSubTitulo,
      @NonNull TextView lblTitulo) {
    this.rootView = rootView;
    this.iconLibro = iconLibro;
    this.layoutLibro = layoutLibro;
    this.lblSubTitulo = lblSubTitulo;
    this.lblTitulo = lblTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_libro, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing child, root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibroBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iconLibro;
      ImageView iconLibro = ViewBindings.findChildViewById(rootView, id);
      if (iconLibro == null) {
        break missingId;
      }

      id = R.id.layoutLibro;
      LinearLayout layoutLibro = ViewBindings.findChildViewById(rootView, id);
      if (layoutLibro == null) {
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

      // Built only after all four lookups passed. The cast needs the layout's outermost view to be
      // a LinearLayout; otherwise a ClassCastException is thrown here.
      return new ItemLibroBinding((LinearLayout) rootView, iconLibro, layoutLibro, lblSubTitulo,
          lblTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
