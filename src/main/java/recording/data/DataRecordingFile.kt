/*
 * Stores one recording session as a Realm object that Gson also maps: a list of DataRecording
 * readings, start and end times, two JSON strings kept alongside, and a recording type held as a
 * string. recordingTypeEnum parses that string on read and stores the enum's name on write, so
 * both views stay in step. The id defaults to a random UUID.
 */
package recording.data

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import us.tallerio.db.model.dashboard.RecordingType

open class DataRecordingFile constructor(
        startTime: Long = 0,
        endTime: Long = 0,
        list: RealmList<DataRecording>? = null,
        recordingType: String = "",
        tilesDashboardListJson: String = "",
        defaultListJson: String = "",
        id: String = UUID.randomUUID().toString()
) : RealmObject() {

    @SerializedName("startTime")
    open var startTime: Long = startTime

    @SerializedName("endTime")
    open var endTime: Long = endTime

    /**
     * Nullable and null by default, so code reading it must treat a missing list separately from
     * an empty one.
     */
    @SerializedName("list")
    open var list: RealmList<DataRecording>? = list

    @SerializedName("recordingType")
    open var recordingType: String = recordingType

    @SerializedName("tilesDashboardListJson")
    open var tilesDashboardListJson: String = tilesDashboardListJson

    @SerializedName("defaultListJson")
    open var defaultListJson: String = defaultListJson

    @SerializedName("id")
    @PrimaryKey
    open var id: String = id

    // The setter is an overload of the string setter for recordingType.
    var recordingTypeEnum: RecordingType
        get() = RecordingType.parseString(recordingType)
        @JvmName("setRecordingType")
        set(value) {
            recordingType = value.name
        }

}
