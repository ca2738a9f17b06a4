/*
 * Describes one MediaStore entry. Its DiffUtil callback pairs list items by id, then compares all
 * five constructor fields through data-class equality to decide whether a row must be rebound.
 */
package us.tallerio.nvtkit.util

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import java.util.Date

data class MediaStoreBean(val id: Long, val displayName: String, val dateAdded: Date, val contentUri: Uri, val relativePath: String) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MediaStoreBean>() {
            override fun areItemsTheSame(oldItem: MediaStoreBean, newItem: MediaStoreBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MediaStoreBean, newItem: MediaStoreBean): Boolean {
                // Generated data-class equals, so a change in any field, such as displayName,
                // marks the contents as changed.
                return oldItem == newItem
            }
        }
    }

}
