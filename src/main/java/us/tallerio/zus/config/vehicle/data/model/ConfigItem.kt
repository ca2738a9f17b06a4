/*
 * Pairs a config value with its ConfigKey's name, stored as a plain string.
 */
package us.tallerio.zus.config.vehicle.data.model

class ConfigItem(configKey: ConfigKey, val value: Any?) {
    val key: String = configKey.name
}
