/*
 * Callback that receives a clicked row's view and its adapter position.
 */
package lannolio.cl.clases.compra;

import android.view.View;

public interface IRecyclerClickListener {

    void OnClick(View view, int position);
}
