/*
 * Gives typed access to the activity_ayuda layout: a ConstraintLayout root holding the lstAyuda
 * ListView and a LinearLayout named screen. Each inflate path funnels into bind, which checks both
 * children before constructing the object. Every field is therefore set to a real view once a
 * binding exists.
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

public final class ActivityAyudaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lstAyuda;

  @NonNull
  public final LinearLayout screen;

  private ActivityAyudaBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lstAyuda,
      @NonNull LinearLayout screen) {
    this.rootView = rootView;
    this.lstAyuda = lstAyuda;
    this.screen = screen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAyudaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAyudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, never by the inflater itself, so it cannot
    // be attached twice.
    View root = inflater.inflate(R.layout.activity_ayuda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAyudaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // lstAyuda is checked before screen; if both are absent, only lstAyuda's name is reported.
      id = R.id.lstAyuda;
      ListView lstAyuda = ViewBindings.findChildViewById(rootView, id);
      if (lstAyuda == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // The cast requires the top element of activity_ayuda to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityAyudaBinding((ConstraintLayout) rootView, lstAyuda, screen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
