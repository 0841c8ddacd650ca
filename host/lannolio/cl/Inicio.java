/*
 * Starts the app from SplashScreen under Robolectric, with native graphics, and walks the
 * first-run path a user would take. The single test waits for the posted install to finish and
 * accepts the result dialog. It then builds Navegacion from the Intent that the button recorded
 * and prints the action bar title and every visible text. Finally it renders the main screen to a
 * PNG.
 */
package lannolio.cl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, here where no device is: starts the app at its launcher (SplashScreen) as a
 * user would, lets the first install finish, accepts its dialog and shows what the main screen
 * holds, saving a picture of it to target/navegacion.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Inicio {

    @Test
    public void iniciar() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the Runnable that SplashScreen posted in onCreate, so the install and its dialog
        // exist before the next lines read them.
        shadowOf(splash.getMainLooper()).idle();
        System.out.println("Instalación: " + ((TextView) splash.findViewById(R.id.textPorcentaje)).getText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Under Robolectric, startActivity only records the Intent, so the test takes it here and
        // builds the next screen by hand.
        Intent siguiente = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The cast is needed for getSupportActionBar, which a plain Activity lacks.
        AppCompatActivity navegacion = (AppCompatActivity) Robolectric.buildActivity(Navegacion.class, siguiente).setup().get();
        shadowOf(navegacion.getMainLooper()).idle();
        System.out.println(navegacion.getSupportActionBar().getTitle() + " — " + navegacion.getSupportActionBar().getSubtitle());
        mostrarTextos(navegacion.getWindow().getDecorView());

        View pantalla = navegacion.getWindow().getDecorView();
        // The size is that of the decor view as setup() laid it out, so the picture covers the
        // whole window.
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // target does not exist there.
        try (FileOutputStream archivo = new FileOutputStream("target/navegacion.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, archivo);
        }
        System.out.println("Pantalla guardada en target/navegacion.png");
    }

    /**
     * Walks the view tree depth first and prints each shown TextView with text, buttons included,
     * since they are TextViews. Hidden or empty ones are skipped.
     */
    private static void mostrarTextos(View vista) {
        if (vista instanceof TextView && vista.isShown() && ((TextView) vista).getText().length() > 0) {
            System.out.println("  " + ((TextView) vista).getText());
        } else if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                mostrarTextos(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
