/*
 * Base dialog fragment that uses the ZusView injection defaults and shows each dialog without a
 * frame, in the AppDialog style.
 */
package us.tallerio.zus.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import com.trello.rxlifecycle2.android.FragmentEvent
import us.tallerio.base.fragment.BaseDialogFragment
import us.tallerio.zus.R
import us.tallerio.zus.di.component.ZusComponent

abstract class ZusDialogFragment : BaseDialogFragment, ZusView<FragmentEvent> {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun inject() {
        super<ZusView>.inject()
    }

    override fun injectComponent(zusComponent: ZusComponent) {
        super<ZusView>.injectComponent(zusComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, and onCreate runs
        // before that happens.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppDialog)
    }

}
