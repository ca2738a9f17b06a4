/*
 * Row holder that shows one MAC address string. bindData writes the given value into the row's
 * text view each time it is called.
 */
package us.tallerio.zus.cam.ota.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import us.tallerio.zus.R

class MacInfoVH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mac_info, parent, false)) {

    fun bindData(macAddressValue: String) {
        itemView.findViewById<TextView>(R.id.tvMacAddressValue).text = macAddressValue
    }

}
