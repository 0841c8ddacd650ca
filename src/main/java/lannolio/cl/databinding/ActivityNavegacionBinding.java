/*
 * Connects the views of the activity_navegacion layout to typed, final fields, so callers reach
 * each button, icon, label and section container without doing their own id lookups. Callers start
 * with either inflate overload, which builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands the root to bind. A caller that already holds an inflated tree
 * can call bind directly. bind resolves every required view by id in one fixed order. It either
 * returns a complete instance through the private constructor or throws a NullPointerException
 * naming the first id it could not find, and once built an instance keeps the same view references
 * for its whole life.
 */
package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lannolio.cl.R;

/**
 * Holds one inflated navigation screen. Every public field is final and non-null after
 * construction, because the only way to create an instance is bind, and bind refuses to build one
 * while any required view is missing.
 */
public final class ActivityNavegacionBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot. bind fills it by casting
   * the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field below is filled in bind from the id of the same name. The widget in the layout
   * must be an instance of the field's declared type, or the assignment in bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageButton btnATestamento;

  @NonNull
  public final ImageButton btnEGenerales;

  @NonNull
  public final ImageButton btnEPaulinas;

  @NonNull
  public final Button btnEscucharYoutube;

  @NonNull
  public final ImageButton btnEvangelios;

  @NonNull
  public final Button btnHaztePremium;

  @NonNull
  public final ImageButton btnHistoricos;

  @NonNull
  public final Button btnLeerAyuda;

  @NonNull
  public final Button btnMedidasAT;

  @NonNull
  public final Button btnMedidasNT;

  @NonNull
  public final Button btnMusicaCristiana;

  @NonNull
  public final ImageButton btnNTestamento;

  @NonNull
  public final ImageButton btnPMayores;

  @NonNull
  public final ImageButton btnPMenores;

  @NonNull
  public final ImageButton btnPentateuco;

  @NonNull
  public final ImageButton btnPoeticos;

  @NonNull
  public final ImageButton btnPrimitiva;

  @NonNull
  public final ImageButton btnRevelacion;

  @NonNull
  public final ImageButton btnToolsAyuda;

  @NonNull
  public final ImageButton btnToolsBuscador;

  @NonNull
  public final ImageButton btnToolsFavoritos;

  @NonNull
  public final ImageButton btnToolsMarcador;

  @NonNull
  public final ImageButton btnToolsNotas;

  @NonNull
  public final ImageButton btnToolsPan;

  @NonNull
  public final ImageView iconAyudaBiblica;

  @NonNull
  public final ImageView iconEscuchar;

  @NonNull
  public final ImageView iconMedidas;

  @NonNull
  public final ImageView iconTestamento;

  @NonNull
  public final ImageView iconTools;

  /**
   * The section containers are LinearLayouts. Because lookups match any descendant of the root, a
   * container may sit at any depth below it.
   */
  @NonNull
  public final LinearLayout layoutAyuda;

  @NonNull
  public final LinearLayout layoutEscuchar;

  @NonNull
  public final LinearLayout layoutHerramientas;

  @NonNull
  public final LinearLayout layoutMedidas;

  @NonNull
  public final LinearLayout layoutTestamentos;

  @NonNull
  public final TextView lblATestamento;

  @NonNull
  public final TextView lblAyuda;

  @NonNull
  public final TextView lblBuscar;

  @NonNull
  public final TextView lblEGenerales;

  @NonNull
  public final TextView lblEPaulinas;

  @NonNull
  public final TextView lblEvangelios;

  @NonNull
  public final TextView lblFavoritos;

  @NonNull
  public final TextView lblHistoricos;

  @NonNull
  public final TextView lblMarcador;

  @NonNull
  public final TextView lblNTestamento;

  @NonNull
  public final TextView lblNotas;

  @NonNull
  public final TextView lblPMayores;

  @NonNull
  public final TextView lblPMenores;

  @NonNull
  public final TextView lblPan;

  @NonNull
  public final TextView lblPentateuco;

  @NonNull
  public final TextView lblPoeticos;

  @NonNull
  public final TextView lblPrimitiva;

  @NonNull
  public final TextView lblRevelacion;

  /**
   * screen is a LinearLayout found beneath the root by its own id. It cannot be the same object as
   * rootView, which is a ConstraintLayout, so getRoot and screen always return different views.
   */
  @NonNull
  public final LinearLayout screen;

  @NonNull
  public final TextView separador;

  @NonNull
  public final TextView txtAyudaBiblica;

  @NonNull
  public final TextView txtDescripcionAyuda;

  @NonNull
  public final TextView txtDescripcionEscuchar;

  @NonNull
  public final TextView txtDescripcionMedidas;

  @NonNull
  public final TextView txtEscuchar;

  @NonNull
  public final TextView txtMedidas;

  @NonNull
  public final TextView txtTestamento;

  @NonNull
  public final TextView txtTools;

  /**
   * Private, so bind is the only way in. It only stores references and checks nothing. Parameters
   * are positional and many share a type, so a reordering here or in bind's call that swaps two
   * ImageButtons, for example btnPMayores and btnPMenores, still compiles but wires each field to
   * the other widget.
   */
  private ActivityNavegacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnATestamento, @NonNull ImageButton btnEGenerales,
      @NonNull ImageButton btnEPaulinas, @NonNull Button btnEscucharYoutube,
      @NonNull ImageButton btnEvangelios, @NonNull Button btnHaztePremium,
      @NonNull ImageButton btnHistoricos, @NonNull Button btnLeerAyuda,
      @NonNull Button btnMedidasAT, @NonNull Button btnMedidasNT,
      @NonNull Button btnMusicaCristiana, @NonNull ImageButton btnNTestamento,
      @NonNull ImageButton btnPMayores, @NonNull ImageButton btnPMenores,
      @NonNull ImageButton btnPentateuco, @NonNull ImageButton btnPoeticos,
      @NonNull ImageButton btnPrimitiva, @NonNull ImageButton btnRevelacion,
      @NonNull ImageButton btnToolsAyuda, @NonNull ImageButton btnToolsBuscador,
      @NonNull ImageButton btnToolsFavoritos, @NonNull ImageButton btnToolsMarcador,
      @NonNull ImageButton btnToolsNotas, @NonNull ImageButton btnToolsPan,
      @NonNull ImageView iconAyudaBiblica, @NonNull ImageView iconEscuchar,
      @NonNull ImageView iconMedidas, @NonNull ImageView iconTestamento,
      @NonNull ImageView iconTools, @NonNull LinearLayout layoutAyuda,
      @NonNull LinearLayout layoutEscuchar, @NonNull LinearLayout layoutHerramientas,
      @NonNull LinearLayout layoutMedidas, @NonNull LinearLayout layoutTestamentos,
      @NonNull TextView lblATestamento, @NonNull TextView lblAyuda, @NonNull TextView lblBuscar,
      @NonNull TextView lblEGenerales, @NonNull TextView lblEPaulinas,
      @NonNull TextView lblEvangelios, @NonNull TextView lblFavoritos,
      @NonNull TextView lblHistoricos, @NonNull TextView lblMarcador, @NonNull TextView lblNTestamento,
      @NonNull TextView lblNotas, @NonNull TextView lblPMayores, @NonNull TextView lblPMenores,
      @NonNull TextView lblPan, @NonNull TextView lblPentateuco, @NonNull TextView lblPoeticos,
      @NonNull TextView lblPrimitiva, @NonNull TextView lblRevelacion, @NonNull LinearLayout screen,
      @NonNull TextView separador, @NonNull TextView txtAyudaBiblica,
      @NonNull TextView txtDescripcionAyuda, @NonNull TextView txtDescripcionEscuchar,
      @NonNull TextView txtDescripcionMedidas, @NonNull TextView txtEscuchar,
      @NonNull TextView txtMedidas, @NonNull TextView txtTestamento, @NonNull TextView txtTools) {
    // Each argument goes into the field of the same name; nothing here validates or copies the
    // views, so the fields share the objects bind found in the tree.
    this.rootView = rootView;
    this.btnATestamento = btnATestamento;
    this.btnEGenerales = btnEGenerales;
    this.btnEPaulinas = btnEPaulinas;
    this.btnEscucharYoutube = btnEscucharYoutube;
    this.btnEvangelios = btnEvangelios;
    this.btnHaztePremium = btnHaztePremium;
    this.btnHistoricos = btnHistoricos;
    this.btnLeerAyuda = btnLeerAyuda;
    this.btnMedidasAT = btnMedidasAT;
    this.btnMedidasNT = btnMedidasNT;
    this.btnMusicaCristiana = btnMusicaCristiana;
    this.btnNTestamento = btnNTestamento;
    this.btnPMayores = btnPMayores;
    this.btnPMenores = btnPMenores;
    this.btnPentateuco = btnPentateuco;
    this.btnPoeticos = btnPoeticos;
    this.btnPrimitiva = btnPrimitiva;
    this.btnRevelacion = btnRevelacion;
    this.btnToolsAyuda = btnToolsAyuda;
    this.btnToolsBuscador = btnToolsBuscador;
    this.btnToolsFavoritos = btnToolsFavoritos;
    this.btnToolsMarcador = btnToolsMarcador;
    this.btnToolsNotas = btnToolsNotas;
    this.btnToolsPan = btnToolsPan;
    this.iconAyudaBiblica = iconAyudaBiblica;
    this.iconEscuchar = iconEscuchar;
    this.iconMedidas = iconMedidas;
    this.iconTestamento = iconTestamento;
    this.iconTools = iconTools;
    this.layoutAyuda = layoutAyuda;
    this.layoutEscuchar = layoutEscuchar;
    this.layoutHerramientas = layoutHerramientas;
    this.layoutMedidas = layoutMedidas;
    this.layoutTestamentos = layoutTestamentos;
    this.lblATestamento = lblATestamento;
    this.lblAyuda = lblAyuda;
    this.lblBuscar = lblBuscar;
    this.lblEGenerales = lblEGenerales;
    this.lblEPaulinas = lblEPaulinas;
    this.lblEvangelios = lblEvangelios;
    this.lblFavoritos = lblFavoritos;
    this.lblHistoricos = lblHistoricos;
    this.lblMarcador = lblMarcador;
    this.lblNTestamento = lblNTestamento;
    this.lblNotas = lblNotas;
    this.lblPMayores = lblPMayores;
    this.lblPMenores = lblPMenores;
    this.lblPan = lblPan;
    this.lblPentateuco = lblPentateuco;
    this.lblPoeticos = lblPoeticos;
    this.lblPrimitiva = lblPrimitiva;
    this.lblRevelacion = lblRevelacion;
    this.screen = screen;
    this.separador = separador;
    this.txtAyudaBiblica = txtAyudaBiblica;
    this.txtDescripcionAyuda = txtDescripcionAyuda;
    this.txtDescripcionEscuchar = txtDescripcionEscuchar;
    this.txtDescripcionMedidas = txtDescripcionMedidas;
    this.txtEscuchar = txtEscuchar;
    this.txtMedidas = txtMedidas;
    this.txtTestamento = txtTestamento;
    this.txtTools = txtTools;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so a caller can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a screen with no container. A null parent means the inflater has no parent to build
   * LayoutParams from, so the root's layout_width and layout_height are not applied until
   * something adds the root to a parent. false keeps the root unattached.
   */
  @NonNull
  public static ActivityNavegacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException after the tree has already been
   * inflated.
   */
  @NonNull
  public static ActivityNavegacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater would
    // return parent instead of the new root, and bind would then search and cast the wrong view.
    // parent is still passed so the root gets LayoutParams built by that container type.
    View root = inflater.inflate(R.layout.activity_navegacion, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view, not at parent.
      parent.addView(root);
    }
    // A layout lacking any required id fails inside bind. By then the root may already have been
    // added to parent, so a failure here can leave that view attached.
    return bind(root);
  }

  /**
   * Looks up the required ids in the order the fields are declared, storing each id in id before
   * its lookup. findChildViewById searches the descendants of rootView, not rootView itself, and
   * returns the type of the local variable it is assigned to.
   */
  @NonNull
  public static ActivityNavegacionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup means every break path leaves id holding the id that just
      // failed, so the code after the block always has a value to report.
      id = R.id.btnATestamento;
      ImageButton btnATestamento = ViewBindings.findChildViewById(rootView, id);
      if (btnATestamento == null) {
        break missingId;
      }

      id = R.id.btnEGenerales;
      ImageButton btnEGenerales = ViewBindings.findChildViewById(rootView, id);
      if (btnEGenerales == null) {
        break missingId;
      }

      id = R.id.btnEPaulinas;
      ImageButton btnEPaulinas = ViewBindings.findChildViewById(rootView, id);
      if (btnEPaulinas == null) {
        break missingId;
      }

      id = R.id.btnEscucharYoutube;
      Button btnEscucharYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnEscucharYoutube == null) {
        break missingId;
      }

      id = R.id.btnEvangelios;
      ImageButton btnEvangelios = ViewBindings.findChildViewById(rootView, id);
      if (btnEvangelios == null) {
        break missingId;
      }

      id = R.id.btnHaztePremium;
      Button btnHaztePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnHaztePremium == null) {
        break missingId;
      }

      id = R.id.btnHistoricos;
      ImageButton btnHistoricos = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoricos == null) {
        break missingId;
      }

      id = R.id.btnLeerAyuda;
      Button btnLeerAyuda = ViewBindings.findChildViewById(rootView, id);
      if (btnLeerAyuda == null) {
        break missingId;
      }

      id = R.id.btnMedidasAT;
      Button btnMedidasAT = ViewBindings.findChildViewById(rootView, id);
      if (btnMedidasAT == null) {
        break missingId;
      }

      id = R.id.btnMedidasNT;
      Button btnMedidasNT = ViewBindings.findChildViewById(rootView, id);
      if (btnMedidasNT == null) {
        break missingId;
      }

      id = R.id.btnMusicaCristiana;
      Button btnMusicaCristiana = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicaCristiana == null) {
        break missingId;
      }

      id = R.id.btnNTestamento;
      ImageButton btnNTestamento = ViewBindings.findChildViewById(rootView, id);
      if (btnNTestamento == null) {
        break missingId;
      }

      id = R.id.btnPMayores;
      ImageButton btnPMayores = ViewBindings.findChildViewById(rootView, id);
      if (btnPMayores == null) {
        break missingId;
      }

      id = R.id.btnPMenores;
      ImageButton btnPMenores = ViewBindings.findChildViewById(rootView, id);
      if (btnPMenores == null) {
        break missingId;
      }

      id = R.id.btnPentateuco;
      ImageButton btnPentateuco = ViewBindings.findChildViewById(rootView, id);
      if (btnPentateuco == null) {
        break missingId;
      }

      id = R.id.btnPoeticos;
      ImageButton btnPoeticos = ViewBindings.findChildViewById(rootView, id);
      if (btnPoeticos == null) {
        break missingId;
      }

      id = R.id.btnPrimitiva;
      ImageButton btnPrimitiva = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimitiva == null) {
        break missingId;
      }

      id = R.id.btnRevelacion;
      ImageButton btnRevelacion = ViewBindings.findChildViewById(rootView, id);
      if (btnRevelacion == null) {
        break missingId;
      }

      id = R.id.btnToolsAyuda;
      ImageButton btnToolsAyuda = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsAyuda == null) {
        break missingId;
      }

      id = R.id.btnToolsBuscador;
      ImageButton btnToolsBuscador = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsBuscador == null) {
        break missingId;
      }

      id = R.id.btnToolsFavoritos;
      ImageButton btnToolsFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsFavoritos == null) {
        break missingId;
      }

      id = R.id.btnToolsMarcador;
      ImageButton btnToolsMarcador = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsMarcador == null) {
        break missingId;
      }

      id = R.id.btnToolsNotas;
      ImageButton btnToolsNotas = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsNotas == null) {
        break missingId;
      }

      id = R.id.btnToolsPan;
      ImageButton btnToolsPan = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsPan == null) {
        break missingId;
      }

      // Icon lookups follow the button lookups. Like every other lookup in this method, each is
      // required, since every null result leads to the same break.
      id = R.id.iconAyudaBiblica;
      ImageView iconAyudaBiblica = ViewBindings.findChildViewById(rootView, id);
      if (iconAyudaBiblica == null) {
        break missingId;
      }

      id = R.id.iconEscuchar;
      ImageView iconEscuchar = ViewBindings.findChildViewById(rootView, id);
      if (iconEscuchar == null) {
        break missingId;
      }

      id = R.id.iconMedidas;
      ImageView iconMedidas = ViewBindings.findChildViewById(rootView, id);
      if (iconMedidas == null) {
        break missingId;
      }

      id = R.id.iconTestamento;
      ImageView iconTestamento = ViewBindings.findChildViewById(rootView, id);
      if (iconTestamento == null) {
        break missingId;
      }

      id = R.id.iconTools;
      ImageView iconTools = ViewBindings.findChildViewById(rootView, id);
      if (iconTools == null) {
        break missingId;
      }

      id = R.id.layoutAyuda;
      LinearLayout layoutAyuda = ViewBindings.findChildViewById(rootView, id);
      if (layoutAyuda == null) {
        break missingId;
      }

      id = R.id.layoutEscuchar;
      LinearLayout layoutEscuchar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEscuchar == null) {
        break missingId;
      }

      id = R.id.layoutHerramientas;
      LinearLayout layoutHerramientas = ViewBindings.findChildViewById(rootView, id);
      if (layoutHerramientas == null) {
        break missingId;
      }

      id = R.id.layoutMedidas;
      LinearLayout layoutMedidas = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedidas == null) {
        break missingId;
      }

      id = R.id.layoutTestamentos;
      LinearLayout layoutTestamentos = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestamentos == null) {
        break missingId;
      }

      // Label lookups begin here. A text view that is only decorative still counts as required,
      // and its absence stops binding just as a missing button would.
      id = R.id.lblATestamento;
      TextView lblATestamento = ViewBindings.findChildViewById(rootView, id);
      if (lblATestamento == null) {
        break missingId;
      }

      id = R.id.lblAyuda;
      TextView lblAyuda = ViewBindings.findChildViewById(rootView, id);
      if (lblAyuda == null) {
        break missingId;
      }

      id = R.id.lblBuscar;
      TextView lblBuscar = ViewBindings.findChildViewById(rootView, id);
      if (lblBuscar == null) {
        break missingId;
      }

      id = R.id.lblEGenerales;
      TextView lblEGenerales = ViewBindings.findChildViewById(rootView, id);
      if (lblEGenerales == null) {
        break missingId;
      }

      id = R.id.lblEPaulinas;
      TextView lblEPaulinas = ViewBindings.findChildViewById(rootView, id);
      if (lblEPaulinas == null) {
        break missingId;
      }

      id = R.id.lblEvangelios;
      TextView lblEvangelios = ViewBindings.findChildViewById(rootView, id);
      if (lblEvangelios == null) {
        break missingId;
      }

      id = R.id.lblFavoritos;
      TextView lblFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (lblFavoritos == null) {
        break missingId;
      }

      id = R.id.lblHistoricos;
      TextView lblHistoricos = ViewBindings.findChildViewById(rootView, id);
      if (lblHistoricos == null) {
        break missingId;
      }

      id = R.id.lblMarcador;
      TextView lblMarcador = ViewBindings.findChildViewById(rootView, id);
      if (lblMarcador == null) {
        break missingId;
      }

      id = R.id.lblNTestamento;
      TextView lblNTestamento = ViewBindings.findChildViewById(rootView, id);
      if (lblNTestamento == null) {
        break missingId;
      }

      id = R.id.lblNotas;
      TextView lblNotas = ViewBindings.findChildViewById(rootView, id);
      if (lblNotas == null) {
        break missingId;
      }

      id = R.id.lblPMayores;
      TextView lblPMayores = ViewBindings.findChildViewById(rootView, id);
      if (lblPMayores == null) {
        break missingId;
      }

      id = R.id.lblPMenores;
      TextView lblPMenores = ViewBindings.findChildViewById(rootView, id);
      if (lblPMenores == null) {
        break missingId;
      }

      id = R.id.lblPan;
      TextView lblPan = ViewBindings.findChildViewById(rootView, id);
      if (lblPan == null) {
        break missingId;
      }

      id = R.id.lblPentateuco;
      TextView lblPentateuco = ViewBindings.findChildViewById(rootView, id);
      if (lblPentateuco == null) {
        break missingId;
      }

      id = R.id.lblPoeticos;
      TextView lblPoeticos = ViewBindings.findChildViewById(rootView, id);
      if (lblPoeticos == null) {
        break missingId;
      }

      id = R.id.lblPrimitiva;
      TextView lblPrimitiva = ViewBindings.findChildViewById(rootView, id);
      if (lblPrimitiva == null) {
        break missingId;
      }

      id = R.id.lblRevelacion;
      TextView lblRevelacion = ViewBindings.findChildViewById(rootView, id);
      if (lblRevelacion == null) {
        break missingId;
      }

      // screen is matched by id like the other views. Since the root is cast to ConstraintLayout
      // below, this LinearLayout must be a separate, nested view.
      id = R.id.screen;
      LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.separador;
      TextView separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      id = R.id.txtAyudaBiblica;
      TextView txtAyudaBiblica = ViewBindings.findChildViewById(rootView, id);
      if (txtAyudaBiblica == null) {
        break missingId;
      }

      id = R.id.txtDescripcionAyuda;
      TextView txtDescripcionAyuda = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcionAyuda == null) {
        break missingId;
      }

      id = R.id.txtDescripcionEscuchar;
      TextView txtDescripcionEscuchar = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcionEscuchar == null) {
        break missingId;
      }

      id = R.id.txtDescripcionMedidas;
      TextView txtDescripcionMedidas = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcionMedidas == null) {
        break missingId;
      }

      id = R.id.txtEscuchar;
      TextView txtEscuchar = ViewBindings.findChildViewById(rootView, id);
      if (txtEscuchar == null) {
        break missingId;
      }

      id = R.id.txtMedidas;
      TextView txtMedidas = ViewBindings.findChildViewById(rootView, id);
      if (txtMedidas == null) {
        break missingId;
      }

      id = R.id.txtTestamento;
      TextView txtTestamento = ViewBindings.findChildViewById(rootView, id);
      if (txtTestamento == null) {
        break missingId;
      }

      // txtTools is the last required id, so reaching the return below means every lookup above
      // found its view.
      id = R.id.txtTools;
      TextView txtTools = ViewBindings.findChildViewById(rootView, id);
      if (txtTools == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A layout with missing views
      // therefore reports the missing id first, and one whose top view is not a ConstraintLayout
      // fails here with a ClassCastException. Arguments follow the constructor's parameter order
      // exactly.
      return new ActivityNavegacionBinding((ConstraintLayout) rootView, btnATestamento, btnEGenerales,
          btnEPaulinas, btnEscucharYoutube, btnEvangelios, btnHaztePremium, btnHistoricos,
          btnLeerAyuda, btnMedidasAT, btnMedidasNT, btnMusicaCristiana, btnNTestamento,
          btnPMayores, btnPMenores, btnPentateuco, btnPoeticos, btnPrimitiva, btnRevelacion,
          btnToolsAyuda, btnToolsBuscador, btnToolsFavoritos, btnToolsMarcador, btnToolsNotas,
          btnToolsPan, iconAyudaBiblica, iconEscuchar, iconMedidas, iconTestamento, iconTools,
          layoutAyuda, layoutEscuchar, layoutHerramientas, layoutMedidas, layoutTestamentos,
          lblATestamento, lblAyuda, lblBuscar, lblEGenerales, lblEPaulinas, lblEvangelios,
          lblFavoritos, lblHistoricos, lblMarcador, lblNTestamento, lblNotas, lblPMayores,
          lblPMenores, lblPan, lblPentateuco, lblPoeticos, lblPrimitiva, lblRevelacion, screen,
          separador, txtAyudaBiblica, txtDescripcionAyuda, txtDescripcionEscuchar,
          txtDescripcionMedidas, txtEscuchar, txtMedidas, txtTestamento, txtTools);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the view rather than a number. It throws
    // Resources.NotFoundException if the Resources of rootView cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so a layout that lacks a required view fails out of
    // inflate as well as bind, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
