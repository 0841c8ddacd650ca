/*
 * Main navigation screen: onCreate ties each Testament, book-group and tool button to an Intent
 * that opens another activity or an external address, fills the listening and help cards, and
 * starts a subscription check. onResume runs every time the screen returns and reapplies the
 * action bar, the background and the user's font sizes, then reads the pref_sus_prm flag to show
 * or hide the premium button. checkSubscription writes that flag later, from asynchronous billing
 * callbacks, and nothing redraws the screen then, so a changed result shows on the next onResume.
 * The bookmark tool reads a stored MARCADOR value through MiBibliaSQLiteHelper and opens the
 * matching verse.
 */
package lannolio.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import lannolio.cl.clases.Config;
import lannolio.cl.clases.Obj_ayudaListado;
import lannolio.cl.clases.Obj_escuchar;
import lannolio.cl.clases.Obj_listado;
import lannolio.cl.data.MiBibliaSQLiteHelper;

/**
 * Every view field below is filled by findViewById in onCreate, so onResume depends on onCreate
 * having run first, which the activity lifecycle guarantees.
 */
public class Navegacion extends AppCompatActivity {

    // Declaraciones - Inicio
        // Configuraciones
        private final String TAG = "Navegacion";
        /**
         * Filled by configuracionActionBar on each onResume; it can stay null when the theme has
         * no support action bar, which is why that method checks it.
         */
        private ActionBar actionBar;
        /**
         * Default shared preferences; onCreate, onResume and the billing callbacks all read and
         * write pref_sus_prm and the font-size keys through this one object.
         */
        private SharedPreferences pref;
        /**
         * Read only once in onCreate and used by the bookmark lookup; a different default Bible
         * chosen later only takes effect here after the activity is created again.
         */
        private String traduccion;
        //******** Suscripcion ********
        BillingClient billingClient;
        /**
         * Placeholder subtitle set by configuracionActionBar; nothing in this class changes it,
         * and onResume sets the subtitle again right after using it.
         */
        private String estadoSuscripcion = "Cargando...";
        // Gestion
        private Button btnHaztePremium = null;
        private Button btnMusicaCristiana = null;
            // TextView
            private TextView txtTestamento = null, lblATestamento = null, lblNTestamento = null;
            private TextView lblPentateuco = null, lblHistoricos = null, lblPoeticos = null;
            private TextView lblPMayores = null, lblPMenores = null, lblEvangelios = null, lblPrimitiva = null;
            private TextView lblEPaulinas  = null, lblEGenerales = null, lblRevelacion = null;
            private TextView txtAyudaBiblica = null, txtDescripcionAyuda = null;
            private Obj_listado ayudaBiblica = null;
            private Button btnLeerAyuda = null;
            private TextView txtEscuchar = null, txtDescripcionEscuchar = null;
            private Obj_listado capitulo_youtube = null;
            private Button btnEscucharYoutube = null;
            private TextView txtMedidas = null, txtDescripcionMedidas = null;
            private Button btnMedidasAT = null;
            private Button btnMedidasNT = null;
            private TextView txtTools = null;
            // Button
            private ImageButton btnBuscar = null, btnFavoritos = null, btnNotas = null;
            private ImageButton btnAyuda = null, btnMarcador = null, btnPan = null;
            private ImageButton btnATestamento = null, btnNTestamento = null, btnPentateuco = null, btnHistoricos = null;
            private ImageButton btnPoeticos = null, btnPMayores = null, btnPMenores = null, btnEvangelios = null, btnPrimitiva = null;
            private ImageButton btnEPaulinas  = null, btnEGenerales = null, btnRevelacion = null;

