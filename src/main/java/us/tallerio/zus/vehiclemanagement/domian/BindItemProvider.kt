/*
 * Base for each category's list of bindable devices: subclasses append entries to the protected
 * bindItems list and return that list.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.device.DeviceInfo
import us.tallerio.zus.app.domain.interfactor.DeviceManager

abstract class BindItemProvider {

    protected val bindItems = java.util.ArrayList<DeviceInfo>()
    abstract fun getBindItemList(deviceManager: DeviceManager): List<DeviceInfo>
}
