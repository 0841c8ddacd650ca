package lannolio.cl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Defines the class ActivityNotasDetalleBinding and the static function that
 * inflates the design notas_detalle to later bind the Views
 */
public final class ActivityNotasDetalleBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept as a ConstraintLayout because bind casts the inflated root
     * to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Object of the EditText named editNota
     */
    @NonNull
    public final EditText editNota;

    /**
     * Object of the ImageView named iconNota
     */
    @NonNull
    public final ImageView iconNota;

    /**
     * Object of the Linear Layout named layoutRelleno
     */
    @NonNull
    public final LinearLayout layoutRelleno;

    /**
     * Object of the TextView named lblSubTitulo
     */
    @NonNull
    public final TextView lblSubTitulo;

    /**
     * Object of the TextView named lblTitulo
     */
    @NonNull
    public final TextView lblTitulo;

    /**
     * Object of the LinearLayout named screen
     */
    @NonNull
    public final LinearLayout screen;

    /**
     * Constructor of the ActivityNotasDetalleBinding
     * 
     * @param rootView
     * @param editNota
     * @param iconNota
     * @param layoutRelleno
     * @param lblSubTitulo
     * @param lblTitulo
     * @param screen
     */
    private ActivityNotasDetalleBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editNota,
            @NonNull ImageView iconNota,
            @NonNull LinearLayout layoutRelleno, @NonNull TextView lblSubTitulo, @NonNull TextView lblTitulo,
            @NonNull LinearLayout screen) {
        // Only bind calls this, and only after every lookup succeeded, so none of these fields is
        // ever null.
        this.rootView = rootView;
        this.editNota = editNota;
        this.iconNota = iconNota;
        this.layoutRelleno = layoutRelleno;
        this.lblSubTitulo = lblSubTitulo;
        this.lblTitulo = lblTitulo;
        this.screen = screen;
    }

    /**
     * Function used to get the rootView
     * 
     * @return rootView
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Function that inflates the Layout's content
     * 
     * @param inflater
     * @return inflate
     */
    @NonNull
    public static ActivityNotasDetalleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Function that inflates the newed Layout's content
     * 
     * @param inflater
     * @param parent
     * @param attachToParent
     * @return
     */
    @NonNull
    public static ActivityNotasDetalleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, even when attachToParent is true. That way the returned
        // View is the layout root and not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_notas_detalle, parent, false);
        if (attachToParent) {
            // parent is nullable, so attachToParent true with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Function used to bind the view
     * 
     * @param rootView
     * @return The rootView with the views
     */
    @NonNull
    public static ActivityNotasDetalleBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one
        // breaks out so its ID can be reported.
        int id;
        // Leaving the block early keeps id set to the lookup that failed. A full pass returns from
        // inside the block, so the lines after it run only on failure.
        missingId: {
            id = R.id.editNota;
            EditText editNota = ViewBindings.findChildViewById(rootView, id);
            if (editNota == null) {
                break missingId;
            }

            id = R.id.iconNota;
            ImageView iconNota = ViewBindings.findChildViewById(rootView, id);
            if (iconNota == null) {
                break missingId;
            }

            id = R.id.layoutRelleno;
            LinearLayout layoutRelleno = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelleno == null) {
                break missingId;
            }

            id = R.id.lblSubTitulo;
            TextView lblSubTitulo = ViewBindings.findChildViewById(rootView, id);
            if (lblSubTitulo == null) {
                break missingId;
            }

            id = R.id.lblTitulo;
            TextView lblTitulo = ViewBindings.findChildViewById(rootView, id);
            if (lblTitulo == null) {
                break missingId;
            }

            id = R.id.screen;
            LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
            if (screen == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityNotasDetalleBinding((ConstraintLayout) rootView, editNota, iconNota, layoutRelleno,
                    lblSubTitulo, lblTitulo, screen);
        }
        // Turns the numeric ID into its package:type/entry resource name so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; the views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
