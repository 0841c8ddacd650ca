/*
 * Holds one verse reference, a book number, chapter number and "chapter:verse" string, set only in
 * the constructor and read back through getters.
 */
package lannolio.cl.clases;

public class VersiculoDia {
    private int num_libro;
    private int num_capitulo;
    /**
     * Nothing checks that the part before the colon equals num_capitulo.
     */
    private String num_versiculo;

    public VersiculoDia(int num_libro, int num_capitulo, String num_versiculo) {
        this.num_libro = num_libro;
        this.num_capitulo = num_capitulo;
        this.num_versiculo = num_versiculo;
    }

    public int get_num_libro(){
        return this.num_libro;
    }

    public int get_num_capitulo(){
        return this.num_capitulo;
    }

    public String get_num_versiculo(){
        return this.num_versiculo;
    }
}
