package us.tallerio.zus.obd.data.ble.elm327.parser

import androidx.annotation.Keep

/**
 * 用来匹配响应的指令
 */
@Keep
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TargetCommand(val commands: Array<String>)
