/*
 * Binds the item_favoritos layout: a root LinearLayout holding an icon, an inner layout and two
 * labels, each kept in a final public field. The one-argument inflate passes a null parent to the
 * three-argument one, which inflates the layout and hands its root to bind. bind can also be
 * called directly on a view inflated elsewhere. It either returns a binding whose children were
 * all found or throws.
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

public final class ItemFavoritosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconFavorito;

  @NonNull
  public final LinearLayout layoutRelleno;

  @NonNull
  public final TextView lblSubTitulo;

  @NonNull
  public final TextView lblTitulo;

  private ItemFavoritosBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconFavorito,
      @NonNull LinearLayout layoutRelleno, @NonNull TextView lblSubTitulo,
      @NonNull TextView lblTitulo) {
    this.rootView = rootView;
    this.iconFavorito = iconFavorito;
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
  public static ItemFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritosBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Checks run in the order iconFavorito, layoutRelleno, lblSubTitulo, lblTitulo, so when
    // several are absent only the earliest of them is named.
    missingId: {
      id = R.id.iconFavorito;
      ImageView iconFavorito = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorito == null) {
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

      return new ItemFavoritosBinding((LinearLayout) rootView, iconFavorito, layoutRelleno,
          lblSubTitulo, lblTitulo);
    }
    // The message carries the full resource name of the failed id instead of its number, which
    // ties the error to the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
