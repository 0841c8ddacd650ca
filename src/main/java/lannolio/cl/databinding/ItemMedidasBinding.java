/*
 * Provides typed access to the item_medidas layout: a root LinearLayout with one image, one inner
 * layout and two text labels. inflate creates the views from the layout resource and bind resolves
 * each child by id, so callers can set text and images through fields instead of searching the
 * tree themselves. A binding is built only when all four children exist; otherwise bind throws a
 * NullPointerException naming the first one not found.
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

public final class ItemMedidasBinding implements ViewBinding {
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

  private ItemMedidasBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconAyuda,
      @NonNull LinearLayout layoutRelleno, @NonNull TextView lblSubTitulo,
      @NonNull TextView lblTitulo) {
    this.rootView = rootView;
    this.iconAyuda = iconAyuda;
    this.layoutRelleno = layoutRelleno;
    this.lblSubTitulo = lblSubTitulo;
    this.lblTitulo = lblTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, cast to LinearLayout. Callers attach or return
    // this view, not any child field.
    return rootView;
  }

  @NonNull
  public static ItemMedidasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedidasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medidas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedidasBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // id is reassigned before each lookup, so at the break it names the child just searched for.
    // For example, with iconAyuda present but layoutRelleno absent, the exception reports
    // layoutRelleno.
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

      return new ItemMedidasBinding((LinearLayout) rootView, iconAyuda, layoutRelleno, lblSubTitulo,
          lblTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between this class and the layout ends in this exception, and no partially built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
