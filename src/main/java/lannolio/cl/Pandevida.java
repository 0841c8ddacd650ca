/*
 * Shows one verse picked at random from a fixed in-memory list, with its reference as a title, and
 * loads a banner ad below it. Field initializers run before onCreate: rand is built, indice is
 * drawn from it, and dia is filled. onCreate then inflates the layout, reads two font sizes from
 * the default shared preferences, fills the verse and reference labels from dia[indice], and sends
 * an ad request. The reference and verse views share the selected entry, so both always come from
 * the same Versiculodia.
 */
package lannolio.cl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Random;

/**
 * The layout must contain LblVersiculo, LblOrigen and adView1; if an id is absent, findViewById
 * returns null and the following setText or loadAd call throws NullPointerException.
 */
public class Pandevida extends Activity {
	
	/**
	 * Assigned only in onCreate, so it is null while field initializers run and must not be read
	 * from any of them.
	 */
	SharedPreferences pref;
	
	/**
	 * A fresh unseeded Random per instance. It must stay declared above indice, because Java
	 * rejects a field initializer that reads a later-declared field by its simple name.
	 */
	Random rand = new Random();
	
	/**
	 * The index is drawn once, when the activity instance is built, so the verse stays the same
	 * while it lives. A new instance, such as one recreated after rotation, draws again. The bound
	 * must equal dia.length: nextInt(39) yields 0 to 38, one value per entry. If an entry is added
	 * without raising the bound, the new entry is never shown. If an entry is removed, dia[indice]
	 * throws ArrayIndexOutOfBoundsException.
	 */
	int indice = rand.nextInt(39);
	
