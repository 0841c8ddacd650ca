/*
 * Holds typed references to the ad view, progress bar, ad container, verse list and screen
 * container of the versiculos activity layout. A binding comes from inflate, which builds the
 * layout and calls bind, or from bind on an existing root. bind checks the five ids in order and
 * throws on the first absent one, so a built binding holds no null fields.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import lannolio.cl.R;

public final class ActivityVersiculosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar barraProgreso;

  @NonNull
  public final LinearLayout contenedorAdView;

  @NonNull
  public final ListView lstVersiculos;

  @NonNull
  public final LinearLayout screen;

  /**
   * Reached only through bind, after every child has been found.
   */
  private ActivityVersiculosBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ProgressBar barraProgreso, @NonNull LinearLayout contenedorAdView,
      @NonNull ListView lstVersiculos, @NonNull LinearLayout screen) {
    this.rootView = rootView;
    this.adView = adView;
    this.barraProgreso = barraProgreso;
    this.contenedorAdView = contenedorAdView;
    this.lstVersiculos = lstVersiculos;
    this.screen = screen;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersiculosBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root keeps default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersiculosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_versiculos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersiculosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup, so after a break it names the absent view; if barraProgreso is
    // missing, the error reports R.id.barraProgreso even when later views are also absent.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.barraProgreso;
      ProgressBar barraProgreso = ViewBindings.findChildViewById(rootView, id);
      if (barraProgreso == null) {
        break missingId;
      }

      id = R.id.contenedorAdView;
      LinearLayout contenedorAdView = ViewBindings.findChildViewById(rootView, id);
      if (contenedorAdView == null) {
        break missingId;
      }

      id = R.id.lstVersiculos;
      ListView lstVersiculos = ViewBindings.findChildViewById(rootView, id);
      if (lstVersiculos == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      return new ActivityVersiculosBinding((ConstraintLayout) rootView, adView, barraProgreso,
          contenedorAdView, lstVersiculos, screen);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
