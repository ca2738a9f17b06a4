/*
 * Stores a special offer as a Realm object filled from JSON by Gson, and supports list diffing:
 * items match by id, and contents match by equals.
 */
package app.offers

import com.google.gson.annotations.SerializedName
import diff.Diffable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SpecialOffer : RealmObject(), Diffable {
    @SerializedName("id")
    @PrimaryKey
    var id: String? = null
        get() = field
        set(value) { field = value }

    @SerializedName("name")
    var name: String? = null
        get() = field
        set(value) { field = value }

    @SerializedName("content")
    var content: String? = null
        get() = field
        set(value) { field = value }

    override fun areItemsTheSame(new: Diffable): Boolean {
        return new is SpecialOffer && id == new.id
    }

    override fun areContentsTheSame(new: Diffable): Boolean {
        return new is SpecialOffer && this == new
    }

    /**
     * Equality ignores id and compares only name and content, so two offers with different ids but
     * the same text are equal. hashCode uses the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SpecialOffer

        if (name != other.name) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }
}
