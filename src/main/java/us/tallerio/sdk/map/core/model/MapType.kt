package us.tallerio.sdk.map.core.model

enum class MapType {
    NORMAL,
    SATELLITE
}
