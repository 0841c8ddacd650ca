package lannolio.cl;

/**
 * These are two parallel tables indexed by the same 0-based book number: index 0 is Génesis, 38
 * Malaquías, 39 Mateo and 65 Apocalipsis. Both hold 66 entries and must stay aligned.
 */
public class Obj_capitulo{
	private int[] capitulos = {50, 40, 27, 36, 34, 24, 21, 4, 31, 24, 22, 25, 29, 36, 10, 13, 10, 42, 150, 31, 12, 8, 66, 52, 5, 48, 12, 14, 3, 9, 1, 4, 7, 3, 3, 3, 2, 14, 4, 28, 16, 24, 21, 28, 16, 16, 13, 6, 6, 4, 4, 5, 3, 6, 4, 3, 1, 13, 5, 5, 3, 5, 1, 1, 1, 22};
	private String[] nombre = {new String("Génesis"), new String("Éxodo"), new String("Levítico"), new String("Números"), new String("Deuteronomio"), new String("Josué"), new String("Jueces"),
			new String("Rut"), new String("1º de Samuel"), new String("2º de Samuel"), new String("1º de Reyes"),new String("2º de Reyes"),new String("1º de Crónicas"), new String("2º de Crónicas"),
			new String("Esdras"), new String("Nahemías"), new String("Ester"), new String("Job"), new String("Los Salmos"), new String("Proverbios"), new String("Eclesiastés"), new String("Cantar de los Cantares"),
			new String("Isaías"), new String("Jeremías"), new String("Lamentaciones de Jeremías"),new String("Ezequiel"),new String("Daniel"),new String("Oseas"),new String("Joel"), new String("Amós"), new String("Abdías"), new String("Jonas"), 
			new String("Miqueas"), new String("Nahúm"), new String("Habacuc"), new String("Sofonías"), new String("Hageo"), new String("Zacarías"), new String("Malaquías"), 
			new String("Mateo"), new String("Marcos"), new String("Lucas"), new String("Juan"), new String("Los Hechos"), new String("Romanos"), new String("1º de Corintios"), 
			new String("2º de Corintios"), new String("Gálatas"), new String("Efesios"), new String("Filipenses"), new String("Colosenses"), new String("1º de Tesalonicenses"), 
			new String("2º de Tesalonicenses"), new String("1º de Timoteo"), new String("2º de Timoteo"), new String("Tito"), new String("Filemón"), new String("Hebreos"), new String("Santiago"), 
			new String("1º de Pedro"), new String("2º de Pedro"), new String("1º de Juan"), new String("2º de Juan"), new String("3º de Juan"), new String("Judas"), new String("Apocalipsis")};
	
	
	/**
	 * There is no range check, so a num_libro outside 0–65 throws ArrayIndexOutOfBoundsException.
	 * Example: getCapitulos(39) is 28 and getCapitulos(18) is 150.
	 */
	public int getCapitulos(int num_libro)
	{
		return (capitulos[num_libro]);
		 
	}
	public String getNombre(int num_libro)
	{
		return (nombre[num_libro]);		
	}
}
