/*
 * Shows the chapter grid for one book, picked by an index passed in the launching intent, and
 * opens the verse screen for the tapped chapter, sometimes after a full-screen interstitial ad.
 * onCreate builds the chapter label array that the inner grid adapter reads, and stores the book
 * index and name that irLectura and the menu handlers use later. onResume raises a resume counter
 * kept in shared preferences under pref_con_ads and starts loading an ad once that counter reaches
 * contadorMax, but only when the pref_sus_prm flag is false. A grid tap records the chapter in
 * posicion_seleccionada and then calls mostrarAds, which either shows a loaded ad and leaves
 * navigation to the ad callbacks, or calls irLectura at once. The options menu maps the book index
 * either to a description dialog or to a video playlist URL opened through an ACTION_VIEW intent.
 */
package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import lannolio.cl.clases.Config;
import lannolio.cl.clases.Obj_capitulo;

public class Capitulos extends AppCompatActivity {
    private final String TAG = "Capitulos"; //label para los logcat
    /**
     * Helper queried by book index for the chapter count and for the book name in a given
     * translation; it is built with the activity object, so it exists before onCreate runs.
     */
    private Obj_capitulo libro = new Obj_capitulo();
    /**
     * Default shared preferences, assigned at the start of onCreate; they hold the premium flag
     * pref_sus_prm and the ad counter pref_con_ads, which onResume and the impression callback
     * read and write after onCreate has set this field.
     */
    private SharedPreferences pref;

    /**
     * Index i holds the label of chapter i + 1; it must be filled before the adapter is built,
     * because the adapter constructor hands this array to ArrayAdapter.
     */
    private String[] datos; // para el gridview de los capitulos
    /**
     * Zero-based book index from the intent; both menu switches recognise 0 through 65, and the
     * value goes unchanged to the verse screen as libro_seleccionado.
     */
    private int n_del_libro;
    /**
     * Book name looked up for the traduccion translation; it serves as the action bar title, the
     * info dialog title and the nombre_libro extra.
     */
    private String nom_libro;
    private String traduccion;
    private ActionBar actionBar; //para barra superior
    /**
     * Premium flag; when true, the ad SDK is not initialised and no ad is loaded or shown, so
     * every tap goes straight to irLectura.
     */
    private Boolean sus_prm = false;
    /**
     * One-based chapter number of the last tap; it is stored before mostrarAds runs, because
     * irLectura may run later from an ad callback and must still know which chapter was chosen.
     */
    private int posicion_seleccionada;

    // ADS (variables)
    private InterstitialAd mInterstitialAd; //interstitials ads
    /**
     * Rebuilt on every call to cargarAdsInterstitials, so each load uses a fresh request.
     */
    private AdRequest adRequest;
    /**
     * The starting value is replaced by the stored pref_con_ads count in onResume, which runs
     * before the grid can be tapped.
     */
    private int contadorAds = 8;
    /**
     * Threshold for onResume: an ad is loaded only when the incremented counter is at least 20.
     */
    private int contadorMax = 20;

