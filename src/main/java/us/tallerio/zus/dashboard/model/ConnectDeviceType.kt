/*
 * Enumerates five connectable device kinds; declaration order fixes each ordinal.
 */
package us.tallerio.zus.dashboard.model

enum class ConnectDeviceType {
    OBD, ZUS, TPMS, BCAM, HEAD_UNIT
}
