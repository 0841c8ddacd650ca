package lannolio.cl.clases;

/**
 * One row of a list: a title and the text under it (a description, a link or a reference).
 */
public class Obj_listado {

    private String titulo;
    private String subtitulo;

    public Obj_listado(String titulo, String subtitulo) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }
}
