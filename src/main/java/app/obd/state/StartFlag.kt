package app.obd.state

// 开始标记
internal class StartFlag(var start: Boolean)
