/*
 * Enumerates the dashboard device kinds and resolves a stored name to one of them.
 */
package us.tallerio.db.model.dashboard

enum class DashboardDevice {
    OBD,
    PHONE,
    STSM,
    CHARGER,
    QBD66;

    companion object {

        fun parseString(name: String): DashboardDevice {
            for (device in values()) {
                if (device.name == name) {
                    return device
                }
            }
            // Names that match no constant default to OBD.
            return OBD
        }
    }
}
