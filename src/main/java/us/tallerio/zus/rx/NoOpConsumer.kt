package us.tallerio.zus.rx

import io.reactivex.functions.Consumer

/**
 * Takes each value and does nothing with it, for streams subscribed only for their side effects.
 */
class NoOpConsumer<T> : Consumer<T> {
    override fun accept(t: T) {}
}
