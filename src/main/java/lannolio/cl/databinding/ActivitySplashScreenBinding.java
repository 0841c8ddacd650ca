/*
 * Holds typed references to the progress bar, the percentage, subtitle, title and version texts,
 * and the screen container of the splash screen layout. inflate creates the layout and delegates
 * to bind. bind fetches the six children in declaration order and builds the binding only if each
 * one is found. The binding keeps the views it found and does not look them up again.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lannolio.cl.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarInstalacion;

  /**
   * Typed as RelativeLayout, so the view found under R.id.screen must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout screen;

  @NonNull
  public final TextView textPorcentaje;

  @NonNull
  public final TextView textSubTitulo;

  @NonNull
  public final TextView textTitulo;

  @NonNull
  public final TextView textVersion;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarInstalacion, @NonNull RelativeLayout screen,
      @NonNull TextView textPorcentaje, @NonNull TextView textSubTitulo,
      @NonNull TextView textTitulo, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.progressBarInstalacion = progressBarInstalacion;
    this.screen = screen;
    this.textPorcentaje = textPorcentaje;
    this.textSubTitulo = textSubTitulo;
    this.textTitulo = textTitulo;
    this.textVersion = textVersion;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets default layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, if requested, happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null; the id variable then still holds that view's id, for example
    // R.id.textSubTitulo if that text is absent, which the code after the block reports.
    missingId: {
      id = R.id.progressBarInstalacion;
      ProgressBar progressBarInstalacion = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInstalacion == null) {
        break missingId;
      }

      id = R.id.screen;
      RelativeLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.textPorcentaje;
      TextView textPorcentaje = ViewBindings.findChildViewById(rootView, id);
      if (textPorcentaje == null) {
        break missingId;
      }

      id = R.id.textSubTitulo;
      TextView textSubTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitulo == null) {
        break missingId;
      }

      id = R.id.textTitulo;
      TextView textTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTitulo == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, progressBarInstalacion,
          screen, textPorcentaje, textSubTitulo, textTitulo, textVersion);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
