/*
 * Creates ViewBinding objects by calling a binding class's static inflate(LayoutInflater,
 * ViewGroup, Boolean) method. The Fragment helper finds the binding class through reflection on
 * the generic superclass of the receiver. The two ViewGroup property delegates inflate into the
 * view group on first read and then return the cached binding.
 */
package us.tallerio.zus.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

const val INFLATE_METHOD_NAME = "inflate"

/**
 * Walks up the receiver's class hierarchy and, at each parameterized level, treats type argument
 * index 1 as the binding class. For a class declared as X : Base<Vm, FooBinding>, that is
 * FooBinding. A missing inflate method or a failed cast moves the search one level up. An
 * exception thrown inside inflate is unwrapped and rethrown. If no level succeeds,
 * IllegalArgumentException is thrown.
 */
private fun <VB : ViewBinding> Any.withGenericBindingClass(block: (Class<VB>) -> VB): VB {
    var superClass = javaClass.genericSuperclass
    var androidViewParam: Class<*>? = javaClass.superclass
    while (androidViewParam != null) {
        if (superClass is ParameterizedType) {
            try {
                @Suppress("UNCHECKED_CAST")
                val vbType = superClass.actualTypeArguments[1] as Class<VB>
                return block(vbType)
            } catch (e: NoSuchMethodException) {
                // Keep searching for inflate() on superclasses.
            } catch (e: ClassCastException) {
                // Keep searching for inflate() on superclasses.
            } catch (e: InvocationTargetException) {
                // Inflate exception.
                throw e.targetException
            }
        }
        // Both variables step up together, so superClass is always the generic view of the class
        // one level above the one just checked.
        superClass = androidViewParam.genericSuperclass
        androidViewParam = androidViewParam.superclass
    }

    throw IllegalArgumentException("There is no generic of ViewBinding.")
}

/**
 * Java callers see this as inflateWithGeneric. The reflected method is static, so invoke gets a
 * null receiver.
 */
@JvmName("inflateWithGeneric")
fun <VB : ViewBinding> Fragment.inflateBindingWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = withGenericBindingClass<VB> { clazz ->
    @Suppress("UNCHECKED_CAST")
    clazz.getMethod(
        INFLATE_METHOD_NAME,
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, layoutInflater, parent, attachToParent) as VB
}

/**
 * The reified type supplies the binding class directly, so no hierarchy search is needed. The view
 * group is used as both the inflation context and the parent, with attachToRoot set to true.
 */
inline fun <reified T : ViewBinding> ViewGroup.vb(): ReadOnlyProperty<ViewGroup, T> =
    object : ReadOnlyProperty<ViewGroup, T> {

        // Stays null until the first getValue. Every later read returns this instance without
        // inflating again.
        private var binding: T? = null

        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T =
            binding ?: T::class.java.getMethod(
                INFLATE_METHOD_NAME,
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, LayoutInflater.from(thisRef.context), thisRef, true).apply {
                @Suppress("UNCHECKED_CAST")
                binding = this as T
            } as T
    }

/**
 * Same caching delegate without reflection. The caller passes the inflate function itself, for
 * example FooBinding::inflate.
 */
inline fun <T : ViewBinding> ViewGroup.vb(crossinline inflate: (inflater: LayoutInflater, root: ViewGroup, attachToRoot: Boolean) -> T): ReadOnlyProperty<ViewGroup, T> =
    object : ReadOnlyProperty<ViewGroup, T> {

        private var binding: T? = null

        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T =
            binding ?: inflate(LayoutInflater.from(thisRef.context), thisRef, true).apply {
                binding = this
            }
    }
