/*
 * Immutable value for showing one device type: string and drawable resource ids for its name and
 * icon, plus bound and connected flags.
 */
package us.tallerio.zus.safety.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.tallerio.zus.app.domain.device.DeviceType

data class CheckDeviceResult(val deviceType: DeviceType,
                             @StringRes val deviceNameRes: Int,
                             @DrawableRes val iconRes: Int,
                             val isBound: Boolean,
                             val isConnected: Boolean)
