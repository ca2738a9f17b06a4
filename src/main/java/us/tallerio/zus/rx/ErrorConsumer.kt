/*
 * A Throwable Consumer for subscribe calls that hands each error to the inherited handleThrowable
 * of BaseErrorHandler.
 */
package us.tallerio.zus.rx

import androidx.annotation.CallSuper
import io.reactivex.functions.Consumer
import us.tallerio.zus.api.common.exception.handle.BaseErrorHandler

abstract class ErrorConsumer : BaseErrorHandler(), Consumer<Throwable> {

    @CallSuper
    override fun accept(throwable: Throwable) {
        handleThrowable(throwable)
    }
}
