/*
 * Maps a vehicle-tips card type string to its enum entry, which holds the content text and picture
 * resources.
 */
package us.tallerio.zus.timeline.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.tallerio.zus.R

/**
 * 用于区分vehicle array 数据中不同类型的持有者的类别
 */
enum class VehicleTipsCardType(val type: String, @StringRes val contentRes: Int, @DrawableRes val pic: Int) {

    // 引导填写车辆信息
    TL_TIPS_FILL_VEHICLE_INFORMATION("tl_tips_fill_vehicle_information", R.string.tl_tips_fill_vehicle_information, -1);

    companion object {
        /**
         * Unknown strings fall back to TL_TIPS_FILL_VEHICLE_INFORMATION, so this never returns
         * null; with a single entry, every input returns that entry.
         */
        fun getCardType(type: String): VehicleTipsCardType {
            VehicleTipsCardType.values()
                    .filter { it.type == type }
                    .forEach { return it }
            return TL_TIPS_FILL_VEHICLE_INFORMATION
        }
    }
}