    /**
     * Sets up the screen: reads the book index, builds the chapter labels and wires the grid; the
     * premium flag read here also decides whether the ad SDK is initialised.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capitulos);
        Log.v(TAG, "===== Actividad Capitulos");

        // Must come before the premium check further down, which reads through this field.
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // seleccion de biblia por defecto para los nombres de los libros
        traduccion = Config.get_biblia_por_defecto();
        Log.v(TAG, "===== Biblia por defecto para nombre de libros: " + traduccion);

        // el número de libro viene en el bundle enviado
        Bundle objetoEnviado = getIntent().getExtras(); // se recibe el bundle con los datos enviados
        // The launching intent must carry an extras bundle; Bundle.getInt returns 0 when the key
        // is missing, which would select the first book.
        n_del_libro = objetoEnviado.getInt("numero_del_libro");
        Log.v(TAG, "===== Se ha recibido el libro numero " + n_del_libro);

        //obtener el numero de capitulos del libro
        int num_capitulos = libro.getCapitulos(n_del_libro);
        nom_libro = libro.getNombre(n_del_libro, traduccion);
        Log.v(TAG, "===== Total de capitulos del libro de " + nom_libro + " = " + num_capitulos);

        // For a count of 3 this gives {"1","2","3"}; a count of 0 gives an empty array and an
        // empty grid, and a negative count would throw NegativeArraySizeException.
        datos = new String[num_capitulos];
        for(int i=1; i<=num_capitulos; i++){
            datos[i-1] = "" + i;
        }

        //poblar el gridview
        AdaptadorGridCapitulos adap = new AdaptadorGridCapitulos(this);
        final GridView gridCapitulos = (GridView) findViewById(R.id.gridCapitulos);
        gridCapitulos.setAdapter(adap);
        // A tap only records the chapter and defers to mostrarAds, which decides whether an ad
        // comes before the verse screen.
        gridCapitulos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Grid positions start at 0 while chapters start at 1, so tapping the first cell
                // (position 0) selects chapter 1.
                int pos = position + 1; //se le aumenta un valor para la lectura
                Log.v(TAG, "===== Mostrar capitulo numero = " + pos + " del libro "+
                        libro.getNombre(n_del_libro, traduccion) + " numero " + n_del_libro);
                // Written before mostrarAds, because the dismiss and failure callbacks of the ad
                // call irLectura later and read this field.
                posicion_seleccionada = pos; // variable global para el intent de versiculos
                mostrarAds();
            }
        });
        gridCapitulos.setAdapter(adap);

        // validar suscripcion premium
        sus_prm = pref.getBoolean("pref_sus_prm", false);
        if(!sus_prm){
            // The SDK is started only for non-premium users; the completion listener is empty, so
            // nothing waits for it, and onResume may begin a load right after.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }
    } // fin onCreate

    // METODOS PARA PUBLICIDAD
    // Metodo para cargar los ads
    private void cargarAdsInterstitials() {
        // Starts an asynchronous load and returns before any ad exists; mInterstitialAd stays null
        // until onAdLoaded runs, so taps in the meantime go straight to the verse screen. The
        // catch only logs exceptions thrown while the request is built or started.
        try {
            String ANUNCIO_UNITID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; // INTERSTITIAL AD-UNIT ID
            adRequest = new AdRequest.Builder().build();

            // The load callbacks below run later on the main thread; they alone set or clear
            // mInterstitialAd for this load.
            InterstitialAd.load(this, ANUNCIO_UNITID, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            Log.i(TAG, "===== onAdLoaded() Ads cargado...");
                            // The callback is attached in the same callback that publishes the
                            // reference, so no tap can show this ad without the navigation
                            // handlers below.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad
                                    Log.d(TAG, "===== Ad fue clickeado.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "===== Ad descartado contenido de pantalla completa.");
                                    // After the reference is cleared, irLectura opens the chapter
                                    // tapped before the ad; without this call the tap would leave
                                    // the user on the chapter grid.
                                    mInterstitialAd = null;
                                    irLectura();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "===== Ad no pudo mostrar el contenido de pantalla completa.");
                                    Log.e(TAG, adError.getMessage());
                                    Log.e(TAG, "===== onAdFailedToShowFullScreenContent() CODIGO ERROR:  "+ adError.getCode());
                                    Log.e(TAG, "===== onAdFailedToShowFullScreenContent() MENSAJE ERROR: "+ adError.getMessage());
                                    Log.e(TAG, "===== onAdFailedToShowFullScreenContent() DOMINIO ERROR: "+ adError.getDomain());
                                    // Same clearing and navigation as on dismissal, so a tap still
                                    // reaches the verse screen when the ad cannot be shown.
                                    mInterstitialAd = null;
                                    irLectura();
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "===== Ad registró una impresión.");
                                    //se reinicia el contador de veces mostradas
                                    SharedPreferences.Editor editor = pref.edit();
                                    editor.putInt("pref_con_ads", 0);
                                    // commit writes synchronously on the main thread and returns a
                                    // success boolean, which is ignored here.
                                    editor.commit();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "===== Ad mostró contenido a pantalla completa.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.e(TAG, "===== onAdFailedToLoad() Error al cargar Ads");
                            Log.e(TAG, loadAdError.getMessage());
                            Log.e(TAG, "===== onAdFailedToLoad() CODIGO ERROR:  "+ loadAdError.getCode());
                            Log.e(TAG, "===== onAdFailedToLoad() MENSAJE ERROR: "+ loadAdError.getMessage());
                            Log.e(TAG, "===== onAdFailedToLoad() DOMINIO ERROR: "+ loadAdError.getDomain());

                            // With the reference null, mostrarAds falls back to calling irLectura
                            // directly; nothing retries here, and the next load happens only in a
                            // later onResume whose counter is still at or above contadorMax.
                            mInterstitialAd = null;
                        }
                    });
        }catch(Exception e){
            Log.e(TAG, "===== Excepcion controlada en cargarAdsInterstitials(): " , e);
        }
    } // fin cargarAdsInterstitials()


    // verifica si se muestra o no el Ads
    private void mostrarAds(){
        // Chooses between showing the interstitial and going straight to the verse screen; in the
        // show branch it does not call irLectura, because the dismiss or failure callback does.
        Log.d(TAG, "===== Valor de contadorAds: " + contadorAds);

        if(!sus_prm) {
            //Usuario clasico sin suscripcion premium
            Log.d(TAG, "===== Usuario clasico");

            // Non-null only between onAdLoaded and the ad's dismissal or failure, so an ad is
            // shown at most once per successful load.
            if(mInterstitialAd != null){
                // mostrar el ads
                Log.d(TAG, "===== Mostrando Ads en pantalla");
                mInterstitialAd.show(this);
            }else{
                Log.d(TAG, "===== El anuncio no esta listo para mostrar en pantalla");
                irLectura();
            }
            // Only the field changes here; it is not written to pref_con_ads, and the next
            // onResume replaces it with the stored value.
            contadorAds = contadorAds + 1;
            Log.d(TAG, "===== Nuevo valor de contadorAds: " + contadorAds + " " + contadorMax);
        }else{

            // usuario premium
            Log.v(TAG, "===== ir a lectura premium");
            // Premium users skip every ad path and navigate at once.
            irLectura();
        }
    }

    // intent para ir a la actividad
    // resultado de ver capitulos o del Ads post verlo
    private void irLectura(){
        // Launches the verse screen with the zero-based book index and the one-based chapter; for
        // example, book 0 with the first cell tapped sends libro_seleccionado 0 and
        // capitulo_seleccionado 1. It is reached from a direct tap, from ad dismissal or from ad
        // show failure.
        Intent i = new Intent(this, Versiculos.class);
        i.putExtra("nombre_libro", nom_libro);
        i.putExtra("libro_seleccionado", n_del_libro);
        i.putExtra("capitulo_seleccionado", posicion_seleccionada);
        startActivity(i);
    }

    //configuracion del menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_capitulos, menu);
        // Returning true makes the menu inflated from menu_capitulos visible.
        return true;
    }

    //configuracion de item seleccionados del menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Two item ids are handled and consumed by returning true; any other item, including the
        // up arrow enabled in configuracionActionBar, is passed to the superclass.
        int id = item.getItemId();

        if(id == R.id.action_informacion){
            // menu informacion del autor, de cada libro
            Log.v(TAG, "===== variable n_del_libro para descripcion de autores: " + n_del_libro);

            // This placeholder stays as the message when n_del_libro is outside 0 to 65, because
            // this switch has no default branch.
            String msg = "-";
            // Each case joins the book's description and author strings with a blank line; index
            // 18, for example, yields desc_salmos, two newlines, then autor_salmos.
            switch(n_del_libro){
                case 0:
                    msg = getString(R.string.desc_genesis) + "\n\n" + getString(R.string.autor_genesis);
                    break;
                case 1:
                    msg = getString(R.string.desc_exodo) + "\n\n" + getString(R.string.autor_exodo);
                    break;
                case 2:
                    msg = getString(R.string.desc_levitico) + "\n\n" + getString(R.string.autor_levitico);
                    break;
                case 3:
                    msg = getString(R.string.desc_numeros) + "\n\n" + getString(R.string.autor_numeros);
                    break;
                case 4:
                    msg = getString(R.string.desc_deuteronomio) + "\n\n" + getString(R.string.autor_deuteronomio);
                    break;
                case 5:
                    msg = getString(R.string.desc_josue) + "\n\n" + getString(R.string.autor_josue);
                    break;
                case 6:
                    msg = getString(R.string.desc_jueces) + "\n\n" + getString(R.string.autor_jueces);
                    break;
                case 7:
                    msg = getString(R.string.desc_rut) + "\n\n" + getString(R.string.autor_rut);
                    break;
                case 8:
                    msg = getString(R.string.desc_samuel1) + "\n\n" + getString(R.string.autor_samuel1);
                    break;
                case 9:
                    msg = getString(R.string.desc_samuel2) + "\n\n" + getString(R.string.autor_samuel2);
                    break;
                case 10:
                    msg = getString(R.string.desc_reyes1) + "\n\n" + getString(R.string.autor_reyes1);
                    break;
                case 11:
                    msg = getString(R.string.desc_reyes2) + "\n\n" + getString(R.string.autor_reyes2);
                    break;
                case 12:
                    msg = getString(R.string.desc_cronicas1) + "\n\n" + getString(R.string.autor_cronicas1);
                    break;
                case 13:
                    msg = getString(R.string.desc_cronicas2) + "\n\n" + getString(R.string.autor_cronicas2);
                    break;
                case 14:
                    msg = getString(R.string.desc_esdras) + "\n\n" + getString(R.string.autor_esdras);
                    break;
                case 15:
                    msg = getString(R.string.desc_nehemias) + "\n\n" + getString(R.string.autor_nehemias);
                    break;
                case 16:
                    msg = getString(R.string.desc_ester) + "\n\n" + getString(R.string.autor_ester);
                    break;
                case 17:
                    msg = getString(R.string.desc_job) + "\n\n" + getString(R.string.autor_job);
                    break;
                case 18:
                    msg = getString(R.string.desc_salmos) + "\n\n" + getString(R.string.autor_salmos);
                    break;
                case 19:
                    msg = getString(R.string.desc_proverbios) + "\n\n" + getString(R.string.autor_proverbios);
                    break;
                case 20:
                    msg = getString(R.string.desc_eclesiastes) + "\n\n" + getString(R.string.autor_eclesiastes);
                    break;
                case 21:
                    msg = getString(R.string.desc_cantares) + "\n\n" + getString(R.string.autor_cantares);
                    break;
                case 22:
                    msg = getString(R.string.desc_isaias) + "\n\n" + getString(R.string.autor_isaias);
                    break;
                case 23:
                    msg = getString(R.string.desc_jeremias) + "\n\n" + getString(R.string.autor_jeremias);
                    break;
                case 24:
                    msg = getString(R.string.desc_lamentaciones) + "\n\n" + getString(R.string.autor_lamentaciones);
                    break;
                case 25:
                    msg = getString(R.string.desc_ezequiel) + "\n\n" + getString(R.string.autor_ezequiel);
                    break;
                case 26:
                    msg = getString(R.string.desc_daniel) + "\n\n" + getString(R.string.autor_daniel);
                    break;
                case 27:
                    msg = getString(R.string.desc_oseas) + "\n\n" + getString(R.string.autor_oseas);
                    break;
                case 28:
                    msg = getString(R.string.desc_joel) + "\n\n" + getString(R.string.autor_joel);
                    break;
                case 29:
                    msg = getString(R.string.desc_amos) + "\n\n" + getString(R.string.autor_amos);
                    break;
                case 30:
                    msg = getString(R.string.desc_abdias) + "\n\n" + getString(R.string.autor_abdias);
                    break;
                case 31:
                    msg = getString(R.string.desc_jonas) + "\n\n" + getString(R.string.autor_jonas);
                    break;
                case 32:
                    msg = getString(R.string.desc_miqueas) + "\n\n" + getString(R.string.autor_miqueas);
                    break;
                case 33:
                    msg = getString(R.string.desc_nahum) + "\n\n" + getString(R.string.autor_nahum);
                    break;
                case 34:
                    msg = getString(R.string.desc_habacuc) + "\n\n" + getString(R.string.autor_habacuc);
                    break;
                case 35:
                    msg = getString(R.string.desc_sofonias) + "\n\n" + getString(R.string.autor_sofonias);
                    break;
                case 36:
                    msg = getString(R.string.desc_hageo) + "\n\n" + getString(R.string.autor_hageo);
                    break;
                case 37:
                    msg = getString(R.string.desc_zacarias) + "\n\n" + getString(R.string.autor_zacarias);
                    break;
                case 38:
                    msg = getString(R.string.desc_malaquias) + "\n\n" + getString(R.string.autor_malaquias);
                    break;
                case 39:
                    msg = getString(R.string.desc_mateo) + "\n\n" + getString(R.string.autor_mateo);
                    break;
                case 40:
                    msg = getString(R.string.desc_marcos) + "\n\n" + getString(R.string.autor_marcos);
                    break;
                case 41:
                    msg = getString(R.string.desc_lucas) + "\n\n" + getString(R.string.autor_lucas);
                    break;
                case 42:
                    msg = getString(R.string.desc_juan) + "\n\n" + getString(R.string.autor_juan);
                    break;
                case 43:
                    msg = getString(R.string.desc_hechos) + "\n\n" + getString(R.string.autor_hechos);
                    break;
                case 44:
                    msg = getString(R.string.desc_romanos) + "\n\n" + getString(R.string.autor_romanos);
                    break;
                case 45:
                    msg = getString(R.string.desc_corintios1) + "\n\n" + getString(R.string.autor_corintios1);
                    break;
                case 46:
                    msg = getString(R.string.desc_corintios2) + "\n\n" + getString(R.string.autor_corintios2);
                    break;
                case 47:
                    msg = getString(R.string.desc_galatas) + "\n\n" + getString(R.string.autor_galatas);
                    break;
                case 48:
                    msg = getString(R.string.desc_efesios) + "\n\n" + getString(R.string.autor_efesios);
                    break;
                case 49:
                    msg = getString(R.string.desc_filipenses) + "\n\n" + getString(R.string.autor_filipenses);
                    break;
                case 50:
                    msg = getString(R.string.desc_colosenses) + "\n\n" + getString(R.string.autor_colosenses);
                    break;
                case 51:
                    msg = getString(R.string.desc_tesalonicenses1) + "\n\n" + getString(R.string.autor_tesalonicenses1);
                    break;
                case 52:
                    msg = getString(R.string.desc_tesalonicenses2) + "\n\n" + getString(R.string.autor_tesalonicenses2);
                    break;
                case 53:
                    msg = getString(R.string.desc_timoteo1) + "\n\n" + getString(R.string.autor_timoteo1);
                    break;
                case 54:
                    msg = getString(R.string.desc_timoteo2) + "\n\n" + getString(R.string.autor_timoteo2);
                    break;
                case 55:
                    msg = getString(R.string.desc_tito) + "\n\n" + getString(R.string.autor_tito);
                    break;
                case 56:
                    msg = getString(R.string.desc_filemon) + "\n\n" + getString(R.string.autor_filemon);
                    break;
                case 57:
                    msg = getString(R.string.desc_hebreos) + "\n\n" + getString(R.string.autor_hebreos);
                    break;
                case 58:
                    msg = getString(R.string.desc_santiago) + "\n\n" + getString(R.string.autor_santiago);
                    break;
                case 59:
                    msg = getString(R.string.desc_pedro1) + "\n\n" + getString(R.string.autor_pedro1);
                    break;
                case 60:
                    msg = getString(R.string.desc_pedro2) + "\n\n" + getString(R.string.autor_pedro2);
                    break;
                case 61:
                    msg = getString(R.string.desc_juan1) + "\n\n" + getString(R.string.autor_juan1);
                    break;
                case 62:
                    msg = getString(R.string.desc_juan2) + "\n\n" + getString(R.string.autor_juan2);
                    break;
                case 63:
                    msg = getString(R.string.desc_juan3) + "\n\n" + getString(R.string.autor_juan3);
                    break;
                case 64:
                    msg = getString(R.string.desc_judas) + "\n\n" + getString(R.string.autor_judas);
                    break;
                case 65:
                    msg = getString(R.string.desc_apocalipsis) + "\n\n" + getString(R.string.autor_apocalipsis);
                    break;
            }

            // mostrar un dialogo con la informacion del autor en el libro
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(nom_libro);
            builder.setMessage(msg);
            builder.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.show();

            // termina el metodo onOptionsItemSelected()
            return true;
        }

        if(id == R.id.action_youtube){
            // menu youtube - para leer cada libro de la biblia mediante videos
            Log.v(TAG, "===== variable n_del_libro para youtube: " + n_del_libro);

            String url = "";
            // Indices outside 0 to 65 fall to the default, which uses the channel link itself.
            switch(n_del_libro){
                case 0:
                    url = getString(R.string.youtube_genesis);
                    break;
                case 1:
                    url = getString(R.string.youtube_exodo);
                    break;
                case 2:
                    url = getString(R.string.youtube_levitico);
                    break;
                case 3:
                    url = getString(R.string.youtube_numeros);
                    break;
                case 4:
                    url = getString(R.string.youtube_deuteronomio);
                    break;
                case 5:
                    url = getString(R.string.youtube_josue);
                    break;
                case 6:
                    url = getString(R.string.youtube_jueces);
                    break;
                case 7:
                    url = getString(R.string.youtube_rut);
                    break;
                case 8:
                    url = getString(R.string.youtube_samuel1);
                    break;
                case 9:
                    url = getString(R.string.youtube_samuel2);
                    break;
                case 10:
                    url = getString(R.string.youtube_reyes1);
                    break;
                case 11:
                    url = getString(R.string.youtube_reyes2);
                    break;
                case 12:
                    url = getString(R.string.youtube_cronicas1);
                    break;
                case 13:
                    url = getString(R.string.youtube_cronicas2);
                    break;
                case 14:
                    url = getString(R.string.youtube_esdras);
                    break;
                case 15:
                    url = getString(R.string.youtube_nehemias);
                    break;
                case 16:
                    url = getString(R.string.youtube_ester);
                    break;
                case 17:
                    url = getString(R.string.youtube_job);
                    break;
                case 18:
                    url = getString(R.string.youtube_salmos);
                    break;
                case 19:
                    url = getString(R.string.youtube_proverbios);
                    break;
                case 20:
                    url = getString(R.string.youtube_eclesiastes);
                    break;
                case 21:
                    url = getString(R.string.youtube_cantares);
                    break;
                case 22:
                    url = getString(R.string.youtube_isaias);
                    break;
                case 23:
                    url = getString(R.string.youtube_jeremias);
                    break;
                case 24:
                    url = getString(R.string.youtube_lamentaciones);
                    break;
                case 25:
                    url = getString(R.string.youtube_ezequiel);
                    break;
                case 26:
                    url = getString(R.string.youtube_daniel);
                    break;
                case 27:
                    url = getString(R.string.youtube_oseas);
                    break;
                case 28:
                    url = getString(R.string.youtube_joel);
                    break;
                case 29:
                    url = getString(R.string.youtube_amos);
                    break;
                case 30:
                    url = getString(R.string.youtube_abdias);
                    break;
                case 31:
                    url = getString(R.string.youtube_jonas);
                    break;
                case 32:
                    url = getString(R.string.youtube_miqueas);
                    break;
                case 33:
                    url = getString(R.string.youtube_nahum);
                    break;
                case 34:
                    url = getString(R.string.youtube_habacuc);
                    break;
                case 35:
                    url = getString(R.string.youtube_sofonias);
                    break;
                case 36:
                    url = getString(R.string.youtube_hageo);
                    break;
                case 37:
                    url = getString(R.string.youtube_zacarias);
                    break;
                case 38:
                    url = getString(R.string.youtube_malaquias);
                    break;
                case 39:
                    url = getString(R.string.youtube_mateo);
                    break;
                case 40:
                    url = getString(R.string.youtube_marcos);
                    break;
                case 41:
                    url = getString(R.string.youtube_lucas);
                    break;
                case 42:
                    url = getString(R.string.youtube_juan);
                    break;
                case 43:
                    url = getString(R.string.youtube_hechos);
                    break;
                case 44:
                    url = getString(R.string.youtube_romanos);
                    break;
                case 45:
                    url = getString(R.string.youtube_corintios1);
                    break;
                case 46:
                    url = getString(R.string.youtube_corintios2);
                    break;
                case 47:
                    url = getString(R.string.youtube_galatas);
                    break;
                case 48:
                    url = getString(R.string.youtube_efesios);
                    break;
                case 49:
                    url = getString(R.string.youtube_filipenses);
                    break;
                case 50:
                    url = getString(R.string.youtube_colosenses);
                    break;
                case 51:
                    url = getString(R.string.youtube_tesalonicenses1);
                    break;
                case 52:
                    url = getString(R.string.youtube_tesalonicenses2);
                    break;
                case 53:
                    url = getString(R.string.youtube_timoteo1);
                    break;
                case 54:
                    url = getString(R.string.youtube_timoteo2);
                    break;
                case 55:
                    url = getString(R.string.youtube_tito);
                    break;
                case 56:
                    url = getString(R.string.youtube_filemon);
                    break;
                case 57:
                    url = getString(R.string.youtube_hebreos);
                    break;
                case 58:
                    url = getString(R.string.youtube_santiago);
                    break;
                case 59:
                    url = getString(R.string.youtube_pedro1);
                    break;
                case 60:
                    url = getString(R.string.youtube_pedro2);
                    break;
                case 61:
                    url = getString(R.string.youtube_juan1);
                    break;
                case 62:
                    url = getString(R.string.youtube_juan2);
                    break;
                case 63:
                    url = getString(R.string.youtube_juan3);
                    break;
                case 64:
                    url = getString(R.string.youtube_judas);
                    break;
                case 65:
                    url = getString(R.string.youtube_apocalipsis);
                    break;
                default:
                    url = getString(R.string.url_canal);
                    break;
            }

            // An empty playlist string for the chosen book leads to a dialog that offers to open
            // the channel or to close; otherwise the playlist URL opens at once.
            if(url.equals("")){
                // lista vacia, derivar al canal
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.app_youtube_titulo));
                builder.setMessage(getString(R.string.app_youtube_desc));
                builder.setPositiveButton(R.string.btn_ir_canal, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // ir al canal de youtube
                        String urlVisitarNav = getString(R.string.url_canal);
                        // ACTION_VIEW with the parsed link lets the system pick a video app or a
                        // browser; startActivity throws ActivityNotFoundException if no installed
                        // app can handle it.
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlVisitarNav));
                        startActivity(viewIntent);
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton(R.string.btn_despues, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }else{
                // ir a la lista de reproduccion enviando a youtube o directamente al navegador web
                Log.v(TAG, "===== Ir a lista de reproduccion: " + url);
                // Same ACTION_VIEW launch, but with the book's own playlist link, and without a
                // dialog.
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(viewIntent);
            }
            return true;
        }
        // Items not matched above get the framework's default handling.
        return super.onOptionsItemSelected(item);
    } // fin de onOptionsItemSelected()



    // adaptador para la lista simple de numeros
    // de los capitulos (gridview)
    class AdaptadorGridCapitulos extends ArrayAdapter {
        /**
         * Kept so getView can reach the activity's layout inflater.
         */
        AppCompatActivity context;

