/*
 * Resolves loosely formatted drive-mode strings to one of two modes, with NORMAL as the fallback.
 * findMode lower-cases the input and compares it against each mode string, and both formatters go
 * through it.
 */
package us.tallerio.zus.app.data.model

enum class DriveMode(val mode: String, val displayName: String) {
    NORMAL("normal", "Normal"),
    SEVERE("severe", "Severe");


    companion object {


        fun formatDisplayName(mode: String?): String {
            // Default to NORMAL
            return findMode(mode).displayName
        }

        fun formatModeName(mode: String?): String {
            // Default to NORMAL
            return findMode(mode).mode
        }

        private fun findMode(mode: String?): DriveMode {
            if (mode == null || mode.isEmpty()) {
                return NORMAL
            }

            // Lower-casing lets "SEVERE" or "Severe" match "severe". A null, empty or unknown
            // value such as "eco" resolves to NORMAL.
            val lowerCaseName = mode.toLowerCase()
            for (driveMode in values()) {
                if (driveMode.mode == lowerCaseName) {
                    return driveMode
                }
            }

            return NORMAL
        }

        /**
         * Names follow declaration order, giving ["Normal", "Severe"].
         */
        fun getDisplayNames(): List<String> {
            val names = ArrayList<String>()
            for (driveMode in values()) {
                names.add(driveMode.displayName)
            }
            return names
        }
    }
}
