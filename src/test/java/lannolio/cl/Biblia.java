package lannolio.cl;

import android.app.Application;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import lannolio.cl.data.MiBibliaSQLiteHelper;

/** For tests: installs the Bible text as SplashScreen does on the first start. */
public final class Biblia {

    public static MiBibliaSQLiteHelper instalar() {
        Application app = RuntimeEnvironment.getApplication();
        MiBibliaSQLiteHelper helper = new MiBibliaSQLiteHelper(app, null);
        helper.instalarTraduccion(helper.getWritableDatabase(), "RVR1960", new ProgressBar(app), new TextView(app));
        return helper;
    }
}
