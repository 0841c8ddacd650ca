/*
 * Gives typed access to the activity_atestamento layout: a ConstraintLayout root with an AdView,
 * its LinearLayout container contenedorAdView, the lstLibros ListView and a LinearLayout named
 * screen. Both inflate overloads end in bind, which resolves each child by id in a fixed order
 * before the private constructor runs. A binding therefore never holds a null field. getRoot
 * returns the top view that a caller displays.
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

public final class ActivityAtestamentoBinding implements ViewBinding {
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

  private ActivityAtestamentoBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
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
  public static ActivityAtestamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root stays unattached and ignores any layout parameters a parent
    // would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtestamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the view is added once; true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_atestamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtestamentoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so only that one id reaches the exception message
      // even if several are missing.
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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityAtestamentoBinding((ConstraintLayout) rootView, adView, contenedorAdView,
          lstLibros, screen);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
