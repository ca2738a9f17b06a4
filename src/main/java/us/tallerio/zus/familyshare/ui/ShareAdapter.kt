/*
 * Shows a vehicle's share invitations in a RecyclerView and reports delete taps through
 * UnShareAction. The rows live in shareListVOs. insertRelation, updateRelations, removeRelation
 * and removeAllRelations change that list and notify the RecyclerView. Each row's FamilyShareVH
 * copies an invitation's id and email into its fields on every bind, so a tap always reports the
 * row that is currently bound. One LayoutInflater is created on attach or on first use, reused for
 * every row and dropped on detach.
 */
package us.tallerio.zus.familyshare.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share.ShareInvitation
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

class ShareAdapter : RecyclerView.Adapter<FamilyBaseVH>() {
    /**
     * The adapter's owner implements this to receive delete taps; id and email arrive as empty
     * strings when the bound invitation had none.
     */
    interface UnShareAction {
        fun unShareEvent(id: String, email: String)
    }
    /**
     * Public and mutable: changing it directly skips the notify calls that the helper methods
     * make.
     */
    val shareListVOs = arrayListOf<ShareInvitation>()
    var unShareAction: UnShareAction? = null

    override fun getItemCount() = shareListVOs.size
    override fun onBindViewHolder(holder: FamilyBaseVH, position: Int) {
        holder.refresh(shareListVOs[position], position)
    }

    private var inflater: LayoutInflater? = null
    /**
     * viewType is ignored, so every row uses the same layout and FamilyShareVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyBaseVH {
        val inflater = lazyInflater(parent.context)
        val view = inflater.inflate(R.layout.item_family_share_list_content, parent, false)
        return FamilyShareVH(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        lazyInflater(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        inflater = null
    }

    /**
     * Returns the cached inflater when there is one, so the first caller's context is kept until
     * onDetachedFromRecyclerView clears it.
     */
    private fun lazyInflater(context: Context): LayoutInflater {
        if (inflater != null) {
            return inflater!!
        }

        val inflater = LayoutInflater.from(context)
        this.inflater = inflater
        return inflater
    }

    inner class FamilyShareVH(itemView: View) : FamilyBaseVH(itemView) {
        private val context: Context
        private var share: Boolean? = null
        private var shareId: String? = null
        private var toEmail: String? = null
        var avatar: RoundImageView = itemView.findViewById(R.id.aiv_shared_by)
        var email: TextView = itemView.findViewById(R.id.tv_shared_by_email)
        var unShareBtn: ImageView = itemView.findViewById(R.id.imgShareDelete)
        var name: TextView = itemView.findViewById(R.id.tv_shared_by_name)


        init {
            context = itemView.context
            // Set once per holder. It reads shareId and toEmail at tap time instead of capturing
            // them, so a recycled holder reports the invitation it was last bound to.
            unShareBtn.setOnClickListener {
                unShareAction?.unShareEvent(shareId ?: "", toEmail ?: "")
            }
        }

        private fun setMyVehicleSharedByOther() {
            avatar.borderColor = SkinUtils.getColor(R.color.active_text_or_icon)
            avatar.borderWidth = ResourceUtils.getDimenFloat(R.dimen.dp_1)
        }

        private fun setOtherVehicleSharedByMe() {
            avatar.borderColor = SkinUtils.getColor(R.color.gray_main)
            avatar.borderWidth = ResourceUtils.getDimenFloat(R.dimen.dp_1)
        }

        override fun refresh(vo: ShareInvitation, position: Int) {
            shareId = vo.id
            toEmail = vo.toEmail
            share = vo.isShare
            // TextUtils.equals handles null, and two null emails count as equal, so that case
            // takes this branch.
            if (TextUtils.equals(vo.toEmail, vo.currentUserEmail)) {
                setMyVehicleSharedByOther()
            } else {
                setOtherVehicleSharedByMe()
            }
            email.text = toEmail
            // The delete button shows on a row addressed to the current user, and otherwise only
            // when vo.isHost is true. For example, a host sees it on someone else's invite, while
            // a non-host does not.
            if (TextUtils.equals(vo.toEmail, vo.currentUserEmail)) {
                unShareBtn.visibility = View.VISIBLE
            } else {
                if (vo.isHost) {
                    unShareBtn.visibility = View.VISIBLE
                } else {
                    unShareBtn.visibility = View.GONE
                }
            }
            name.text = vo.name
            ZusImageLoader.display(vo.arcUrl, avatar)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun insertRelation(shareRelationListVO: ShareInvitation) {
        shareListVOs.add(shareRelationListVO)
        notifyDataSetChanged()
    }

    fun updateRelations(sharingShareRelationListVO: ShareInvitation) {
        // Only the first invitation with a matching id gets the new request time. An unknown id
        // changes nothing, yet all rows are still redrawn.
        for (shareListVO in shareListVOs) {
            if (shareListVO.id == sharingShareRelationListVO.id) {
                shareListVO.updateRequestTime(sharingShareRelationListVO.requestAt)
                break
            }
        }
        notifyItemRangeChanged(0, itemCount)
    }

    fun removeRelation(id: String) {
        // indexOfFirst gives -1 when no invitation has this id, and the guard below turns that
        // into a no-op; with duplicate ids only the first one is removed.
        val index = shareListVOs.indexOfFirst {
            it.id == id
        }
        if (index >= 0) {
            shareListVOs.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAllRelations() {
        shareListVOs.clear()
        notifyDataSetChanged()
    }
}
