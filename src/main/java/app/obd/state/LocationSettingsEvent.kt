package app.obd.state

// 位置权限和高精度定位都已就绪
class LocationSettingsEvent
