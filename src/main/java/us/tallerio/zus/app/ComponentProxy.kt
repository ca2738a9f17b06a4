package us.tallerio.zus.app

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import us.tallerio.zus.di.component.ZusComponent

/**
 * Sends every ZusComponent call to the component the application held when the proxy was built.
 */
class ComponentProxy private constructor(private val zusComponent: ZusComponent) : InvocationHandler {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        // The proxy passes null args for methods with no arguments, so an empty array is spread in
        // that case.
        return method.invoke(zusComponent, *args ?: emptyArray<Any?>())
    }

    companion object {

        /**
         * Built once, on first access to the companion.
         */
        val instance: ZusComponent = Proxy.newProxyInstance(
                ZusComponent::class.java.getClassLoader(), arrayOf<Class<*>>(ZusComponent::class.java),
                ComponentProxy(ZusApplication.Companion.getZusComponent())) as ZusComponent

        // Calling this makes sure the shared proxy has been created.
        fun init() {}
    }
}