        /**
         * Hands the outer datos array to ArrayAdapter, which bases the item count on it; this is
         * why onCreate fills datos before building the adapter.
         */
        AdaptadorGridCapitulos(AppCompatActivity context){
            super(context, R.layout.item_capitulos, datos);
            this.context = context;
        }

        /**
         * Inflates a new item_capitulos view on every call, without a parent, and puts
         * datos[position] in lblCapitulo, so cell 0 shows "1".
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            View item = context.getLayoutInflater().inflate(R.layout.item_capitulos, null);
            TextView texto = (TextView)item.findViewById(R.id.lblCapitulo);
            texto.setText(datos[position]);
            return(item);
        }
    } // fin AdaptadorGridCapitulos

    //configuracion de la action bar
    private void configuracionActionBar(){
        // Called from onResume, so it runs each time the screen comes to the foreground; it
        // depends on nom_libro, which onCreate has already set. getSupportActionBar returns null
        // when the theme has no action bar, which explains the check.
        Log.v(TAG, "===== Metodo configuracionActionBar()");
        actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setTitle(nom_libro);
            actionBar.setSubtitle(getString(R.string.app_name)); // label de la actividad
            // flecha hacia atras
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    } // fin configuracionActionBar()

    //métodos del ciclo de vida - lifecycle

    @Override
    protected void onStart() {
        // onStart, onRestart, onPause, onStop and onDestroy only call the superclass and log; all
        // per-visit work is done in onResume.
        super.onStart();
        Log.v(TAG, "===== onStart(): ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v(TAG, "===== onRestart(): ");
    }

    /**
     * Each resume adds one to the stored count. For example, a stored 18 becomes 19 with no load,
     * and the next resume stores 20, which starts a load for non-premium users. After an ad
     * impression reset the stored value to 0, returning from the verse screen stores 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "===== onResume(): ");
        configuracionActionBar();
        // Passes the preferences and this activity to Config.setFondo on every resume, so a
        // preference changed on another screen applies when the user returns.
        Config.setFondo(pref, Capitulos.this);

        //Contador de veces que se despliega Ads:
        contadorAds = pref.getInt("pref_con_ads", 0);
        contadorAds = contadorAds + 1;

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("pref_con_ads", contadorAds);
        // Stored before the threshold check, so even premium users' resumes are counted.
        editor.commit();

        Log.v(TAG, "===== contadorAds actual: " + contadorAds);

        // Premium users never load ads, however high the counter gets; non-premium users load
        // again on every resume while the count stays at or above contadorMax.
        if(!sus_prm && contadorAds>=contadorMax){
            //usuario clasico
            Log.v(TAG, "===== Llamar a carga de ads");
            cargarAdsInterstitials(); // cargar anuncios
        }else{
            Log.d(TAG, "===== Usuario premium: " + sus_prm + " contadorAds :" + contadorAds + " de " + contadorMax);
            // A negative stored value, such as -5, becomes -4 after the increment, fails the
            // threshold check and ends up here, where both the field and the stored value are
            // reset to 0.
            if(contadorAds<0){
                //se reinicia el contador de veces mostradas
                contadorAds = 0;
                SharedPreferences.Editor editor1 = pref.edit();
                editor1.putInt("pref_con_ads", 0);
                editor1.commit();
            }
        }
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
    }

}
