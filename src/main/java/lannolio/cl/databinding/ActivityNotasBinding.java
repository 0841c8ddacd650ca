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

/**
 * Defines the class ActivityNotasBinding and the static function that inflates
 * the design
 * notas to later bind the Views
 */
public final class ActivityNotasBinding implements ViewBinding {
    /**
     * Root of the inflated layout, typed as ConstraintLayout because bind casts the root to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Object of the ListView named lstNotas
     */
    @NonNull
    public final ListView lstNotas;

    /**
     * Object of the Linear Layout named screen
     */
    @NonNull
    public final LinearLayout screen;

    /**
     * Constructor of the ActivityNotasBinding
     * 
     * @param rootView
     * @param lstNotas
     * @param screen
     */
    private ActivityNotasBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lstNotas,
            @NonNull LinearLayout screen) {
        // Only bind calls this, after both lookups succeeded, so neither field is ever null.
        this.rootView = rootView;
        this.lstNotas = lstNotas;
        this.screen = screen;
    }

    /**
     * Function used to get the rootView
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
    public static ActivityNotasBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityNotasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so that bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_notas, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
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
    public static ActivityNotasBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one
        // breaks out so its ID can be reported.
        int id;
        // After an early break, id still holds the ID that was not found. A full pass returns
        // inside the block.
        missingId: {
            id = R.id.lstNotas;
            ListView lstNotas = ViewBindings.findChildViewById(rootView, id);
            if (lstNotas == null) {
                break missingId;
            }

            id = R.id.screen;
            LinearLayout screen = ViewBindings.findChildViewById(rootView, id);
            if (screen == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityNotasBinding((ConstraintLayout) rootView, lstNotas, screen);
        }
        // Only reached on failure. It reports the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
