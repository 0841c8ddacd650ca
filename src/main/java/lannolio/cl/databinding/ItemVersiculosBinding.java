/*
 * Binds the item_versiculos layout: a root LinearLayout with three image views, an inner layout
 * and a CheckedTextView label, each held in a public final field. inflate creates the tree and
 * passes its root to bind, which resolves the five children by id before the private constructor
 * stores them. Because the label is a CheckedTextView, it carries a checked state as well as its
 * text, and callers can read or set both through lblVersiculo.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lannolio.cl.R;

public final class ItemVersiculosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconFavorito;

  @NonNull
  public final ImageView iconMarcador;

  @NonNull
  public final ImageView iconNota;

  @NonNull
  public final LinearLayout layoutRelleno;

  /**
   * findChildViewById returns this view with this type, so the layout's view with this id must be
   * a CheckedTextView or a subclass; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckedTextView lblVersiculo;

  private ItemVersiculosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconFavorito, @NonNull ImageView iconMarcador,
      @NonNull ImageView iconNota, @NonNull LinearLayout layoutRelleno,
      @NonNull CheckedTextView lblVersiculo) {
    this.rootView = rootView;
    this.iconFavorito = iconFavorito;
    this.iconMarcador = iconMarcador;
    this.iconNota = iconNota;
    this.layoutRelleno = layoutRelleno;
    this.lblVersiculo = lblVersiculo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersiculosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersiculosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_versiculos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersiculosBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The three icons are checked before layoutRelleno and the label. So when, say, iconNota and
    // lblVersiculo are both absent, the message names iconNota.
    missingId: {
      id = R.id.iconFavorito;
      ImageView iconFavorito = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorito == null) {
        break missingId;
      }

      id = R.id.iconMarcador;
      ImageView iconMarcador = ViewBindings.findChildViewById(rootView, id);
      if (iconMarcador == null) {
        break missingId;
      }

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

      id = R.id.lblVersiculo;
      CheckedTextView lblVersiculo = ViewBindings.findChildViewById(rootView, id);
      if (lblVersiculo == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the root is cast to LinearLayout and
      // stored as rootView.
      return new ItemVersiculosBinding((LinearLayout) rootView, iconFavorito, iconMarcador,
          iconNota, layoutRelleno, lblVersiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
