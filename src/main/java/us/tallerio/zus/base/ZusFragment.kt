/*
 * Base fragment that takes its injection from the ZusView defaults and re-declares the main
 * lifecycle callbacks with @CallSuper, so subclasses that override them must call through. It also
 * offers an empty onEvent hook, a visibility check and helpers that turn the host activity's
 * home-as-up button on or off.
 */
package us.tallerio.zus.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import us.tallerio.base.fragment.BaseFragment
import us.tallerio.zus.di.component.ZusComponent

abstract class ZusFragment : BaseFragment, ZusView<FragmentEvent> {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun inject() {
        super<ZusView>.inject()
    }

    override fun injectComponent(zusComponent: ZusComponent) {
        super<ZusView>.injectComponent(zusComponent)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    open fun onEvent(any: Any?) {
    }

    /**
     * isVisible is true only while the fragment is added and not hidden, and its view is attached
     * and visible.
     */
    fun isShown() = isVisible

    /**
     * Fragments that show their own toolbar answer true.
     */
    open fun isToolbarEnabled() = false

    protected fun disableHomeAsUp() {
        // The ?. call yields null when there is no host, so the method returns early both for a
        // missing activity and for a finishing one.
        if (activity?.isFinishing != false) {
            return
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    protected fun enableHomeAsUp() {
        // The host must be an AppCompatActivity; if it has no action bar, the call does nothing.
        val hostActivity = activity
        if (hostActivity == null || hostActivity.isFinishing) {
            return
        }
        (hostActivity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
