package us.tallerio.zus.rx.transformer

/**
 * The schedulers' transformers under the name the screens use; RxFactory makes them.
 */
object RxSchedulers {

    /** Works on the io threads, delivers on the main thread. */
    @JvmStatic
    fun <T : Any> async(): IoMainTransformer<T> = RxFactory.async()

    /** Shows the loading indicator while the stream runs. */
    @JvmStatic
    fun <T : Any> waiting(): WaitingTransformer<T> = RxFactory.waiting()
}
