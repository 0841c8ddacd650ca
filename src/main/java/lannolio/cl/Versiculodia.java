/*
 * Holds a verse reference and its text; both are set only by the constructor.
 */
package lannolio.cl;

public class Versiculodia {
	
	private String origen;
	private String versiculo;

	public Versiculodia(String o, String v) {
		origen = o;
		versiculo = v;
	}	
	
	public String get_origen() {
		return origen;
	}

	public String get_versiculo() {
		return versiculo;
	}

}
