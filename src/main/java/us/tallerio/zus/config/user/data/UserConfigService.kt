/*
 * Gathers config items into a key-to-value body, sends it as a PUT and returns the UserConfig
 * parsed from the reply.
 */
package us.tallerio.zus.config.user.data

import app.account.UserConfig
import io.reactivex.Single
import java.util.HashMap
import us.tallerio.zus.api.common.RequestFactory
import us.tallerio.zus.config.vehicle.data.model.ConfigItem

object UserConfigService {

    fun setUserConfig(vararg configItems: ConfigItem): Single<UserConfig> {
        val body: MutableMap<String, Any?> = HashMap()

        // If a key repeats, the last item's value wins.
        configItems.forEach {
            body[it.key] = it.value
        }

        return RequestFactory.put()
                .url("https://api.example/api/v2/user/config")
                .addBodyParam(body)
                .call(UserConfig::class.java)
    }
}
