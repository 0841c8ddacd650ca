/*
 * Shows the preference screen defined in opciones_preferencias; its values persist to the default
 * shared preferences.
 */
package lannolio.cl;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class PreferenciasOpciones extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.opciones_preferencias);
    }

 	
}
