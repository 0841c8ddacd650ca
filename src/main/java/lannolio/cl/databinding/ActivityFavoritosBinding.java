/*
 * Binds the views of the activity_favoritos layout to typed fields. The inflate methods build the
 * view tree and hand its root to bind, which finds the favourites list and the screen container by
 * id and stores them, with the root, in an immutable object. Callers pass getRoot to the activity
 * as its content view and use the public fields to reach the children. A missing child stops
 * construction with a NullPointerException.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lannolio.cl.R;

public final class ActivityFavoritosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lstFavoritos;

  @NonNull
  public final LinearLayout screen;

  private ActivityFavoritosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lstFavoritos, @NonNull LinearLayout screen) {
    this.rootView = rootView;
    this.lstFavoritos = lstFavoritos;
    this.screen = screen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With attach set
    // to false the call returns the inflated root rather than the parent, and that root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_favoritos, parent, false);
    // Attaching here requires a non-null parent, so attachToParent true with a null parent fails
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritosBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.lstFavoritos;
      ListView lstFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (lstFavoritos == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFavoritosBinding((ConstraintLayout) rootView, lstFavoritos, screen);
    }
    // Reached only through break, with id holding the last id tried. If the list is found but
    // screen is not, id equals R.id.screen and the message names screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
