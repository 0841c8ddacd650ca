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

/**
 * Defines the class ActivityPoeticosBinding and the static function that
 * inflates the design poeticos
 * to later bind the Views
 */
public final class ActivityPoeticosBinding implements ViewBinding {
    /**
     * Root of the inflated layout, typed as ConstraintLayout because bind casts the root to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Object of the AdView named adView
     */
    @NonNull
    public final AdView adView;

    /**
     * Object of the LinearLayout named contenedorAdView
     */
    @NonNull
    public final LinearLayout contenedorAdView;

    /**
     * Object of the ListView named lstLibros
     */
    @NonNull
    public final ListView lstLibros;

    /**
     * Object of the LinearLayout named screen
     */
    @NonNull
    public final LinearLayout screen;

    /**
     * Constructor of the ActivityPoeticosBinding
     * 
     * @param rootView
     * @param adView
     * @param contenedorAdView
     * @param lstLibros
     * @param screen
     */
    private ActivityPoeticosBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull LinearLayout contenedorAdView,
            @NonNull ListView lstLibros, @NonNull LinearLayout screen) {
        // Only bind calls this, after all four lookups succeeded, so no field is ever null.
        this.rootView = rootView;
        this.adView = adView;
        this.contenedorAdView = contenedorAdView;
        this.lstLibros = lstLibros;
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
    public static ActivityPoeticosBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Function that inflates the newed Layout's content
     * 
     * @param inflater
     * @param parent
     * @param attachToParent
     * @return root
     */
    @NonNull
    public static ActivityPoeticosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so that bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_poeticos, parent, false);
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
    public static ActivityPoeticosBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one
        // breaks out so its ID can be reported.
        int id;
        // After an early break, id still holds the ID that was not found. A full pass returns
        // inside the block.
        missingId: {
            // The Google Mobile Ads AdView is checked first, so a layout without it is reported as
            // missing adView even if other views are also absent.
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

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityPoeticosBinding((ConstraintLayout) rootView, adView, contenedorAdView, lstLibros,
                    screen);
        }
        // Only reached on failure. It turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
