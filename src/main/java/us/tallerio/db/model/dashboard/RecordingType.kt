/*
 * Enumerates the dashboard recording modes and resolves a stored name to one of them.
 */
package us.tallerio.db.model.dashboard

enum class RecordingType {
    NONE,
    TILES_DASHBOARD,
    PRO_DASHBOARD;

    companion object {

        fun parseString(name: String): RecordingType {
            for (type in values()) {
                if (type.name == name) {
                    return type
                }
            }
            // Unknown names mean NONE.
            return NONE
        }
    }
}
