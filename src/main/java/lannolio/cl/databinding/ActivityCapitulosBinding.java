/*
 * Gives typed access to the activity_capitulos layout: a ConstraintLayout root with the
 * gridCapitulos GridView and a LinearLayout named screen. Each inflate overload inflates the
 * resource and passes its root to bind. bind verifies both children before building the binding. A
 * missing child aborts with a NullPointerException naming its id instead of yielding a partial
 * object.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lannolio.cl.R;

public final class ActivityCapitulosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridCapitulos;

  @NonNull
  public final LinearLayout screen;

  private ActivityCapitulosBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridCapitulos, @NonNull LinearLayout screen) {
    this.rootView = rootView;
    this.gridCapitulos = gridCapitulos;
    this.screen = screen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapitulosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapitulosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it once, and that call fails if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_capitulos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapitulosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // gridCapitulos is looked up first, so it is the id reported when both children are missing.
      id = R.id.gridCapitulos;
      GridView gridCapitulos = ViewBindings.findChildViewById(rootView, id);
      if (gridCapitulos == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // Both views are confirmed non-null here; the cast additionally assumes a ConstraintLayout
      // root.
      return new ActivityCapitulosBinding((ConstraintLayout) rootView, gridCapitulos, screen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
