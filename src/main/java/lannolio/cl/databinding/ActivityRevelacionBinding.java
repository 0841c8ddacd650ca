/*
 * Holds typed references to the ad view, its container, the list view and the screen layout of the
 * revelacion activity layout. inflate builds the layout and passes its root to bind. bind looks up
 * the four children in order and either constructs the binding or throws, naming the first absent
 * id.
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

public final class ActivityRevelacionBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after confirming every child exists.
   */
  private ActivityRevelacionBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout contenedorAdView, @NonNull ListView lstLibros,
      @NonNull LinearLayout screen) {
    this.rootView = rootView;
    this.adView = adView;
    this.contenedorAdView = contenedorAdView;
    this.lstLibros = lstLibros;
    this.screen = screen;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevelacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevelacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // attaching it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_revelacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevelacionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the failed lookup's id; for example, an absent lstLibros skips the
    // screen lookup and reports R.id.lstLibros.
    missingId: {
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

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityRevelacionBinding((ConstraintLayout) rootView, adView, contenedorAdView,
          lstLibros, screen);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
