package app.obd.state

// 是否需要位置信息
class LocationFlag(val needLocation: Boolean)
