/*
 * Logs settings events whose names are fixed strings. Each public companion function passes one
 * constant name to send, which builds a SettingsEvent through the private constructor and calls
 * the inherited log. That constructor goes through TrackingEvent's one-argument constructor, so
 * flowId is null and the user id is read from Tracker.userId when the event is created. Extra
 * parameters can never be attached.
 */
package us.tallerio.tracker

/**
 * Events on Settings related
 */
class SettingsEvent private constructor(evtName: String) : TrackingEvent(evtName) {
  companion object {

        /**
         * Creation and logging happen together, so an event sent before UserProperties.setUserId
         * has run carries whatever Tracker.userId held then, possibly null.
         */
        private fun send(eventName: String) {
            SettingsEvent(eventName).log()
        }

        /**
         * Most device kinds get a start/success pair named "settings_add_<kind>_start" and
         * "settings_add_<kind>_success"; keep both names in step when adding a kind.
         */
        fun bindBcStart() {
            send("settings_add_bc_start")
        }

        fun bindBcSuccess() {
            send("settings_add_bc_success")
        }

        fun bindDcStart() {
            send("settings_add_dc_start")
        }

        fun bindDcSuccess() {
            send("settings_add_dc_success")
        }

        fun bindLccStart() {
            send("settings_add_lcc_start")
        }

        fun bindLccSuccess() {
            send("settings_add_lcc_success")
        }

        fun bindObdDealerStart() {
            send("settings_add_obd_dealer_start")
        }

        fun bindObdDealerSuccess() {
            send("settings_add_obd_dealer_success")
        }

        fun bindObdStart() {
            send("settings_add_obd_start")
        }

        fun bindObdSuccess() {
            send("settings_add_obd_success")
        }

        fun bindObdproStart() {
            send("settings_add_obdpro_start")
        }

        fun bindObdproSuccess() {
            send("settings_add_obdpro_success")
        }

        fun bindObdpublicStart() {
            send("settings_add_obdpublic_start")
        }

        fun bindObdpublicSuccess() {
            send("settings_add_obdpublic_success")
        }

        fun bindStsmStart() {
            send("settings_add_stsm_start")
        }

        fun bindStsmSuccess() {
            send("settings_add_stsm_success")
        }

        fun bindZusStart() {
            send("settings_add_zus_start")
        }

        fun bindZusSuccess() {
            send("settings_add_zus_success")
        }

        /**
         * Unlike the paired functions above, this sends a single event with no matching start or
         * success.
         */
        fun info() {
            send("settings_device_info")
        }
    }
  }
