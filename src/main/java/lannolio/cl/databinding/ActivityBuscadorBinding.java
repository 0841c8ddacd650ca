/*
 * Gives typed access to the activity_buscador layout: a ConstraintLayout root with the lstBusqueda
 * ListView, a LinearLayout named screen and the spinnerBuscarEn Spinner. Callers either inflate
 * the layout or pass an existing root to bind. In both cases bind finds the three children in a
 * fixed order and fails on the first one that is absent. A returned binding thus holds three
 * non-null views.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lannolio.cl.R;

public final class ActivityBuscadorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lstBusqueda;

  @NonNull
  public final LinearLayout screen;

  @NonNull
  public final Spinner spinnerBuscarEn;

  private ActivityBuscadorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lstBusqueda, @NonNull LinearLayout screen,
      @NonNull Spinner spinnerBuscarEn) {
    this.rootView = rootView;
    this.lstBusqueda = lstBusqueda;
    this.screen = screen;
    this.spinnerBuscarEn = spinnerBuscarEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuscadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuscadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_buscador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuscadorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Checked in the order lstBusqueda, screen, spinnerBuscarEn; the first missing one ends the
      // block and is the only id reported.
      id = R.id.lstBusqueda;
      ListView lstBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (lstBusqueda == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.spinnerBuscarEn;
      Spinner spinnerBuscarEn = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBuscarEn == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups return views; the root must be a
      // ConstraintLayout for the cast.
      return new ActivityBuscadorBinding((ConstraintLayout) rootView, lstBusqueda, screen,
          spinnerBuscarEn);
    }
    // getResourceName converts the int id to package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
