package lannolio.cl;

import java.util.ArrayList;

/**
 * One chapter as XMLHandler reads it: the book, the chapter and every verse text in document
 * order.
 */
public class CapituloParsingXML {

	private String num_libro;
	private String nom_libro;
	private String num_capitulo;
	private String versiculos;
	private ArrayList<String> lista_versiculos = new ArrayList<String>();

	public void set_num_libro(String num_libro) {
		this.num_libro = num_libro;
	}

	public void set_nom_libro(String nom_libro) {
		this.nom_libro = nom_libro;
	}

	public void set_num_capitulo(String num_capitulo) {
		this.num_capitulo = num_capitulo;
	}

	public void set_versiculos(String versiculos) {
		this.versiculos = versiculos;
	}

	public void set_add_list_versiculos(String versiculo) {
		lista_versiculos.add(versiculo);
	}

	public String[] get_lista_all_versiculos() {
		return lista_versiculos.toArray(new String[lista_versiculos.size()]);
	}
}
