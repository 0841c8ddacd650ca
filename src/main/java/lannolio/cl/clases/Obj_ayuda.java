/*
 * Holds one verse of a help topic as six strings, numbers included, set once in the constructor
 * and only read afterwards. There are no setters, so an entry never changes after it is built.
 */
package lannolio.cl.clases;

/**
 * One verse of a help topic: the reference as written, the book name and numbers, and the verse text.
 */
public class Obj_ayuda {

    private String descripcion;
    private String nombre_libro;
    private String numero_libro;
    private String numero_capitulo;
    private String numero_versiculo;
    private String texto_versiculo;

    /**
     * All six parameters are Strings, so swapped arguments still compile. Callers must keep this
     * order.
     */
    public Obj_ayuda(String descripcion, String nombre_libro, String numero_libro, String numero_capitulo, String numero_versiculo, String texto_versiculo) {
        this.descripcion = descripcion;
        this.nombre_libro = nombre_libro;
        this.numero_libro = numero_libro;
        this.numero_capitulo = numero_capitulo;
        this.numero_versiculo = numero_versiculo;
        this.texto_versiculo = texto_versiculo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getNombre_libro() {
        return nombre_libro;
    }

    public String getNumero_libro() {
        return numero_libro;
    }

    public String getNumero_capitulo() {
        return numero_capitulo;
    }

    public String getNumero_versiculo() {
        return numero_versiculo;
    }

    public String getTexto_versiculo() {
        return texto_versiculo;
    }
}
