/*
 * Realm-stored record holding title, content, image and click URLs and start and end times, parsed
 * by Gson.
 */
package us.tallerio.db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class OperationDO : RealmObject(), Serializable {
        @SerializedName("clickUrl")
        var clickUrl: String? = null
        @SerializedName("content")
        var content: String? = null
        @SerializedName("createdAt")
        var createdAt: Long = 0
        @SerializedName("endedAt")
        var endedAt: Long = 0
        /**
         * Realm primary key, so ids must be unique.
         */
        @PrimaryKey
        @SerializedName("id")
        var id: String? = null
        @SerializedName("imageUrl")
        var imageUrl: String? = null
        /**
         * No SerializedName here; Gson maps it by field name.
         */
        var saveTime: Long = 0
        /**
         * Indexed to speed Realm queries filtering on startedAt.
         */
        @Index
        @SerializedName("startedAt")
        var startedAt: Long = 0
        @SerializedName("title")
        var title: String? = null
        @SerializedName("updatedAt")
        var updatedAt: Long = 0
}
