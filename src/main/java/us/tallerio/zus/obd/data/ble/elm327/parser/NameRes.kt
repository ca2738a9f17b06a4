package us.tallerio.zus.obd.data.ble.elm327.parser

import androidx.annotation.Keep

/**
 * 用来获取解析PID的类的分类名称
 */
@Keep
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NameRes(val resName: String)
