package app.obd.state

// 开始标记
class StartFlag(var start: Boolean)
