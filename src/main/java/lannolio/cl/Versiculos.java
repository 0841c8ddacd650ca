/*
 * Shows one chapter of the default translation as a multi-select verse list, with per-verse
 * actions, chapter navigation, sharing, online audio and, for non-premium users, a banner ad and a
 * periodic upgrade prompt. onCreate reads book, chapter and verse from the launching Intent and
 * loads the rows from MiBibliaSQLiteHelper into versiculos_all, which AdaptadorVersiculo renders.
 * The context-menu actions write favorites or bookmarks and then call onRestart, which reloads the
 * array and rebuilds the adapter. The audio button drives one MediaPlayer kept in mMediaPlayer,
 * and detenerAudio releases it before chapter changes and when the screen is left. A chapter
 * change starts a fresh instance of this activity and finishes the current one.
 */
package lannolio.cl;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.util.Random;

import lannolio.cl.clases.Config;
import lannolio.cl.clases.Obj_capitulo;
import lannolio.cl.data.MiBibliaSQLiteHelper;

public class Versiculos extends AppCompatActivity {

    private final String TAG = "Versiculos";
    /**
     * Runs in CHOICE_MODE_MULTIPLE; its checked positions are the selection the share action
     * reads, and getView reads them back when it draws each row.
     */
    protected ListView lstVersiculos;
    protected AdaptadorVersiculo adaptador;
    protected String nombre_libro;
    /**
     * Chapter number as received; the previous button only acts above 1, and the next button only
     * below the count Obj_capitulo reports.
     */
    protected int capitulo_libro;
    /**
     * One more than the libro_seleccionado extra, set in recibirParametrosBundle; every Intent
     * built here subtracts 1 again so the next screen gets the same index. Example: index 0
     * arrives, this becomes 1, and the next-chapter Intent sends 0.
     */
    protected int numero_libro;
    /**
     * List position to scroll to; it starts from the Intent and is replaced by the long-pressed
     * row, so onRestart returns to that verse.
     */
    protected int versiculo_seleccionado;
    /**
     * One row per verse from get_versiculos; this class parses column 1 as the book number and 3
     * as the chapter, shows 4 as the verse number and 5 as the text, and hides the favorite, note
     * and bookmark icons when columns 6, 7 and 8 are empty strings; 0 and 2 are text used in
     * titles and passed on as names.
     */
    protected String[][] versiculos_all;

    private String traduccion;
    private ActionBar actionBar;
    private SharedPreferences pref;
    /**
     * Snapshot of the ListView's checked positions, refreshed on each share; keys ascend by
     * position, and a value is false for a row that was checked and then unchecked.
     */
    private SparseBooleanArray seleccionados;

    private ProgressBar progress;
    /**
     * Address of the chapter's audio page, opened outside the app by audioClasico;
     * nombreArchivoMp3 instead names the file that is streamed in-app.
     */
    private String strUrlAudio;
    private String nombreArchivoMp3;
    /**
     * Set on the first play press, before any MediaPlayer exists, so whenever mMediaPlayer is
     * non-null this is too, and detenerAudio and the player listeners can reset its icon.
     */
    private MenuItem itemPlay;
    /**
     * null means nothing is loaded and the next play press builds a new player; non-null means a
     * press only toggles pause and resume.
     */
    private MediaPlayer mMediaPlayer;

