/*
 * Abstract RecyclerView view holder whose subclasses redraw a row from a ShareInvitation and its
 * position.
 */
package us.tallerio.zus.familyshare.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.share.ShareInvitation

abstract class FamilyBaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun refresh(vo: ShareInvitation, position: Int)
}