    // Declaraciones - Final

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navegacion);

        // The lines below run in order: look up all views, attach click listeners, fill the cards,
        // compare the saved version code, and start the billing check last.
        Log.v( TAG , "===== Actividad " + TAG);

        // ACTIVIDAD NAVEGACION
        // ========================================================================================
        // Find Id
        // ========================================================================================

        // Preferencias de configuracion
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Fetched once here, unlike pref, which is read again on each onResume.
        traduccion = Config.get_biblia_por_defecto();

        // btn Para remover la publicidad
        btnHaztePremium = (Button) findViewById(R.id.btnHaztePremium);
        // Shown only to non-premium users; onResume sets its visibility from pref_sus_prm.
        btnHaztePremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Navegacion.this, Remover.class);
                startActivity(send);
            }
        });

        // btn Para escuchar música cristiana
        btnMusicaCristiana = (Button) findViewById(R.id.btnMusicaCristiana);
        btnMusicaCristiana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from a string resource, so it can be changed without touching
                // this code; ACTION_VIEW hands it to whatever app handles that kind of URI.
                String url = getString(R.string.url_musica_cristiana);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Titulo - Testamento
        txtTestamento = (TextView) findViewById(R.id.txtTestamento);
        // Titulo - AT
        lblATestamento = (TextView) findViewById(R.id.lblATestamento);
        // Titulo - NT
        lblNTestamento = (TextView) findViewById(R.id.lblNTestamento);
        // Titulo - Pent
        lblPentateuco = (TextView) findViewById(R.id.lblPentateuco);
        // Titulo - Hist
        lblHistoricos = (TextView) findViewById(R.id.lblHistoricos);
        // Titulo - Poet
        lblPoeticos = (TextView) findViewById(R.id.lblPoeticos);
        // Titulo - Prof Mayores
        lblPMayores = (TextView) findViewById(R.id.lblPMayores);
        // Titulo - Prof Menores
        lblPMenores = (TextView) findViewById(R.id.lblPMenores);
        // Titulo - Evangelio
        lblEvangelios = (TextView) findViewById(R.id.lblEvangelios);
        // Titulo - Primitiva
        lblPrimitiva = (TextView) findViewById(R.id.lblPrimitiva);
        // Titulo - Epistola paulinas
        lblEPaulinas = (TextView) findViewById(R.id.lblEPaulinas);
        // Titulo - Epistola generales
        lblEGenerales = (TextView) findViewById(R.id.lblEGenerales);
        // Titulo - Revelación
        lblRevelacion = (TextView) findViewById(R.id.lblRevelacion);
        // Titulo - Herramientas
        txtTools = (TextView) findViewById(R.id.txtTools);
        // Ayuda para la Lectura de la Biblia
        btnLeerAyuda = (Button) findViewById(R.id.btnLeerAyuda);
        // These two views belong to the reading-help card, which is filled further down from
        // Obj_ayudaListado.
        txtAyudaBiblica = (TextView) findViewById(R.id.txtAyudaBiblica);
        txtDescripcionAyuda = (TextView) findViewById(R.id.txtDescripcionAyuda);
        // Ayuda para escuchar la Biblia
        btnEscucharYoutube = (Button) findViewById(R.id.btnEscucharYoutube);
        // These two views belong to the listening card, which is filled further down from
        // Obj_escuchar.
        txtEscuchar = (TextView) findViewById(R.id.txtEscuchar);
        txtDescripcionEscuchar = (TextView) findViewById(R.id.txtDescripcionEscuchar);
        // Botones - Herramientas
        txtMedidas = (TextView) findViewById(R.id.txtMedidas);
        // This description view gets no text from this class; onResume only resizes it.
        txtDescripcionMedidas = (TextView) findViewById(R.id.txtDescripcionMedidas);
        // The tool buttons are all ImageButtons, while the help, listen and measures buttons are
        // plain Buttons, so the casts must match the layout types.
        btnBuscar = (ImageButton) findViewById(R.id.btnToolsBuscador);
        btnFavoritos = (ImageButton) findViewById(R.id.btnToolsFavoritos);
        btnNotas = (ImageButton) findViewById(R.id.btnToolsNotas);
        btnAyuda = (ImageButton) findViewById(R.id.btnToolsAyuda);
        btnMarcador = (ImageButton) findViewById(R.id.btnToolsMarcador);
        btnPan = (ImageButton) findViewById(R.id.btnToolsPan);
        // Btn - AT
        btnATestamento = (ImageButton) findViewById(R.id.btnATestamento);
        // Btn - NT
        btnNTestamento = (ImageButton) findViewById(R.id.btnNTestamento);
        // Btn - Pentateuco
        btnPentateuco = (ImageButton) findViewById(R.id.btnPentateuco);
        // Btn - Hist
        btnHistoricos = (ImageButton) findViewById(R.id.btnHistoricos);
        // Btn - Poet
        btnPoeticos = (ImageButton) findViewById(R.id.btnPoeticos);
        // Btn - Prof Mayores
        btnPMayores = (ImageButton) findViewById(R.id.btnPMayores);
        // Btn - Prof Menores
        btnPMenores = (ImageButton) findViewById(R.id.btnPMenores);
        // Btn - Evangelios
        btnEvangelios = (ImageButton) findViewById(R.id.btnEvangelios);
        // Btn - Primitiva
        btnPrimitiva = (ImageButton) findViewById(R.id.btnPrimitiva);
        // Btn - Epistolas paulinas
        btnEPaulinas = (ImageButton) findViewById(R.id.btnEPaulinas);
        // Btn - Epistolas generales
        btnEGenerales = (ImageButton) findViewById(R.id.btnEGenerales);
        // Btn - Revelacion
        btnRevelacion = (ImageButton) findViewById(R.id.btnRevelacion);

        // ================================================================================================================================

        //========================================================================================
        // Asignaciones
        // ========================================================================================

        btnATestamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iATestamento = new Intent(Navegacion.this, ATestamento.class);
                startActivity(iATestamento);
            }
        });

        btnNTestamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iNTestamento = new Intent(Navegacion.this, NTestamento.class);
                startActivity(iNTestamento);
            }
        });

        btnPentateuco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iPentateuco = new Intent(Navegacion.this, Pentateuco.class);
                startActivity(iPentateuco);
            }
        });

        btnHistoricos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iHistoricos = new Intent(Navegacion.this, Historicos.class);
                startActivity(iHistoricos);
            }
        });

        btnPoeticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iPoeticos = new Intent(Navegacion.this, Poeticos.class);
                startActivity(iPoeticos);
            }
        });

        btnPMayores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iPMayores = new Intent(Navegacion.this, PMayores.class);
                startActivity(iPMayores);
            }
        });

        btnPMenores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iPMenores = new Intent(Navegacion.this, PMenores.class);
                startActivity(iPMenores);
            }
        });

        btnEvangelios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iEvangelios = new Intent(Navegacion.this, Evangelios.class);
                startActivity(iEvangelios);
            }
        });

        btnPrimitiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iPrimitiva = new Intent(Navegacion.this, Primitiva.class);
                startActivity(iPrimitiva);
            }
        });

        btnEPaulinas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iEPaulinas = new Intent(Navegacion.this, EPaulinas.class);
                startActivity(iEPaulinas);
            }
        });

        btnEGenerales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iEGenerales = new Intent(Navegacion.this, EGenerales.class);
                startActivity(iEGenerales);
            }
        });

        btnRevelacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iRevelacion = new Intent(Navegacion.this, Revelacion.class);
                startActivity(iRevelacion);
            }
        });

        // Escuchar la Biblia completa
        capitulo_youtube = new Obj_escuchar().get_escuchar();
        // The chosen entry's title is shown as the card text, and its subtitle is used as the
        // address to open; both come from the same object fixed at creation.
        txtDescripcionEscuchar.setText(capitulo_youtube.getTitulo());
        btnEscucharYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v(TAG, "===== CLICK ESCUCHAR TITULO: " + capitulo_youtube.getTitulo());
                Log.v(TAG, "===== CLICK ESCUCHAR LINK: " + capitulo_youtube.getSubtitulo());

                // Reads the field at click time, so a later reassignment of capitulo_youtube would
                // change the link opened; the same field also supplies the two log lines above.
                String url = capitulo_youtube.getSubtitulo();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Ayuda para la Biblia
        final Obj_ayudaListado ayuda = new Obj_ayudaListado(this);
        // The topic is picked once here, and the card text and both AyudaDetalle extras come from
        // it; the topic only changes when the activity is created again.
        ayudaBiblica = ayuda.getTema();
        txtDescripcionAyuda.setText(ayudaBiblica.getTitulo());
        btnLeerAyuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ayudaintent = new Intent(Navegacion.this, AyudaDetalle.class);
                // AyudaDetalle reads the extras under the keys num_item and nom_item, so renaming
                // either key here breaks that screen.
                ayudaintent.putExtra("num_item", ayuda.getIndice());
                ayudaintent.putExtra("nom_item" , ayudaBiblica.getTitulo());
                startActivity(ayudaintent);
            }
        });

        // Acciones - Herramientas - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        // Buscador
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iBuscador = new Intent(Navegacion.this, Buscador.class);
                startActivity(iBuscador);
            }
        });
        // Favoritos
        btnFavoritos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iFavoritos = new Intent(Navegacion.this, Favoritos.class);
                startActivity(iFavoritos);
            }
        });
        // Notas
        btnNotas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iNotas = new Intent(Navegacion.this, Notas.class);
                startActivity(iNotas);
            }
        });

        // Ayuda
        btnAyuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iAyuda = new Intent(Navegacion.this, Ayuda.class);
                startActivity(iAyuda);
            }
        });

        // Pan de Vida: abre la app instalada o, si falla, su ficha en la tienda
        btnPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLaunchIntentForPackage gives null when the package is not installed; passing
                // that to startActivity throws, and the catch then opens the package's store
                // listing in its place.
                try {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.lannolio.pandevida"));
                } catch ( Exception e ) {
                    startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.lannolio.pandevida")));
                }
            }
        });

        // Btn Marcador
        btnMarcador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new helper is opened on each click and closed at the end of the listener in
                // both branches, so no connection is kept between clicks.
                MiBibliaSQLiteHelper usdbh =
                        new MiBibliaSQLiteHelper(Navegacion.this, null);
                SQLiteDatabase db = usdbh.getWritableDatabase();
                // An empty string means no bookmark has been saved; the other branch expects at
                // least three parts separated by semicolons, the first two numeric.
                String marcador = usdbh.getConfiguracion(db, "MARCADOR");

                if (marcador.equals("")) {
                    Toast.makeText(getBaseContext(),
                            getString(R.string.app_bookmark_no_exits),
                            Toast.LENGTH_SHORT).show();
                } else {
                    String[] arrayMarcador;
                    String[] arrayLibro;
                    String[] arrayCapVer;
                    String descripcion;
                    // The first two parts are parsed as ints and the third is passed as a string
                    // to get_versiculo together with traduccion; a part that is not numeric makes
                    // parseInt throw.
                    arrayMarcador = marcador.split(";");
                    arrayLibro = usdbh.get_versiculo(db, Integer.parseInt(arrayMarcador[0]), Integer.parseInt(arrayMarcador[1]), arrayMarcador[2], traduccion);
                    // Index 4 of the result is split on a colon and part 1 becomes the verse
                    // number; for example "3:16" gives arrayCapVer[1] = "16", sent as 15.
                    arrayCapVer = arrayLibro[4].split(":");
                    Intent intent = new Intent(Navegacion.this, Versiculos.class);
                    intent.putExtra("nombre_libro",arrayLibro[2]);
                    // Index 1 of the result is stored one-based and sent zero-based: "43" becomes
                    // 42. The chapter at index 3 is sent unchanged.
                    intent.putExtra("libro_seleccionado", (Integer.parseInt(arrayLibro[1])-1));
                    intent.putExtra("capitulo_seleccionado", Integer.parseInt(arrayLibro[3]));
                    // Versiculos receives a zero-based verse index, hence the minus one.
                    intent.putExtra("versiculo_seleccionado", (Integer.parseInt(arrayCapVer[1])-1));
                    startActivity(intent);

                    // The toast repeats the book name at index 2 and the "chapter:verse" text at
                    // index 4, for example a prefix followed by the name and "3:16".
                    descripcion = getString(R.string.app_bookmark_in)+" "+arrayLibro[2]+" "+arrayLibro[4];
                    Toast.makeText(getBaseContext(),
                            descripcion,
                            Toast.LENGTH_SHORT).show();
                }

                //Cerramos la base de datos
                usdbh.close();
                // The helper and the database are both closed whether or not a bookmark was found.
                db.close();
            }
        });

        // Medidas Biblicas - AT
        btnMedidasAT = (Button) findViewById(R.id.btnMedidasAT);
        // Both measures buttons open the same Medidas activity and differ only in the testamento
        // extra, "AT" or "NT".
        btnMedidasAT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iMedidas = new Intent(Navegacion.this, Medidas.class);
                iMedidas.putExtra("testamento" , "AT");
                startActivity(iMedidas);
            }
        });

        // Medidas Biblicas - NT
        btnMedidasNT = (Button) findViewById(R.id.btnMedidasNT);
        btnMedidasNT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iMedidas = new Intent(Navegacion.this, Medidas.class);
                iMedidas.putExtra("testamento" , "NT");
                startActivity(iMedidas);
            }
        });
        // ========================================================================================
        // Ver si se ha actualizado la información de las bibliotecas
        // ========================================================================================

        // CARGAR VERSION INTALADA Y ANALIZAR

        int version_code_app = pref.getInt("version_code_app", BuildConfig.VERSION_CODE);

        // Guardar version code
        SharedPreferences.Editor editor = pref.edit();
        // The default above is the running version code, so on a first install the stored value
        // equals the build and no message is shown; the value just read is what gets written back.
        editor.putInt("version_code_app", version_code_app);
        // commit writes synchronously on the main thread, before the comparison below runs.
        editor.commit();

        // Revisar version dada a conocer
        Log.v( TAG , "===== version_code_app en pref: " + version_code_app );
        // Revisar version real
        Log.v( TAG , "===== version_code_app real: " + BuildConfig.VERSION_CODE );

        // SI EL USUARIO SÍ TIENE UNA VERSION VIEJA
        if ( version_code_app < BuildConfig.VERSION_CODE ) {
            // Mensaje actualización de información
            Config.mensajeActualizarInformacion(this, Config.get_biblia_por_defecto());
        }

        // Called last so every view is bound before billing callbacks can arrive; the callbacks
        // only write preferences and never touch views.
        checkSubscription();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_navegacion, menu);
        // Returning true shows the menu inflated from menu_navegacion.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch below starts one screen or opens one address and returns true to consume the
        // event; ids that match none go to the superclass.
        int id = item.getItemId();

        //Acción para el menú

        if ( id == R.id.accion_configuracion ) {
            Intent iConfiguracion = new Intent(this , Ajustes.class);
            startActivity( iConfiguracion );
            return true;
        }

        if ( id == R.id.accion_remover ) {
            Intent iRemover = new Intent( this , Remover.class );
            startActivity( iRemover );
            return true;
        }

        if ( id == R.id.accion_biblias ) {
            // The websites, channel, rating page and newsletter branches differ only in the string
            // resource they open through ACTION_VIEW.
            String url = getString( R.string.url_web );
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData( Uri.parse( url ) );
            startActivity( i );
            return true;
        }


        if ( id == R.id.accion_canal_biblia_audio ) {
            String url = getString( R.string.url_canal );
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData( Uri.parse( url ) );
            startActivity( i );
            return true;
        }

        if ( id == R.id.accion_calificar ) {
            String url = getString( R.string.url_rvr1960 );
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData( Uri.parse( url ) );
            startActivity( i );
            return true;
        }

        if ( id == R.id.accion_boletin ) {
            String url = getString( R.string.url_boletin );
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData( Uri.parse( url ) );
            startActivity( i );
            return true;
        }

        if ( id == R.id.accion_acerca )  {

            AlertDialog.Builder builderAcerca = new AlertDialog.Builder( this );
            builderAcerca.setTitle( R.string.menu_acerca );
            // The message joins the full app name, fixed text and BuildConfig.VERSION_NAME, so the
            // shown version always follows the build settings.
            builderAcerca.setMessage( getString( R.string.app_name_full ) + " de mibiblia.example \n\nv" + BuildConfig.VERSION_NAME );

            builderAcerca.setPositiveButton( R.string.btn_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // cancel only closes the dialog; the activity stays open.
                    dialog.cancel();
                }
            });

            builderAcerca.show();

            return true;

        }


        // Unhandled items, such as the home button, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only from onResume, so the title and subtitle are reset each time the screen becomes
     * visible.
     */
    private void configuracionActionBar() {

        Log.v( TAG , "===== Metodo " + "configuracionActionBar()" );

        actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            Log.v( TAG , "===== ENTRAMOS A CAMBIAR TEXTO actionBar" );
            actionBar.setTitle(getString(R.string.app_name_full));
            // onResume overwrites this subtitle right after this call with "Clasico" or "Premium",
            // so what stays visible depends on pref_sus_prm.
            actionBar.setSubtitle(estadoSuscripcion);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v( TAG , "===== onStart(): ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v( TAG , "===== onRestart(): ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v( TAG , "===== onResume(): ");
        // Order matters: the action bar is reset first, then the background, then the fonts, and
        // the premium check at the end has the final word on the subtitle.
        configuracionActionBar();
        // Cargar imagen de fondo de hilo como patron
        Config.setFondo(pref, this);
        // Tamaño título
        float tamano_titulo = Float.valueOf(pref.getString("pref_tamano_letra_titulo", "0" ));
        Log.v( TAG , "===== FLOAT tamanoTitulo     : " + tamano_titulo );
        if ( tamano_titulo != 0 ) {
            // A stored "18" becomes 18 sp applied to the five section titles; scaled pixels follow
            // the system font scale.
            txtTools.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_titulo);
            txtTestamento.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_titulo);
            txtAyudaBiblica.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_titulo);
            txtMedidas.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_titulo);
            txtEscuchar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_titulo);
        }
        // Tamaño nombre de libros
        float tamano_versiculos = Float.valueOf(pref.getString("pref_tamano_letra_versiculo", "0" ));
        Log.v( TAG , "===== FLOAT tamanoVersiculos : " + tamano_versiculos);
        if ( tamano_versiculos != 0 ) {
            lblATestamento.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblNTestamento.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblPentateuco.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblHistoricos.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblPoeticos.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblPMayores.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblPMenores.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblEvangelios.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblPrimitiva.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblEPaulinas.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblEGenerales.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            lblRevelacion.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);

            txtDescripcionAyuda.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            txtDescripcionMedidas.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
            txtDescripcionEscuchar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_versiculos);
        }

        // Reads the flag last written by checkSubscription; a missing key counts as not premium,
        // so a fresh install shows the premium button until billing reports a purchase.
        if (pref.getBoolean("pref_sus_prm", false) == false) {
            // si no es premium
            getSupportActionBar().setTitle(getString(R.string.app_name_full));
            getSupportActionBar().setSubtitle("Clasico");
            Log.v( TAG , "===== MOSTRAR BOTON REMOVER ANUNCIOS");

            // VISIBLE and GONE switch the button; GONE also frees its space in the layout.
            btnHaztePremium.setVisibility(View.VISIBLE);
        } else {
            getSupportActionBar().setTitle(getString(R.string.app_name_full));
            getSupportActionBar().setSubtitle("Premium");
            Log.v( TAG , "===== OCULTAR BOTON REMOVER ANUNCIOS");

            btnHaztePremium.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v( TAG , "===== onPause(): ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v( TAG , "===== onStop(): ");
    }

    @Override
    protected void onDestroy() {
        // Nothing is released here; the BillingClient started in checkSubscription is not closed.
        super.onDestroy();
        Log.v( TAG , "===== onDestroy(): ");
    }

    @Override
    public void onBackPressed(){
        Log.v( TAG , "===== onBackPressed(): ");
        // Back asks for confirmation instead of leaving the screen at once.
        AlertDialog.Builder salir = new AlertDialog.Builder(this);
        salir.setTitle(getString(R.string.app_exit_title));
        salir.setMessage(
                "¿" + getString(R.string.app_exit_description) + " " + getString(R.string.app_name) + "?"
                );
        salir.setPositiveButton(R.string.btn_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // finish closes this activity, and then the dialog is dismissed.
                finish(); // Metodo especial para salir

                dialog.cancel();

            }
        });
        salir.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Cancel only dismisses the dialog, so the user stays on the screen.
                dialog.cancel();

            }
        });
        salir.show();
    }

    /**
     * Connects a new BillingClient, queries subscription purchases once the connection succeeds,
     * and stores the result as pref_sus_prm. The result is asynchronous and does not refresh the
     * screen; onResume reads it next time. Each onCreate builds a new client.
     */
    private void checkSubscription() {
        Log.v("Navegacion", "===== checkSubscription(): ");

        final android.app.Activity activity = this;
        // Establish connection to billing client
        final BillingClient finalBillingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(( billingResult, list ) -> { })
                .build();
        // The field keeps the client reachable; the callbacks use the final local copy, which
        // lambdas and anonymous classes can capture.
        billingClient = finalBillingClient;

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d("Navegacion", "===== onBillingSetupFinished() billingResult recibido, analizar codigo de respuesta: " + billingResult.getResponseCode());
                // Any response other than OK skips the query and leaves the stored flag as it was.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Query for purchases
                    finalBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            ( billingResult1, list ) -> {
                                // A failed query leaves the flag unchanged, so the last known
                                // state stays in effect.
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    Log.d("Navegacion", "===== Suscripciones compradas: " + list.size());
                                    // Actualizar el estado de la suscripción aquí
                                    if (list != null && list.size() > 0) {


                                        // The flag is reset to false first, and any purchase in
                                        // state 1 then sets it back to true, so one matching
                                        // purchase is enough for premium.
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putBoolean("pref_sus_prm", false);
                                        editor.commit();

                                        for (Purchase purchase : list) {
                                            Log.d("Navegacion", "===== Estado de la compra: " + purchase.getPurchaseState());

                                            // Purchases in any other state leave the false written
                                            // above in place.
                                            if (purchase.getPurchaseState() == 1) {
                                                // La compra se ha completado con éxito
                                                SharedPreferences.Editor editor2 = pref.edit();
                                                editor2.putBoolean("pref_sus_prm", true);
                                                editor2.commit();

                                                Log.d("Navegacion", "===== Checkeo de suscripcion: " + "PREMIUM (Comprado)");
                                            }
                                        }
                                    } else {
                                        // An empty list, which means no subscriptions, clears the
                                        // flag, so a lapsed subscription turns the app back to the
                                        // basic mode.
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putBoolean("pref_sus_prm", false);
                                        editor.commit();

                                        Log.d("Navegacion", "===== Checkeo de suscripcion: " + "CLASICO (Sin suscripciones)");
                                    }
                                }
                            }
                    );
                }
            }

            // A lost connection is not retried, so the flag keeps its last stored value until the
            // next onCreate.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
