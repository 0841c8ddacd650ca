/*
 * Callback contract that receives the position of a clicked list item.
 */
package lannolio.cl.clases.inapp.interfaces;

public interface RecycleViewInterface {
     void onItemClick(int position);
}
