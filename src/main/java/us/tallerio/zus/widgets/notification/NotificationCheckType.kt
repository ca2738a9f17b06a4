/*
 * Lists the conditions the notification check list can report, each carrying string resources for
 * its title and action label and a drawable for its icon.
 */
package us.tallerio.zus.widgets.notification

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.tallerio.zus.R

enum class NotificationCheckType constructor(@StringRes val titleRes: Int, @StringRes val actionRes: Int, @DrawableRes val iconRes: Int) {
    /**
     * Declaration order is display order: NotificationCheckView sorts pending entries by ordinal,
     * so reordering these entries reorders the rows.
     */
    LOCATION_BASIS_PERMISSION(R.string.location_permission_required, R.string.learn_more, R.drawable.icon_no_location),
    LOCATION_BACKGROUND_PERMISSION(R.string.location_access_required, R.string.learn_more, R.drawable.icon_no_location),
    BLUETOOTH_NEEDS_OPEN(R.string.bluetooth_needs_open, R.string.turn_on, R.drawable.icon_no_bluetooth),
    PHYSICAL_ACTIVITY_PERMISSION(R.string.physical_activity_permission_required, R.string.learn_more, R.drawable.icon_no_activity),
    NOTIFICATION_PERMISSION(R.string.notification_permission_required, R.string.allow, R.drawable.icon_no_notification),
    BLUETOOTH_PERMISSION(R.string.bluetooth_permission_required, R.string.learn_more, R.drawable.icon_no_bluetooth);
}
