/*
 * Enumerates the command types and maps a stored name back to its constant.
 */
package us.tallerio.db.model.dashboard

enum class CommandType {
    A, B, C, D, E, AB, CD, ACCELERATION, GPS;

    companion object {

        fun parseString(name: String): CommandType {
            for (type in values()) {
                if (type.name == name) {
                    return type
                }
            }
            // Any name that is unknown or cased differently falls back to A.
            return A
        }
    }
}
