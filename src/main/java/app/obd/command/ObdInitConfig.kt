/*
 * Gson-mapped wrapper whose "ats" JSON array becomes the list of initialization steps.
 */
package app.obd.command

import com.google.gson.annotations.SerializedName

// 描述OBD设备初始化需要的配置信息
class ObdInitConfig(@SerializedName("ats") var ats: List<ObdInitConfigItem>) {
    override fun toString(): String {
        return "ObdInitConfigBean(ats=$ats)"
    }
}
