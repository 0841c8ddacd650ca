/*
 * Holds typed references to the views of the remover activity layout, so callers can skip repeated
 * id lookups. A caller gets an instance from inflate, which builds the layout and hands its root
 * to bind, or by calling bind directly on a root view that already exists. bind checks that each
 * of the fourteen child ids is present and fails with the resource name of the first absent one;
 * the constructor then only stores the results. The fields are final and are set once, in the
 * constructor.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import lannolio.cl.R;

public final class ActivityRemoverBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGooglePlay;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayout layoutRemover;

  @NonNull
  public final ProgressBar loadProducts;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout screen;

  @NonNull
  public final TextView textBeneficio1;

  @NonNull
  public final TextView textBeneficio2;

  @NonNull
  public final TextView textBeneficio3;

  @NonNull
  public final TextView textBeneficio4;

  @NonNull
  public final TextView textCancelar;

  @NonNull
  public final TextView textSubtitulo;

  @NonNull
  public final TextView textTitulo;

  @NonNull
  public final TextView txtPremium;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * was found.
   */
  private ActivityRemoverBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGooglePlay,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayout layoutRemover,
      @NonNull ProgressBar loadProducts, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout screen, @NonNull TextView textBeneficio1,
      @NonNull TextView textBeneficio2, @NonNull TextView textBeneficio3,
      @NonNull TextView textBeneficio4, @NonNull TextView textCancelar,
      @NonNull TextView textSubtitulo, @NonNull TextView textTitulo, @NonNull TextView txtPremium) {
    this.rootView = rootView;
    this.btnGooglePlay = btnGooglePlay;
    this.fab = fab;
    this.layoutRemover = layoutRemover;
    this.loadProducts = loadProducts;
    this.recyclerview = recyclerview;
    this.screen = screen;
    this.textBeneficio1 = textBeneficio1;
    this.textBeneficio2 = textBeneficio2;
    this.textBeneficio3 = textBeneficio3;
    this.textBeneficio4 = textBeneficio4;
    this.textCancelar = textCancelar;
    this.textSubtitulo = textSubtitulo;
    this.textTitulo = textTitulo;
    this.txtPremium = txtPremium;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, not a new inflation.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: the parent still supplies layout
    // parameters for the root, and the addView below does the attaching separately.
    View root = inflater.inflate(R.layout.activity_remover, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRemoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id first, so breaking out of this labeled block leaves the
    // failing id there; for example, if fab is absent, id equals R.id.fab and the later lookups
    // are skipped.
    missingId: {
      id = R.id.btnGooglePlay;
      Button btnGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePlay == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layoutRemover;
      LinearLayout layoutRemover = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemover == null) {
        break missingId;
      }

      id = R.id.loadProducts;
      ProgressBar loadProducts = ViewBindings.findChildViewById(rootView, id);
      if (loadProducts == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.textBeneficio1;
      TextView textBeneficio1 = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficio1 == null) {
        break missingId;
      }

      id = R.id.textBeneficio2;
      TextView textBeneficio2 = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficio2 == null) {
        break missingId;
      }

      id = R.id.textBeneficio3;
      TextView textBeneficio3 = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficio3 == null) {
        break missingId;
      }

      id = R.id.textBeneficio4;
      TextView textBeneficio4 = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficio4 == null) {
        break missingId;
      }

      id = R.id.textCancelar;
      TextView textCancelar = ViewBindings.findChildViewById(rootView, id);
      if (textCancelar == null) {
        break missingId;
      }

      id = R.id.textSubtitulo;
      TextView textSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitulo == null) {
        break missingId;
      }

      id = R.id.textTitulo;
      TextView textTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTitulo == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityRemoverBinding((ConstraintLayout) rootView, btnGooglePlay, fab,
          layoutRemover, loadProducts, recyclerview, screen, textBeneficio1, textBeneficio2,
          textBeneficio3, textBeneficio4, textCancelar, textSubtitulo, textTitulo, txtPremium);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
