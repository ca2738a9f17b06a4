package us.tallerio.base.rx

/**
 * The one value of streams that only signal that something happened.
 */
object RxVoid {
    /** Lets Kotlin callers write RxVoid.INSTANCE, as Java callers do. */
    val INSTANCE: RxVoid get() = this
}
