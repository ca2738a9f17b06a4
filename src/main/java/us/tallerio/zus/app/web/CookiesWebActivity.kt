/*
 * Web view activity base that also acts as a ZusView, routing injection to ZusView's
 * implementation rather than the base activity's.
 */
package us.tallerio.zus.app.web

import androidx.annotation.CallSuper
import com.trello.rxlifecycle2.android.ActivityEvent
import us.tallerio.base.activity.BaseWebViewActivity
import us.tallerio.zus.base.ZusView

abstract class CookiesWebActivity : BaseWebViewActivity(), ZusView<ActivityEvent> {
    @CallSuper
    override fun inject() {
        super<ZusView>.inject()
    }
}
