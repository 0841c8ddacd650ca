/*
 * Gives typed access to the activity_epaulinas layout: a ConstraintLayout root containing an
 * AdView, the LinearLayout contenedorAdView around it, the lstLibros ListView and a LinearLayout
 * named screen. Both inflate overloads inflate the resource and delegate to bind. bind checks the
 * four children one by one before building the binding. A caller either receives a binding with
 * all views set or gets a NullPointerException naming the first absent id.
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

import com.google.android.gms.ads.AdView;

import lannolio.cl.R;

public final class ActivityEpaulinasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout contenedorAdView;

  @NonNull
  public final ListView lstLibros;

  @NonNull
  public final LinearLayout screen;

  private ActivityEpaulinasBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout contenedorAdView, @NonNull ListView lstLibros,
      @NonNull LinearLayout screen) {
    this.rootView = rootView;
    this.adView = adView;
    this.contenedorAdView = contenedorAdView;
    this.lstLibros = lstLibros;
    this.screen = screen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpaulinasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, where the root is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaulinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens once, through addView below, and only when requested; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_epaulinas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaulinasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Each failed lookup leaves its id in the variable, which is how the message after the block
      // knows which view was missing.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.contenedorAdView;
      LinearLayout contenedorAdView = ViewBindings.findChildViewById(rootView, id);
      if (contenedorAdView == null) {
        break missingId;
      }

      id = R.id.lstLibros;
      ListView lstLibros = ViewBindings.findChildViewById(rootView, id);
      if (lstLibros == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // All four lookups succeeded on this path; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityEpaulinasBinding((ConstraintLayout) rootView, adView, contenedorAdView,
          lstLibros, screen);
    }
    // getResourceName expands the numeric id into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
