package lannolio.cl.clases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.text.Normalizer;

import lannolio.cl.BuildConfig;
import lannolio.cl.R;
import lannolio.cl.SplashScreen;
import lannolio.cl.data.MiBibliaSQLiteHelper;

/**
 * Settings and helpers shared by every screen: the default translation, the background chosen in
 * Ajustes with the fill and text colours that read on it, sharing, and the app's addresses.
 */
public class Config {

    public static String get_biblia_por_defecto() {
        return "RVR1960";
    }

    public static String get_app_web() {
        return "https://mibiblia.example/";
    }

    public static String get_app_mail_bug() {
        return "errores@mibiblia.example";
    }

    /**
     * Tiles the background chosen in Ajustes (pref_tema_fondo, a drawable name) on the view
     * R.id.screen; a layout without that view keeps its own.
     */
    public static void setFondo(SharedPreferences pref, AppCompatActivity activity) {
        View screen = activity.findViewById(R.id.screen);
        if (screen == null) {
            return;
        }
        BitmapDrawable fondo = new BitmapDrawable(activity.getResources(), imagenFondo(pref, activity));
        fondo.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        screen.setBackground(fondo);
    }

    private static Bitmap imagenFondo(SharedPreferences pref, Context context) {
        int id = context.getResources().getIdentifier(pref.getString("pref_tema_fondo", "bg"), "drawable", context.getPackageName());
        return BitmapFactory.decodeResource(context.getResources(), id == 0 ? R.drawable.bg : id);
    }

    private static boolean fondoOscuro(SharedPreferences pref, Context context) {
        int fondoActual = imagenFondo(pref, context).getPixel(0, 0);
        return Color.red(fondoActual) * 299 + Color.green(fondoActual) * 587 + Color.blue(fondoActual) * 114 < 128000;
    }

    /** A translucent fill that keeps text readable on the current background. */
    public static void setColorRelleno(SharedPreferences pref, LinearLayout layout) {
        layout.setBackgroundColor(fondoOscuro(pref, layout.getContext()) ? 0x66000000 : 0xAAFFFFFF);
    }

    /** A text colour that reads on the current background and its fill. */
    public static void setColorTexto(SharedPreferences pref, TextView texto) {
        texto.setTextColor(fondoOscuro(pref, texto.getContext()) ? Color.WHITE : Color.BLACK);
    }

    /** Shares the text and the link through the chooser. */
    public static void dialogCompartir(Activity activity, String texto, String url) {
        Intent enviar = new Intent(Intent.ACTION_SEND);
        enviar.setType("text/plain");
        enviar.putExtra(Intent.EXTRA_TEXT, texto + "\n\n" + url);
        activity.startActivity(Intent.createChooser(enviar, activity.getString(R.string.app_compartir)));
    }

    /** The book name as it stands in a URL: "1º de Reyes" gives "1-de-reyes". */
    public static String limpiar_url(String nombre) {
        String sinAcentos = Normalizer.normalize(nombre.replace("º", ""), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return sinAcentos.trim().toLowerCase().replaceAll("\\s+", "-");
    }

    /**
     * Asks the user of an older version to install the translation again: accept removes it,
     * records the current version and opens SplashScreen, which installs it anew.
     */
    public static void mensajeActualizarInformacion(final AppCompatActivity activity, final String sigla) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.app_title_update_info);
        builder.setMessage(activity.getString(R.string.app_texto_update_info, sigla));
        builder.setPositiveButton(R.string.btn_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MiBibliaSQLiteHelper conn = new MiBibliaSQLiteHelper(activity, null);
                conn.eliminarTraduccion(conn.getWritableDatabase(), sigla);
                conn.close();
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("version_code_app", BuildConfig.VERSION_CODE).commit();
                activity.startActivity(new Intent(activity, SplashScreen.class));
                activity.finish();
            }
        });
        builder.setNegativeButton(R.string.btn_despues, null);
        builder.show();
    }
}
