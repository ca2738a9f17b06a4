/*
 * One Gson-mapped initialization step: the "cmd" list of command strings and its "retry" count.
 */
package app.obd.command

import com.google.gson.annotations.SerializedName

class ObdInitConfigItem(@SerializedName("cmd") val cmd: List<String>, @SerializedName("retry") val retry: Int) {
    override fun toString(): String {
        return "ObdInitConfigItem(cmd=$cmd, retry=$retry)"
    }
}
