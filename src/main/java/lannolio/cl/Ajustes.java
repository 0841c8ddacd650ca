/*
 * Hosts a two-level settings screen. A header fragment lists entries, and tapping one swaps in its
 * sub-screen fragment on a back stack. The activity title follows the screen shown. Up and back
 * pop to the header, whose title is restored by the back-stack listener. The title survives
 * recreation through the saved Bundle. Which backgrounds list is loaded depends on a boolean read
 * from the default SharedPreferences when that screen is created.
 */
package lannolio.cl;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

/**
 * Settings: a header screen opens the font sizes and the backgrounds. The backgrounds screen shows
 * the whole list only when pref_sus_prm is true. The preferences are written by androidx.preference
 * into the default SharedPreferences, where every screen reads them.
 */
public class Ajustes extends AppCompatActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    private final String TAG = "Ajustes";
    /**
     * Key under which onSaveInstanceState stores the title and onCreate reads it back.
     */
    private static final String TITLE_TAG = "settingsActivityTitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajustes);
        Log.v(TAG, "===== Actividad Ajustes");

        // On recreation the FragmentManager restores the shown fragment and back stack itself.
        // Replacing again would send the user back to the header.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new HeaderFragment())
                    .commit();
            setTitle(R.string.title_activity_ajustes);
        } else {
            setTitle(savedInstanceState.getCharSequence(TITLE_TAG));
        }

        // Back from a sub-screen shows the header's title again
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // A count of zero means the header is showing again.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setTitle(R.string.title_activity_ajustes);
            }
        });

        // The action bar is null when the theme has none, so the up arrow is set only if one
        // exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(TITLE_TAG, getTitle());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up from a sub-screen goes back to the header; from the header to Navegacion
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return true;
        }
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // pref.getFragment() is the fragment class name set on the header preference. It is
        // instantiated through the factory, so it must be a public class with a no-argument
        // constructor, as the nested fragments are.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(
                getClassLoader(), pref.getFragment());
        fragment.setArguments(pref.getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, fragment)
                .addToBackStack(null)
                .commit();
        // Shows the entry's title while its sub-screen is open. The back-stack listener puts the
        // header's title back.
        setTitle(pref.getTitle());
        // True tells androidx.preference that the navigation was handled, so it does none of its
        // own.
        return true;
    }

    public static class HeaderFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.header_preferences, rootKey);
        }
    }

    public static class TamanoLetraFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.tamano_letra_preferences, rootKey);
        }
    }

    public static class TemaFondoFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(requireContext());
            // Read only when the screen is created. A missing key counts as false, and a change
            // while the screen is open shows only after it is built again.
            if (pref.getBoolean("pref_sus_prm", false)) {
                setPreferencesFromResource(R.xml.tema_fondo_preferences_premium, rootKey);
            } else {
                setPreferencesFromResource(R.xml.tema_fondo_preferences, rootKey);
            }
        }
    }
}
