/*
 * Gives typed access to the activity_ayuda_detalle layout: a ConstraintLayout root with the
 * lstAyudaDetalle ListView and a LinearLayout called screen. inflate reads the layout and hands
 * its root to bind. bind looks up both children and builds the immutable binding only when both
 * exist.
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

public final class ActivityAyudaDetalleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lstAyudaDetalle;

  @NonNull
  public final LinearLayout screen;

  private ActivityAyudaDetalleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lstAyudaDetalle, @NonNull LinearLayout screen) {
    this.rootView = rootView;
    this.lstAyudaDetalle = lstAyudaDetalle;
    this.screen = screen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAyudaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its own layout parameters from the
    // layout resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAyudaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the code calls addView on it directly
    // after inflating.
    View root = inflater.inflate(R.layout.activity_ayuda_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAyudaDetalleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The order of lookups decides which id is named in the failure message when more than one
      // view is missing.
      id = R.id.lstAyudaDetalle;
      ListView lstAyudaDetalle = ViewBindings.findChildViewById(rootView, id);
      if (lstAyudaDetalle == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // Reaching this line proves both lookups succeeded; the root must also be a ConstraintLayout
      // or the cast throws.
      return new ActivityAyudaDetalleBinding((ConstraintLayout) rootView, lstAyudaDetalle, screen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
