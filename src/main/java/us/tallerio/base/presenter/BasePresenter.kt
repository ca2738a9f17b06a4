/*
 * Ties a presenter to its view through a weak reference and hands out the view's RxLifecycle
 * transformers, so streams can end with the screen. The started flag guards start and stop, so
 * repeated calls run onStart or onStop only once per transition, while destroy always forwards to
 * onDestroy.
 */
package us.tallerio.base.presenter

import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import java.lang.ref.WeakReference
import us.tallerio.base.view.BaseActivityView
import us.tallerio.base.view.BaseFragmentView
import us.tallerio.base.view.BaseView

abstract class BasePresenter<T : BaseView<*>>(view: T) : us.tallerio.base.presenter.Presenter {

    /**
     * Weak, so the presenter never keeps the view alive; once the view is collected, view is null
     * and bindToDestroy returns null.
     */
    private val viewRef: WeakReference<T> = WeakReference(view)

    protected open fun onStart() {}

    fun <E> bindToDestroy(): LifecycleTransformer<E>? = view?.bindToDestroy()

    fun <E> bindToLifecycle(): LifecycleTransformer<E>? = view?.bindToLifecycle()

    protected open fun onDestroy() {}

    /**
     * Throws when the view is gone or is not a fragment view, since only that type offers fragment
     * events.
     */
    @Suppress("UNCHECKED_CAST")
    fun <E> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<E> =
            (view as? BaseFragmentView)?.bindUntilEvent(event)
                    ?: throw IllegalStateException("mView must be a IFragmentView")

    @Suppress("UNCHECKED_CAST")
    fun <E> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<E> =
            (view as? BaseActivityView)?.bindUntilEvent(event)
                    ?: throw IllegalStateException("mView must be a BaseActivityView")

    protected open fun onStop() {}

    private var started = false

    val view get() = viewRef.get()

    /** The view under the name the presenters read it by. */
    val mView get() = viewRef.get()

    val isStart get() = started

    override fun start() {
        if (!started) {
            started = true

            onStart()
        }
    }

    override fun destroy() = onDestroy()

    override fun stop() {
        if (started) {
            started = false

            onStop()
        }
    }
}
