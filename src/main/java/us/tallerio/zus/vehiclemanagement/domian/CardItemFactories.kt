/*
 * Builds the dashboard card for each device category as a DeviceItem holding a localized name and
 * a drawable. Every factory compares statusType with the literal "disconnected_status" to choose
 * the grey or disconnected icon; any other value, an empty string included, gets the coloured
 * icon. Factories that take a DeviceManager first ask it which model is bound. They check the
 * models in a fixed order, the first match wins, and a default card is used when nothing matches.
 * The functions are stateless companion members, so they can be called in any order.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.dashboard.model.DeviceItem
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.DeviceManager

class CardItemFactories {

    companion object {

        /**
         * OBD models are checked in the order general OBD, OBD pub, OBD pub 2, QBD, so when a
         * manager reports more than one, only the first in that order decides the card. For
         * example, with hasGeneralObdPub2() true and the two earlier checks false, the card gets
         * the vehicle-health-monitor-mini name and an obd1 icon.
         */
        fun getObdItem(deviceManager: DeviceManager, statusType: String) =
                if (deviceManager.hasGeneralObd()) {
                    if (statusType == "disconnected_status") {
                        DeviceItem(ResourceUtils.getString(R.string.device_category_obd), R.drawable.ic_card_obd2_grey)
                    } else {
                        DeviceItem(ResourceUtils.getString(R.string.device_category_obd), R.drawable.ic_card_obd2)
                    }
                } else if (deviceManager.hasGeneralObdPub()) {
                    if (statusType == "disconnected_status") {
                        DeviceItem(ResourceUtils.getString(R.string.device_name_obd_pub), R.drawable.ic_card_obd1_grey)
                    } else {
                        DeviceItem(ResourceUtils.getString(R.string.device_name_obd_pub), R.drawable.ic_card_obd1)
                    }
                } else if (deviceManager.hasGeneralObdPub2()) {
                    if (statusType == "disconnected_status") {
                        DeviceItem(ResourceUtils.getString(R.string.device_name_vehicle_health_monitor_mini), R.drawable.ic_card_obd1_grey)
                    } else {
                        DeviceItem(ResourceUtils.getString(R.string.device_name_vehicle_health_monitor_mini), R.drawable.ic_card_obd1)
                    }
                } else if (deviceManager.hasGeneralQBD()) {
                    if (statusType == "disconnected_status") {
                        DeviceItem(ResourceUtils.getString(R.string.device_name_qbd), R.drawable.ic_card_obd4_grey)
                    } else {
                        DeviceItem(ResourceUtils.getString(R.string.device_name_qbd), R.drawable.ic_card_obd4)
                    }
                } else {
                    // With no recognised OBD model, the card falls back to the same name and icons
                    // as the OBD pub branch.
                    if (statusType == "disconnected_status") {
                        DeviceItem(ResourceUtils.getString(R.string.device_name_obd_pub), R.drawable.ic_card_obd1_grey)
                    } else {
                        DeviceItem(ResourceUtils.getString(R.string.device_name_obd_pub), R.drawable.ic_card_obd1)
                    }
                }

        /**
         * The back camera card depends only on statusType; there is no model lookup.
         */
        fun getBackCameraItem(statusType: String) =
                if (statusType == "disconnected_status") {
                    DeviceItem(ResourceUtils.getString(R.string.backup_camera), R.drawable.ic_card_bc_grey)
                } else {
                    DeviceItem(ResourceUtils.getString(R.string.backup_camera), R.drawable.ic_card_bc)
                }

        /**
         * LCC is checked before Zus. The fallback uses the LCC grey icon when disconnected and the
         * Zus charger icon otherwise, so changing either branch's icons leaves the fallback's
         * icons as they are.
         */
        fun getChargerItem(deviceManager: DeviceManager, statusType: String) =
                if (deviceManager.hasGeneralLcc()) {
                    if (statusType == "disconnected_status") {
                        DeviceItem(ResourceUtils.getString(R.string.car_charger_name), R.drawable.ic_card_charger2_grey)
                    } else {
                        DeviceItem(ResourceUtils.getString(R.string.car_charger_name), R.drawable.ic_card_charger)
                    }
                } else if (deviceManager.hasGeneralZus()) {
                    if (statusType == "disconnected_status") {
                        DeviceItem(ResourceUtils.getString(R.string.car_charger_name), R.drawable.ic_card_charger_grey)
                    } else {
                        DeviceItem(ResourceUtils.getString(R.string.car_charger_name), R.drawable.ic_card_zus_charger)
                    }
                } else {
                    if (statusType == "disconnected_status") {
                        DeviceItem(ResourceUtils.getString(R.string.car_charger_name), R.drawable.ic_card_charger2_grey)
                    } else {
                        DeviceItem(ResourceUtils.getString(R.string.car_charger_name), R.drawable.ic_card_zus_charger)
                    }
                }

        /**
         * Like the back camera, the tire safety monitor card is chosen by statusType alone.
         */
        fun getTPMSItem(statusType: String) =
                if (statusType == "disconnected_status") {
                    DeviceItem(ResourceUtils.getString(R.string.tire_safety_monitor), R.drawable.ic_card_stsm_grey)
                } else {
                    DeviceItem(ResourceUtils.getString(R.string.tire_safety_monitor), R.drawable.ic_card_stsm)
                }

        /**
         * Instead of a grey variant, the head unit card switches between the fm connected and fm
         * disconnected icons.
         */
        fun getHeadUnitItem(deviceManager: DeviceManager, statusType: String) =
                if (statusType == "disconnected_status") {
                    DeviceItem(ResourceUtils.getString(R.string.bluetooth_head_unit), R.drawable.icon_fm_disconnected)
                } else {
                    DeviceItem(ResourceUtils.getString(R.string.bluetooth_head_unit), R.drawable.icon_fm_connected)
                }
    }
}
