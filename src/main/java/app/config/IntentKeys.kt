/*
 * Defines shared string constants in one object, so code that stores a value and code that reads
 * it back use the same key text. Because they are const vals, each value is inlined into callers
 * at compile time, so changing one requires recompiling every user.
 */
package app.config

object IntentKeys {
    const val TYPE = "type"
    const val EMAIL = "email"
    /**
     * The constant name and its text differ here, so lookups match on "id"; renaming the constant
     * is harmless, but editing the string changes the key.
     */
    const val ITEM_ID = "id"
    const val IDENTIFIER = "identifier"
    const val TIRE_INDEX = "tire_index"
    const val DATA_TYPE = "data_type"
    const val TRIP_ID = "trip_id"
    const val LOCATION = "location"
    const val DEALERSHIP_ID = "dealership_id"
    const val DEALERSHIP_CODE = "dealership_code"
    /**
     * Some values repeat their constant name in upper case, while others use lower case or camel
     * case; the text is what must match.
     */
    const val START_FROM_SETTING = "START_FROM_SETTING"
    const val INDEX = "index"
    const val KEY_SHOW_REDEEM = "key_show_redeem"
    const val KEY_RATE = "KEY_RATE"
    const val MESSAGE = "message"
    const val ISSUE_ID = "issue_id"
    const val POSITION = "position"
    const val SKU = "sku"
    const val TASK = "task"
    const val TOKEN = "token"
    const val TEXT = "text"
    const val IMG_URL = "imgUrl"
    const val URL = "url"
    const val ISSUE = "issue"
    const val TRANSITION_NAME = "transitionName"
    const val ARG_YEAR = "ARG_YEAR"
    const val ARG_MONTH = "ARG_MONTH"
    const val TITLE = "title"
    /**
     * Unlike the other keys, this one uses a dotted, package-style string.
     */
    const val BUNDLE_DATA_KEY = "com.zus.Data"

    const val BUTTON_NAME = "buttonName"
    const val SOURCE = "source"
    const val DTC_ID = "dtc_id"
    const val DISTANCE = "distance"
    const val DTCBO_INFO = "dtcbo_info"
    const val VEHICLE_ID = "vehicle_id"
    const val DEVICE_ID = "device_id"
    const val DEVICE_CATEGORY = "device_category"
    const val DEVICE_INFO = "device_info"
    const val AUTO_SCAN = "AUTO_SCAN"
    const val INFO = "info"
    const val SERVICE_ITEM = "service_item"
    const val ADD = "add"
    const val EDIT = "edit"
    const val MODE = "mode"
    const val GUIDE = "guide"
    const val ARG_CHANNEL = "ARG_CHANNEL"
    const val KEY_FEEDBACK_DEFAULT_CONTENT = "KEY_FEEDBACK_DEFAULT_CONTENT"
}