    private AdView adView;
    /**
     * Read from pref_sus_prm in onCreate; true hides the banner, skips the upgrade counter and
     * always streams audio in-app instead of taking the coin flip.
     */
    private Boolean sus_prm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_versiculos);
        Log.v(TAG, "===== onCreate() Actividad Versiculos");

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Decides both which verses are loaded and the audio paths; it is read once here, and
        // onRestart reuses the same value.
        traduccion = Config.get_biblia_por_defecto();
        Log.v(TAG, "===== Biblia por defecto para nombre de libros: " + traduccion);
        // Must run before the query because it fills numero_libro and capitulo_libro; with no
        // extras they keep their defaults and the query runs with them.
        recibirParametrosBundle();

        try {
            // --- Obtener los versiculos
            final MiBibliaSQLiteHelper conn = new MiBibliaSQLiteHelper(this, null);
            final SQLiteDatabase db = conn.getWritableDatabase();
            // The result is what the adapter renders and what every menu action indexes by list
            // position.
            versiculos_all = conn.get_versiculos(db, numero_libro, capitulo_libro, traduccion);

            // --- Llenar la lista de versiculos
            lstVersiculos = findViewById(R.id.lstVersiculos);
            lstVersiculos.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

            // An empty result is treated as a failed translation install. The connection and
            // database are left open in this branch because the dialog button later uses them to
            // delete the translation before opening SplashScreen.
            if(versiculos_all.length==0){

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.app_titulo_instalacion_fallida, traduccion));
                builder.setMessage(getString(R.string.app_mensaje_instalacion_fallida, traduccion, traduccion));
                builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // BORRAR LA TRADUCCION SI HUBO FALLO EN DESCARGA MAS DESCOMPRIMIR
                        conn.eliminarTraduccion(db, Config.get_biblia_por_defecto());
                        // Mostrar la lista de traducciones
                        Intent intent = new Intent(Versiculos.this, SplashScreen.class);
                        startActivity(intent);
                    }
                });
                builder.show();

            }else{
                adaptador = new AdaptadorVersiculo(this);
                lstVersiculos.setAdapter(adaptador);
                registerForContextMenu(lstVersiculos);
                // The position is the list index, so 0, the default when no verse was passed,
                // shows the top.
                lstVersiculos.setSelection(versiculo_seleccionado);
                conn.close();
                db.close();
            }

            // In multiple-choice mode the ListView records the checked positions itself; this only
            // flips the row's own CheckedTextView so the visible mark follows, and getView
            // re-reads isItemChecked whenever it rebuilds a row.
            lstVersiculos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.v(TAG, "===== VERSICULO: " + position);

                    CheckedTextView v = view.findViewById(R.id.lblVersiculo);
                    if (v.isChecked()) {
                        v.setChecked(false);
                    } else {
                        v.setChecked(true);
                    }
                }
            });

            // --- AUDIO
            nombreArchivoMp3 = numero_libro + "-" + capitulo_libro + ".mp3";
            // Both audio names come from book number and chapter; e.g. book 1, chapter 2 gives the
            // file name 1-2.mp3, while the page address also adds the translation and the book
            // name passed through Config.limpiar_url.
            strUrlAudio = "http://www.audio-biblia.example/mibiblia/audio-app/" + traduccion + "/" + numero_libro + "/" + capitulo_libro + "/" + Config.limpiar_url(nombre_libro) + "-" + capitulo_libro + ".html";
            Log.v(TAG, "URL AUDIO: " + strUrlAudio);
            progress = findViewById(R.id.barraProgreso);
            // The bar stays hidden until an in-app stream starts preparing.
            progress.setVisibility(View.GONE);

        } catch (Exception e) {
            // Any failure while loading or wiring the list ends here and is shown in a dialog with
            // the exception text; the ad and premium steps below still run.
            Log.e(TAG, "===== Excepcion al obtener los versiculos: ", e);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Excepción");
            builder.setMessage(e.getMessage());
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }
            });
            builder.show();
        }

        // --- ADS
        final LinearLayout adContainerView = findViewById(R.id.contenedorAdView);
        // Read here, before both the ad block and the counter block, and reused later to choose
        // how audio plays.
        sus_prm = pref.getBoolean("pref_sus_prm", false);
        if(!sus_prm){
            // The completion callback is empty, so loading the banner below does not wait for
            // initialization.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {}
            });
            // Built in code and added to the container; loadBanner sets its adaptive size before
            // the request.
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id_versiculos));
            adContainerView.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override public void onAdClicked() { Log.v(TAG, "===== onAdClicked() ads clickeado"); }
                @Override public void onAdClosed() { Log.v(TAG, "===== onAdClicked() ads regresando a la app"); }
                @Override public void onAdImpression() { Log.v(TAG, "===== onAdImpression() ads registrando impresion"); }
                @Override public void onAdOpened() { Log.v(TAG, "===== onAdOpened() ads"); }
                @Override public void onAdLoaded() {
                    Log.v(TAG, "===== onAdLoaded() ads cargado");
                    // getResponseInfo is read here because a response exists once the ad has
                    // loaded; it logs which mediation adapter served it.
                    Log.v(TAG, "===== Banner ads nombre de clase del adaptador: " + adView.getResponseInfo().getMediationAdapterClassName());
                }
                @Override public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.v(TAG, "===== onError() error de ads codigo: " + loadAdError.getCode());
                    Log.v(TAG, "===== onError() error de ads mensaje: " + loadAdError.getMessage());
                    Log.v(TAG, "===== onError() error de ads dominio: " + loadAdError.getDomain());
                }
            });
            loadBanner();
            adContainerView.setVisibility(View.VISIBLE);
        }else{
            adContainerView.setVisibility(View.GONE);
        }

        // --- PREMIUM ( REMOVER ADS)
        if(!sus_prm){
            // Counts screen openings for non-premium users, and every instance of this screen
            // counts once, including each chapter change. On the 30th the stored count resets to 0
            // and the dialog appears; e.g. a stored 29 becomes 30, so 0 is saved, while a stored 5
            // saves 6. commit writes synchronously.
            int contador = pref.getInt("pref_cont_sus_prm", 0);
            contador++;
            SharedPreferences.Editor editor = pref.edit();
            if(contador>=30){
                editor.putInt("pref_cont_sus_prm", 0);
                editor.commit();
                // Uses the framework AlertDialog rather than the androidx one used above; the
                // positive button opens Remover and leaves this screen on the back stack.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.premium_dialog_titulo));
                builder.setMessage(getString(R.string.premium_dialog_suscribete));
                builder.setNegativeButton(R.string.premium_dialog_btn_despues, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v(TAG, "===== Cancelar");
                        dialog.cancel();
                    }
                });
                builder.setPositiveButton(R.string.premium_dialog_btn_info, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Versiculos.this, Remover.class);
                        startActivity(intent);
                    }
                });
                builder.show();
            }else{
                // Guardar
                editor.putInt("pref_cont_sus_prm", contador);
                editor.commit();
            }
            Log.v(TAG, "===== Contador cont_prm: " + contador);
        }
    }

    // --- ADS
    private void loadBanner(){
        // getAdSize supplies the size, which is set before loadAd.
        AdRequest adRequest =  new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units, the unit the anchored
     * adaptive size takes; e.g. 1080 px at density 2.625 gives 411 after the int cast. The
     * returned banner height follows the current orientation.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels/ density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_versiculos, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        // BOTON REPRODUCIR AUDIO
        if (id == R.id.action_reproducir) {

            // Stored before any player can exist, so later callbacks and detenerAudio can reset
            // this item's icon.
            itemPlay = item;

            // An existing player is only toggled: pausing shows the play icon and resuming shows
            // the pause icon, and no new download starts.
            if (mMediaPlayer!=null && mMediaPlayer.isPlaying()) {
                // PAUSA EN EL AUDIO
                mMediaPlayer.pause();
                item.setIcon(R.drawable.ic_action_reproducir);
                return true;
            } else if(mMediaPlayer!=null && !mMediaPlayer.isPlaying()) {
                // REANUDAR REPRODUCCION DE AUDIO
                mMediaPlayer.start();
                item.setIcon(R.drawable.ic_action_pause);
                return true;
            }

            // The spinner replaces the button while a new stream is set up; the early exits below
            // remove it, and on the streaming path onPrepared or onError does.
            item.setActionView(new ProgressBar(this));

            // VERIFICAR SI HAY COENCCION A INTERNET
            if(!redDisponible(this)){
                Toast.makeText(getBaseContext(), getString(R.string.app_audio_sin_red), Toast.LENGTH_LONG).show();
                item.setActionView(null);
                return true;
            }

            // Non-premium users get a 50% chance, from Random.nextBoolean, of being sent to the
            // external audio page instead of the in-app stream; premium users always stream.
            if(!sus_prm){
                // PROBABILIDAD DE REPRODUCIR AUDIO ONLINE o DESCARGA
                Random rnd = new Random();
                Boolean random = rnd.nextBoolean();
                if(random){
                    item.setActionView(null);
                    audioClasico();
                    return true;
                }
            }

            // The stream address combines the translation with the book-chapter file name built in
            // onCreate.
            String AudioTrackUrl = "http://www.audio-biblia.example/biblia/" + traduccion + "/" + nombreArchivoMp3;
            mMediaPlayer = new MediaPlayer();

            // Attributes are set on the fresh player before its data source and preparation.
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());

            try {

                // Inhabilitar botones
                item.setEnabled(false);
                // Shown empty with a max of 100 because buffering updates report a percentage.
                progress.setVisibility(View.VISIBLE);
                progress.setMax(100);
                progress.setProgress(0);
                Toast.makeText(getBaseContext(), getString(R.string.app_audio_preparar_descarga), Toast.LENGTH_LONG).show();

                // prepareAsync returns at once and preparation ends in onPrepared or onError. The
                // listeners below are attached after that call but still receive those events,
                // which are delivered on this thread's looper once the method returns.
                Log.v(TAG, "===== Descargando audio: " + AudioTrackUrl);
                // FINALMENTE DESCARGAR AUDIO
                mMediaPlayer.setDataSource(AudioTrackUrl);

                // DESCARGA EN SEGUNDO PLANO
                mMediaPlayer.prepareAsync();

                // Aviso si pasados 10 segundos el audio aun no se reproduce
                final Handler mHandler = new Handler();
                // Ten seconds later, if a player still exists and is not playing, the no-network
                // toast is shown; nothing is shown if the player was released and nulled by then.
                Runnable mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if(mMediaPlayer != null){
                            if(!mMediaPlayer.isPlaying()){
                                Toast.makeText(getBaseContext(), getString(R.string.app_audio_sin_red), Toast.LENGTH_LONG) .show();
                            }
                        }
                    }
                };
                mHandler.postDelayed(mRunnable, 10000);

                // Cambiar icono a pause
                item.setIcon(R.drawable.ic_action_pause);

            } catch (IllegalArgumentException e) {
                // Each failure is only logged; the method goes on to attach the listeners to the
                // same player.
                Log.e(TAG, "===== AudioTrackUrl parece estar formateado incorrectamente", e);
            } catch (IllegalStateException e){
                Log.e(TAG, "===== MediaPlayer está en un estado ilegal", e);
            } catch (IOException e){
                Log.e(TAG, "===== MediaPlayer falló debido a una excepción", e);
            }

            // Event cuando el audio es cargado y pude ser reproducido
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.v(TAG, "===== mMediaPlayer onPrepared()");
                    // Playback starts as soon as preparation finishes, and the button goes from
                    // spinner back to an enabled item already showing the pause icon.
                    mp.start();
                    item.setActionView(null);
                    item.setEnabled(true);
                }
            });

            // Event para deteminar el porcentaje de carga del archivo
            mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    Log.v(TAG, "===== mMediaPlayer setOnBufferingUpdateListener(): " + percent);
                    // percent runs from 0 to 100, matching the bar's max set above.
                    progress.setProgress(percent);
                }
            });

            // Event cuando termina de leer y finaliza el audio
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing and nulling here means the next play press builds a new player and
                    // streams the chapter again from the start.
                    Log.v(TAG, "===== mMediaPlayer onCompletion()");
                    // Liberar los recursos utilizados por MediaPlayer porque ya no será utilizado
                    mMediaPlayer.release();
                    // Asignar mediaPlayer a NULL
                    mMediaPlayer=null;
                    itemPlay.setIcon(R.drawable.ic_action_reproducir);
                }
            });

            // Tratamiento de errores cuando no hay coneccion a internet
            // se supone cuando ya se ha intentado descargar el audio y no fue exitosa
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Hides the bar, re-enables the button and releases the player, so the next
                    // press starts over; the null check skips the release when the field is
                    // already cleared.
                    Log.e(TAG, "===== mMediaPlayer onError() sin conexion a internet");
                    Toast.makeText(getBaseContext(), getString(R.string.app_audio_sin_red), Toast.LENGTH_LONG).show();
                    progress.setVisibility(View.GONE);
                    // Habilitar
                    item.setEnabled(true);
                    item.setActionView(null);

                    if(mMediaPlayer!=null){
                        // liberar recursos perdidos
                        mMediaPlayer.release();
                        mMediaPlayer=null;
                        itemPlay.setIcon(R.drawable.ic_action_reproducir);
                    }

                    return false;
                }
            });

            return true;
        }

        // BOTON ANTERIOR CAPITULO
        if (id == R.id.action_anterior) {

            // Only chapters above 1 have a predecessor, and the book is never changed here. Audio
            // stops before leaving, and the new instance gets index numero_libro - 1 so its own +1
            // yields the same book. Example: chapter 3 with numero_libro 2 sends index 1 and
            // chapter 2. No verse extra is sent, so the new screen opens at the top.
            item.setActionView(new ProgressBar(this));

            if(capitulo_libro>1){
                detenerAudio();
                Intent intent = new Intent(this, Versiculos.class);
                Bundle bundle = new Bundle();
                bundle.putString("nombre_libro", nombre_libro);
                bundle.putInt("libro_seleccionado", numero_libro - 1); // - 1 por el offset del array
                bundle.putInt("capitulo_seleccionado", capitulo_libro - 1);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing keeps a single chapter screen on the back stack while paging through
                // chapters.
                finish();
            }else{
                Toast.makeText(getBaseContext(), getString(R.string.app_first_chapter), Toast.LENGTH_LONG).show();
                item.setActionView(null);
            }
            return true;
        }

        // BOTON SIGUIENTE CAPITULO
        if (id == R.id.action_siguiente) {

            item.setActionView(new ProgressBar(this));

            Obj_capitulo objCapitulo = new Obj_capitulo();
            // getCapitulos is called with the 0-based book index and its result is the last
            // allowed chapter; e.g. with 50, chapter 49 moves to 50 and chapter 50 shows the
            // last-chapter toast.
            int total_capitulos = objCapitulo.getCapitulos(numero_libro -1);
            if(capitulo_libro<total_capitulos){
                detenerAudio();
                Intent intent = new Intent(this, Versiculos.class);
                Bundle bundle = new Bundle();
                bundle.putString("nombre_libro", nombre_libro);
                bundle.putInt("libro_seleccionado", numero_libro - 1);
                bundle.putInt("capitulo_seleccionado", capitulo_libro + 1);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }else{
                Toast.makeText(getBaseContext(), getString(R.string.app_last_chapter), Toast.LENGTH_LONG).show();
                item.setActionView(null);
            }
            return true;
        }

        // BOTON COMPARTIR
        if (id == R.id.action_compartir) {

            // CAPTURAR LOS ELEMENTOS SELECCIONADOS SI HAY ALGUNO
            seleccionados = lstVersiculos.getCheckedItemPositions();

            // The shared text starts with the book name and translation on one line, followed by
            // one line per checked verse, and is passed with the chapter's reading-page address.
            if(seleccionados != null && seleccionados.size()!=0){

                // CONTENIDO A COMPARTIR CON TODOS LOS VERSICULOS FOR
                int size = seleccionados.size();
                StringBuilder sb = new StringBuilder();
                // RECORRER DATOS Y EXTRAER TEXTO A COMPARTIR (SI ES TRUE)
                int n = 0;
                // Keys ascend by list position, so verses are shared in reading order whatever
                // order they were tapped in; false entries left by unchecking are skipped and not
                // counted.
                for (int i = 0; i < size; i++) {
                    if(seleccionados.valueAt(i)){
                        sb.append(versiculos_all[seleccionados.keyAt(i)][5] + "\n");
                        n += 1;
                    }
                }

                if(n == 0){
                    // LIMPIAR SELECTED
                    seleccionados.clear();
                    // ALERTA
                    Toast.makeText(this, getString(R.string.app_desc_no_selected), Toast.LENGTH_SHORT).show();
                }else{
                    // MOSTRAR DIALOG COMPARTIR
                    Config.dialogCompartir(this, nombre_libro + " - " + traduccion + "\n" + sb.toString(), getString(R.string.url_web) + "mibiblia/lectura/" + traduccion + "/" + numero_libro + "/" + capitulo_libro + "/" + Config.limpiar_url(nombre_libro) + "-" + capitulo_libro + ".html");
                }
            }else{
                // Covers no snapshot or an empty one, which happens when no row was ever checked.
                Toast.makeText(this, getString(R.string.app_desc_no_selected), Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // DETENER AUDIO RELEASE Y RESETEAR
    private void detenerAudio(){
        // Runs before chapter changes and on every way out of the screen; with no player it only
        // logs. itemPlay is non-null here because a player is only created after the play button
        // stored it.
        if(mMediaPlayer != null){
            Log.v(TAG, "===== detenerAudio() Detener audio y asignar null");
            // Liberar los recursos utilizados por MediaPlayer porque ya no será utilizado
            mMediaPlayer.release();
            // Asignar mediaPlayer a NULL
            mMediaPlayer = null;
            itemPlay.setIcon(R.drawable.ic_action_reproducir);
        }else{
            Log.v(TAG, "===== detenerAudio() No existe audio para detener: null");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Metodo para volver a la anterior actividad Cuando toca el home
        if(numero_libro>0){
            // DETENER AUDIO
            detenerAudio();
            // Sends the 0-based book index to Capitulos and closes this screen; e.g. numero_libro
            // 5 is sent as 4. numero_libro is at least 1 once extras arrived, so the guard only
            // blocks when they were missing.
            numero_libro = numero_libro - 1; //el -1 es porque en capitulos se suma +1 al array
            Intent intent = new Intent(this, Capitulos.class);
            intent.putExtra("numero_del_libro", numero_libro);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first and the audio is released right after; onDestroy later
        // calls detenerAudio again, which then only logs.
        super.onBackPressed();
        // DETENER AUDIO
        detenerAudio();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v(TAG, "===== onStart(): ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v(TAG, "===== onRestart(): ");
        // Cargar datos
        MiBibliaSQLiteHelper conn = new MiBibliaSQLiteHelper(this, null);
        // Reloads the verses so favorites, notes and bookmarks changed elsewhere show their icons,
        // and builds a new adapter because the old one holds the previous array; the context-menu
        // actions call this method directly for the same refresh.
        SQLiteDatabase db = conn.getWritableDatabase();
        versiculos_all = conn.get_versiculos(db, numero_libro, capitulo_libro, traduccion);
        adaptador = new AdaptadorVersiculo(this);
        lstVersiculos.setAdapter(adaptador);
        Log.v(TAG, "===== Posicionar listado en versiculo: " + versiculo_seleccionado);
        // Returns to the last long-pressed verse, or to the one passed in if none was pressed.
        lstVersiculos.setSelection(versiculo_seleccionado);
        conn.close();
        db.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the title and the background preference are reapplied when the
        // user returns from other screens.
        Log.v(TAG, "===== onResume(): ");
        // Configurar el action bar
        configuracionActionBar();
        // Cambiar el fondo de pantalla de acuerdo a la preferencia configurada por el usuario
        Config.setFondo(pref, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v(TAG, "===== onPause(): ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v(TAG, "===== onStop(): ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "===== onDestroy(): ");
        // adView exists only when the banner was set up for a non-premium user.
        if (adView != null) {
            adView.destroy();
        }
        // The audio ends with the screen, which a rotation also rebuilds.
        detenerAudio();
    }

    private void configuracionActionBar(){
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Title is the book name followed by the chapter number, with the translation as
            // subtitle.
            actionBar.setTitle(nombre_libro + " " + capitulo_libro);
            actionBar.setSubtitle(traduccion);
            // Conf. para el boton de retroceso nativo
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private void audioClasico(){
        // AUDIO APPP clasico AL EXTERNO
        Log.v(TAG, "===== URL de audio a cargar: " + strUrlAudio);
        // Hands the audio page address to whatever app handles ACTION_VIEW for it, typically a
        // browser, so playback happens outside this activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(strUrlAudio));
        startActivity(intent);
    }

    /**
     * Reads the four extras; getInt gives 0 for a missing key, so a missing verse scrolls to the
     * top and a missing book index still yields numero_libro 1. Returns whether extras were
     * present, which onCreate does not use.
     */
    private Boolean recibirParametrosBundle(){
        Log.v(TAG, "===== recibirParametrosBundle(): ");
        Bundle extras = getIntent().getExtras();
        Boolean result = false;
        if (extras != null) {
            Log.v(TAG, "===== Bundle recibido. Obtener los parametros ");
            nombre_libro = extras.getString("nombre_libro");
            numero_libro = extras.getInt("libro_seleccionado") + 1;
            capitulo_libro = extras.getInt("capitulo_seleccionado");
            versiculo_seleccionado = extras.getInt("versiculo_seleccionado");
            result = true;
        }else{
            Log.e(TAG, "===== Bundle recibido es NULL. No se pueden obtener los parametros ");
            result = false;
        }
        Log.v(TAG, "===== nombre_libro: " + nombre_libro);
        Log.v(TAG, "===== numero_libro: " + numero_libro);
        Log.v(TAG, "===== capitulo_libro: " + capitulo_libro);
        Log.v(TAG, "===== versiculo_seleccionado: " + versiculo_seleccionado);
        return result;
    }

    /**
     * Looks only at the active network: a cellular, Wi-Fi or Ethernet transport counts as
     * available, while no active network, no capabilities or any other transport gives false. It
     * checks the transport, not whether the network actually reaches the internet.
     */
    public boolean redDisponible(Context ctx) {
        boolean disponible = false;
        // Verificar si existe coneccion a Internet
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i(TAG, "===== NetworkCapabilities.TRANSPORT_CELLULAR");
                    disponible = true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i(TAG, "===== NetworkCapabilities.TRANSPORT_WIFI");
                    disponible = true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i(TAG, "===== NetworkCapabilities.TRANSPORT_ETHERNET");
                    disponible = true;
                }
            }
        }
        if (!disponible) {
            Log.e(TAG, "===== No hay coneccion de red disponible.");
        }
        return disponible;
    }

    /**
     * Wraps versiculos_all as it was when constructed, which is why onRestart builds a new adapter
     * after each reload.
     */
    class AdaptadorVersiculo extends ArrayAdapter {
        AppCompatActivity context;

        AdaptadorVersiculo(AppCompatActivity context) {
            super(context, R.layout.item_versiculos, versiculos_all);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on every call without reusing convertView, so each row is
            // built fresh from the array and the ListView's checked state.
            @SuppressLint("ViewHolder") View item = inflater.inflate(R.layout.item_versiculos, null);

            // Icono Favorito
            ImageView imgFav = item.findViewById(R.id.iconFavorito);
            // Columns 6, 7 and 8 each control one icon: an empty string hides it with INVISIBLE,
            // which keeps its space in the layout, and any other value shows it.
            imgFav.setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP);
            // Ocultar
            if (versiculos_all[position][6].equals("")) {
                imgFav.setVisibility(View.INVISIBLE);
            } else {
                imgFav.setVisibility(View.VISIBLE);
            }

            // Icono nota
            ImageView imgNota = item.findViewById(R.id.iconNota);
            imgNota.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            // Ocultar
            if (versiculos_all[position][7].equals("")) {
                imgNota.setVisibility(View.INVISIBLE);
            } else {
                imgNota.setVisibility(View.VISIBLE);
            }

            // Icono marcador
            ImageView imgBookmark = item.findViewById(R.id.iconMarcador);
            imgBookmark.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);
            // Ocultar
            if (versiculos_all[position][8].equals("")) {
                imgBookmark.setVisibility(View.INVISIBLE);
            } else {
                imgBookmark.setVisibility(View.VISIBLE);
            }

            // label versiculo
            TextView lblVersiculo = item.findViewById(R.id.lblVersiculo);
            // The checked mark is re-read from the ListView because the row view is new each time.
            lblVersiculo.setText(versiculos_all[position][5]);
            ((CheckedTextView) lblVersiculo).setChecked(lstVersiculos.isItemChecked(position));

            // OBTENER EL TAMANO ACTUAL EN PREFERENCIA
            float tamano_letra = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0"));
            // The size preference is stored as a string; the default "0" keeps the layout's text
            // size, and any other number is applied in sp, e.g. "18" gives 18sp.
            if (tamano_letra != 0) {
                lblVersiculo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra);
            }

            return item;
        }
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        if (view.getId() == R.id.lstVersiculos) {
            // The header shows columns 2 and 4, a dash, then column 0. Item ids and order are the
            // indices of menu_list_versiculos, and onContextItemSelected maps an id back to its
            // label through the same array.
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // TITULO
            menu.setHeaderTitle(versiculos_all[info.position][2] + " " + versiculos_all[info.position][4] + " - " + versiculos_all[info.position][0]);
            // OPCIONES
            String[] menuItems = getResources().getStringArray(R.array.menu_list_versiculos);
            for (int i = 0; i < menuItems.length; i++) {
                menu.add(Menu.NONE, i, i, menuItems[i]);
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuItemIndex = item.getItemId();
        String[] menuItems = getResources().getStringArray(R.array.menu_list_versiculos);
        // The action is chosen by comparing this label with the individual menu_versiculo_*
        // strings, so each array entry must equal one of them exactly; a label matching none
        // reaches the final toast.
        String menuItemName = menuItems[menuItemIndex];

        String descripcion_versiculo = versiculos_all[info.position][5];
        // Remembered so the list returns to this verse after the onRestart calls below.
        versiculo_seleccionado = info.position;

        // *************
        // COMPARTIR
        if (menuItemName.equals(getString(R.string.menu_versiculo_compartir))) {
            Config.dialogCompartir(this, versiculos_all[info.position][2] + " " + versiculos_all[info.position][4] + " - " + versiculos_all[info.position][0] + "\n" + descripcion_versiculo, getString(R.string.url_web) + "mibiblia/lectura/" + traduccion + "/" + numero_libro + "/" + capitulo_libro + "/" + Config.limpiar_url(nombre_libro) + "-" + capitulo_libro + ".html");

            // *************
            // COPIAR
        } else if (menuItemName.equals(getString(R.string.menu_versiculo_copiar))) {

            ClipboardManager myClipboard;
            ClipData myClip;

            myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

            // capturar el contenido y copiarlo
            String texto = versiculos_all[info.position][2] + " " + versiculos_all[info.position][4] + " - " + versiculos_all[info.position][0] + "\n" + descripcion_versiculo;
            // Copies the same header-plus-text layout that the share action sends.
            myClip = ClipData.newPlainText("COPIAR", texto);
            myClipboard.setPrimaryClip(myClip);

            Toast.makeText(getBaseContext(), getString(R.string.app_copy_text), Toast.LENGTH_SHORT).show();


            // *************
            // MARCADOR
        } else if (menuItemName.equals(getString(R.string.menu_versiculo_marcador))) {

            // Saved under the MARCADOR key as book;chapter;verse from columns 1, 3 and 4, e.g.
            // 1;2;3; a result above 0 is reported as saved, and the list is then reloaded.
            String contenido_marcador = versiculos_all[info.position][1] + ";" + versiculos_all[info.position][3] + ";" + versiculos_all[info.position][4];

            // Actualizar registro
            MiBibliaSQLiteHelper conn = new MiBibliaSQLiteHelper(this, null);
            SQLiteDatabase db = conn.getWritableDatabase();
            int crud = conn.actualizarConfiguracion(db, "MARCADOR", contenido_marcador);
            conn.close();
            db.close();

            // resultado de la transaccion CRUD
            if (crud > 0) {
                Toast.makeText(getBaseContext(), getString(R.string.app_bookmark_save_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getBaseContext(), getString(R.string.app_bookmark_save_failed), Toast.LENGTH_SHORT).show();
            }

            // Actualizar
            onRestart();


            // *************
            // FAVORITO
        } else if (menuItemName.equals(getString(R.string.menu_versiculo_favorito))) {

            String nom_libro = versiculos_all[info.position][0];
            // Book and chapter are parsed as integers, while the verse number stays text as
            // stored.
            int num_libro = Integer.parseInt(versiculos_all[info.position][1]);
            int num_capitulo = Integer.parseInt(versiculos_all[info.position][3]);
            String num_versiculo = versiculos_all[info.position][4];

            // --- CRUD favoritos
            MiBibliaSQLiteHelper conn = new MiBibliaSQLiteHelper(this, null);
            // The code returned by actualizarFavorito picks the toast: 1 removed, 2 added, 0
            // error, and any other value shows none. The list is reloaded afterwards so the star
            // icon follows.
            final SQLiteDatabase db = conn.getWritableDatabase();
            // verificar si el item ya esta como favorito
            int crud = conn.actualizarFavorito(db, nom_libro, num_libro, num_capitulo, num_versiculo);
            conn.close();
            db.close();
            // resultado de la transaccion CRUD
            if (crud == 1) {
                Toast.makeText(getBaseContext(), getString(R.string.app_favourites_deleted_success), Toast.LENGTH_SHORT).show();
            } else if (crud == 2) {
                Toast.makeText(getBaseContext(), getString(R.string.app_favourite_add), Toast.LENGTH_SHORT).show();
            } else if (crud == 0) {
                Toast.makeText(getBaseContext(), getString(R.string.app_favourite_error), Toast.LENGTH_SHORT).show();
            }

            // Actualizar
            onRestart();


            // *************
            // NOTA
        } else if (menuItemName.equals(getString(R.string.menu_versiculo_nota))) {

            // Passes the verse's identity and text to NotasDetalle; when the user comes back,
            // onRestart reloads the list so the note icon appears.
            Intent intent = new Intent(this, NotasDetalle.class);
            intent.putExtra("nom_libro", versiculos_all[info.position][2]);
            intent.putExtra("num_libro", Integer.parseInt(versiculos_all[info.position][1]));
            intent.putExtra("num_capitulo", Integer.parseInt(versiculos_all[info.position][3]));
            intent.putExtra("num_versiculo", versiculos_all[info.position][4]);
            intent.putExtra("txt_versiculo", versiculos_all[info.position][5]);
            startActivity(intent);


            // *************
            // FALLO APP
        } else if (menuItemName.equals(getString(R.string.menu_versiculo_notif_error))) {

            // The subject names the translation, book and verse, and the body adds the verse text
            // and app version. createChooser lets the user pick a mail app, and a device with none
            // shows a toast instead.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/html");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Config.get_app_mail_bug()});
            emailIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_error_title));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_error_subjet) + " " + traduccion + " " + versiculos_all[info.position][2] + " " + versiculos_all[info.position][4]);
            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_error_destacar) + "\n\n" + traduccion + " " + versiculos_all[info.position][2] + "\n" + versiculos_all[info.position][5] + "\n" + BuildConfig.VERSION_NAME);
            try {
                startActivity(Intent.createChooser(emailIntent, "E-mail:"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, getString(R.string.app_error_mail_client), Toast.LENGTH_SHORT).show();
            }

            // *************
            // NO VALIDO
        } else {
            // Reached only when a menu label matches none of the action strings above.
            Toast.makeText(getBaseContext(), "OPCION NO VALIDA DE MENU", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

}