	private Versiculodia[] dia = new Versiculodia[] {
			new Versiculodia("Proverbios 15:13", "El coraz\u00f3n alegre hermosea el rostro; mas por el dolor del coraz\u00f3n el esp\u00edritu se abate."),
			new Versiculodia("Proverbios 17:22", "El coraz\u00f3n alegre constituye buen remedio; mas el esp\u00edritu triste seca los huesos."),
			new Versiculodia("Juan 16: 33", "Estas cosas os he hablado para que en m\u00ed teng\u00e1is paz. En el mundo tendr\u00e9is aflicci\u00f3n; pero confiad, yo he vencido al mundo."),
			new Versiculodia("Hechos 27:25", "Por tanto, oh varones, tened buen \u00e1nimo; porque yo conf\u00edo en Dios que ser\u00e1 as\u00ed como se me ha dicho."),
			new Versiculodia("Deuteronomio 31:6", "Esforzaos y cobrad \u00e1nimo; no tem\u00e1is, ni teng\u00e1is miedo de ellos, porque Jehov\u00e1 tu Dios es el que va contigo; no te dejar\u00e1, ni te desamparar\u00e1."),
			new Versiculodia("Salmos 31:24", "Esforzaos todos vosotros los que esper\u00e1is en Jehov\u00e1, y tome aliento vuestro coraz\u00f3n."),
			new Versiculodia("Nehem\u00edas 8:10", "...no os entristezc\u00e1is, porque el gozo de Jehov\u00e1 es vuestra fuerza."),
			new Versiculodia("1 Tesalonicenses 5:16-18", "Estad siempre gozosos. Orad sin cesar. Dad gracias en todo, porque esta es la voluntad de Dios para con vosotros en Cristo Jes\u00fas."),
			new Versiculodia("Habacuc 3:17-18", "Aunque la higuera no florezca, ni en las vides haya frutos, aunque falte el producto del olivo, y los labrados no den mantenimiento, y las ovejas sean quitadas de la majada, y no haya vacas en los corrales; con todo, yo me alegrar\u00e9 en Jehov\u00e1, y me gozar\u00e9 en el Dios de mi salvaci\u00f3n."),
			new Versiculodia("G\u00e9nesis 2:23","Dijo entonces Ad\u00e1n: esto es ahora hueso de mis huesos y carne de mi carne; \u00e9sta ser\u00e1 llamada Varona, porque del var\u00f3n fue tomada."),
			new Versiculodia("G\u00e9nesis 2:24", "Por tanto, dejar\u00e1 el hombre a su padre y a su madre, y se unir\u00e1 a su mujer, y ser\u00e1n una sola carne."),
			new Versiculodia("Proverbios 5:18-19", "Sea bendito tu manantial, y al\u00e9grate con la mujer de tu juventud, como cierva amada y graciosa gacela. Sus caricias te satisfagan en todo tiempo, y en su amor recr\u00e9ate siempre."),
			new Versiculodia("Eclesiast\u00e9s 9:9", "Goza de la vida con la mujer que amas, todos los d\u00edas de la vida de tu vanidad que te son dados debajo del sol, todos los d\u00edas de tu vanidad; porque esta es tu parte en la vida, y en tu trabajo con que te afanas debajo del sol."),
			new Versiculodia("Efesios 5:25","Maridos, amad a vuestras mujeres, as\u00ed como Cristo am\u00f3 a la iglesia, y se entreg\u00f3 a s\u00ed mismo por ella..."),
			new Versiculodia("Marcos 10:7-8", "Por esto dejar\u00e1 el hombre a su padre y a su madre, y se unir\u00e1 a su mujer, y los dos ser\u00e1n una sola carne; as\u00ed que no son ya m\u00e1s dos, sino uno."),
			new Versiculodia("Eclesiast\u00e9s 7:14", "En el d\u00eda del bien goza del bien; y en el d\u00eda de la adversidad considera. Dios hizo tanto lo uno como lo otro, a fin de que el hombre nada halle despu\u00e9s de \u00e9l."),
			new Versiculodia("Ruth 1:16-17","No me ruegues que te deje, y me aparte de ti; porque a dondequiera que t\u00fa fueres, ir\u00e9 yo, y dondequiera que vivieres, vivir\u00e9. Tu pueblo ser\u00e1 mi pueblo, y tu Dios mi Dios. Donde t\u00fa murieres, morir\u00e9 yo, y all\u00ed ser\u00e9 sepultada..."),
			new Versiculodia("Proverbios 17:17", "En todo tiempo ama el amigo, y es como un hermano en tiempo de angustia."),
			new Versiculodia("Proverbios 18:24","El hombre que tiene amigos ha de mostrarse amigo; y amigo hay m\u00e1s unido que un hermano."),
			new Versiculodia("Proverbios 19:4", "Las riquezas traen muchos amigos; mas el pobre es apartado de su amigo."),
			new Versiculodia("Juan 15:13", "Nadie tiene mayor amor que este, que uno ponga su vida por sus amigos."),
			new Versiculodia("Proverbios 17:9", "El que cubre la falta busca amistad; mas el que la divulga, aparta al amigo."),
			new Versiculodia("Proverbios 27:9", "El ung\u00fcento y el perfume alegran el coraz\u00f3n, y el cordial consejo del amigo, al hombre."),
			new Versiculodia("Proverbios 27:10", "No dejes a tu amigo, ni al amigo de tu padre; ni vayas a la casa de tu hermano en el d\u00eda de tu aflicci\u00f3n. Mejor es el vecino cerca que el hermano lejos."),
			new Versiculodia("Proverbios 27:17","Hierro con hierro se aguza; y as\u00ed el hombre aguza el rostro de su amigo."),
			new Versiculodia("Eclesiast\u00e9s 4:9-10","Mejores son dos que uno; porque tienen mejor paga de su trabajo. Porque si cayeren, el uno levantar\u00e1 a su compa\u00f1ero; pero \u00a1ay del solo! que cuando cayere, no habr\u00e1 segundo que lo levante."),
			new Versiculodia("Marcos 11:25","Y cuando est\u00e9is orando, perdonad, si ten\u00e9is algo contra alguno, para que tambi\u00e9n vuestro Padre que est\u00e1 en los cielos os perdone a vosotros vuestras ofensas. Porque si vosotros no perdon\u00e1is, tampoco vuestro Padre que est\u00e1 en los cielos os perdonar\u00e1 vuestras ofensas."),
			new Versiculodia("Lucas 17:4", "Y si siete veces al d\u00eda pecare contra ti, y siete veces al d\u00eda volviere a ti, diciendo: Me arrepiento; perd\u00f3nale."),
			new Versiculodia("Efesios 4:32", "Antes sed benignos unos con otros, misericordiosos, perdon\u00e1ndoos unos a otros, como Dios tambi\u00e9n os perdon\u00f3 a vosotros en Cristo."),
			new Versiculodia("Efesios 4:2", "...con toda humildad y mansedumbre, soport\u00e1ndoos con paciencia los unos a los otros en amor..."),
			new Versiculodia("Mateo 18:21", "Entonces se le acerc\u00f3 Pedro y le dijo: Se\u00f1or, \u00bfcu\u00e1ntas veces perdonar\u00e9 a mi hermano que peque contra m\u00ed? \u00bfHasta siete? Jes\u00fas le dijo: No te digo hasta siete, sino aun hasta setenta veces siete."),
			new Versiculodia("Lucas 6:37-38", "No juzgu\u00e9is, y no ser\u00e9is juzgados; no conden\u00e9is, y no ser\u00e9is condenados; perdonad, y ser\u00e9is perdonados. Dad, y se os dar\u00e1; medida buena, apretada, remecida y rebosando dar\u00e1n en vuestro regazo; porque con la misma medida con que med\u00eds, os volver\u00e1n a medir."),
			new Versiculodia("\u00c9xodo 20:7", "No tomar\u00e1s el nombre de Jehov\u00e1 tu Dios en vano; porque no dar\u00e1 por inocente Jehov\u00e1 al que tomare su nombre en vano."),
			new Versiculodia("\u00c9xodo 20:12",  "Honra a tu padre y a tu madre, para que tus d\u00edas se alarguen en la tierra que Jehov\u00e1 tu Dios te da."),
			new Versiculodia("\u00c9xodo 20:13", "No matar\u00e1s."),
			new Versiculodia("\u00c9xodo 20:14", "No cometer\u00e1s adulterio. "),
			new Versiculodia("\u00c9xodo 20:15", "No hurtar\u00e1s."),
			new Versiculodia("\u00c9xodo 20:16",  "No hablar\u00e1s contra tu pr\u00f3jimo falso testimonio. "),
			new Versiculodia("\u00c9xodo 20:17", "No codiciar\u00e1s la casa de tu pr\u00f3jimo, no codiciar\u00e1s la mujer de tu pr\u00f3jimo, ni su siervo, ni su criada, ni su buey, ni su asno, ni cosa alguna de tu pr\u00f3jimo.")

	};
	
	
    /**
     * Runs after the field initializers, so indice and dia are already set here.
     */
    @Override
    public void onCreate(Bundle icicle) {
        // super.onCreate must run first and setContentView must come before any findViewById,
        // since the views only exist once the layout is inflated.
        super.onCreate(icicle);
        setContentView(R.layout.pandevida);
		
		// PreferenceActivity screens persist to this default store, so values saved in
		// PreferenciasOpciones are the ones read here.
		pref = PreferenceManager.getDefaultSharedPreferences(this);
        
		TextView versiculo = (TextView) findViewById(R.id.LblVersiculo);
		// Same index as the reference label below, so the verse and its reference match.
		versiculo.setText(dia[indice].get_versiculo());
    	
		// The size is stored as a string and parsed with Float.valueOf; a missing key gives "20",
		// so 20 sp, while a stored value that is not a number makes Float.valueOf throw
		// NumberFormatException and onCreate fails.
		float tamanoVersiculos= Float.valueOf(pref.getString("prefFontTexto", "20"));
		
    	// The unit is scaled points, so the size follows the screen density and the user's font scale.
    	versiculo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoVersiculos);
    	
        TextView origen = (TextView) findViewById(R.id.LblOrigen);
        // origen holds the reference, for example "Proverbios 15:13", shown as the title above the
        // verse.
        origen.setText(dia[indice].get_origen());
    	
		// Same key and default ("23") as the label in WidgetConfig, so one setting sizes both
		// titles.
		float tamanoTitulo= Float.valueOf(pref.getString("prefFontTituloIndice", "23"));
    	
        origen.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamanoTitulo);
        
        AdView adview = (AdView) findViewById(R.id.adView1);

    	// setTesting(false) asks for live ads rather than test ads; loadAd starts the request and
    	// the ad fills the view when it arrives.
    	AdRequest re = new AdRequest();
    	
    	re.setTesting(false);

    	adview.loadAd(re);
    	
     }
    
}
