/*
 * Gathers factory methods so callers can write compose(RxFactory.async()) and similar from Java
 * and Kotlin. Each transformer method builds a new instance.
 */
package us.tallerio.zus.rx.transformer

import io.reactivex.functions.Action
import io.reactivex.functions.Function
import us.tallerio.zus.api.common.exception.handle.BaseErrorHandler

object RxFactory {

    @JvmStatic
    fun <T : Any> async(): IoMainTransformer<T> {
        return IoMainTransformer()
    }

    @JvmStatic
    fun <T, R> listConverter(converter: Function<T, R>): ListMapTransformer<T, R> {
        return ListMapTransformer(converter)
    }

    @JvmOverloads
    fun locationLogger(tag: String? = ""): LocationLoggingTransformer {
        return LocationLoggingTransformer(tag)
    }

    @JvmStatic
    fun <T : Any> waiting() = WaitingTransformer<T>()

    @JvmStatic
    fun <T : Any> waiting(show: Action, hide: Action) = WaitingTransformer<T>(show, hide)

    /**
     * Returns the handler unchanged.
     */
    fun error(errorHandler: BaseErrorHandler): BaseErrorHandler {
        return errorHandler
    }

}
