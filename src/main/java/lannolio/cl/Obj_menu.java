/*
 * Holds a menu cell's image key, which the home grid adapter maps to a drawable, and its label.
 */
package lannolio.cl;

public class Obj_menu
{
  private String imagen;
  private String texto;
  
  
  public Obj_menu(String imagen, String texto)
  {
    super();
    this.imagen = imagen; 
    this.texto = texto;
  }
   
  public String getImagen()
  {
    return(imagen);
  }
  
  public String getTexto()
  {
    return(texto);
  }
}
