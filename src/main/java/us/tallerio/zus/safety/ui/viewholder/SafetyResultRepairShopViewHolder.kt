package us.tallerio.zus.safety.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import us.tallerio.zus.R
import us.tallerio.zus.safety.data.model.SafetyItemHeader

/**
 * The card that leads from a scan result to the nearby repair shops. It shows fixed text; a tap
 * reaches onItemClickListener.
 */
class SafetyResultRepairShopViewHolder(parent: ViewGroup) :
    SafetyBaseViewHolder<SafetyItemHeader>(LayoutInflater.from(parent.context).inflate(R.layout.item_safety_result_repairshop, parent, false))
