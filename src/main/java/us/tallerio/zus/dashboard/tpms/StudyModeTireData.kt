/*
 * Holds the two bytes that end a study-mode command for each tire, looked up by ordinal position.
 */
package us.tallerio.zus.dashboard.tpms

enum class StudyModeTireData(val index: Byte, val number: Byte) {
    FRONT_LEFT(0, 0xF8.toByte()),
    FRONT_RIGHT(1, 0xF9.toByte()),
    RARE_RIGHT(0x11, 0xE9.toByte()),
    RARE_LEFT(0x10, 0xE8.toByte())
}
