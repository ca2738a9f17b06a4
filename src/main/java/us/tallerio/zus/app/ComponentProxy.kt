package us.tallerio.zus.app

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import us.tallerio.zus.di.component.AppComponent as ZusAppComponent

/**
 * Sends every AppComponent call to the component the application held when the proxy was built.
 */
class ComponentProxy private constructor(private val zusComponent: ZusAppComponent) : InvocationHandler {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        // The proxy passes null args for methods with no arguments, so an empty array is spread in
        // that case.
        return method.invoke(zusComponent, *args ?: emptyArray<Any?>())
    }

    companion object AppComponent {

        /**
         * Built once, on first access to the companion. On the JVM, building the proxy class
         * initializes the classes its methods take; a singleton among them that injects itself in
         * its constructor asks for the component before the proxy exists, and is given the
         * component itself, to which the proxy forwards anyway.
         */
        private val proxy: ZusAppComponent? = Proxy.newProxyInstance(
                ZusAppComponent::class.java.getClassLoader(), arrayOf<Class<*>>(ZusAppComponent::class.java),
                ComponentProxy(ZusApplication.zusComponent)) as ZusAppComponent

        val instance: ZusAppComponent
            get() = proxy ?: ZusApplication.zusComponent

        // The same proxy for callers that ask for it as a call.
        @JvmName("requireInstance")
        fun getInstance(): ZusAppComponent = instance

        // Calling this makes sure the shared proxy has been created.
        fun init() {}
    }
}
