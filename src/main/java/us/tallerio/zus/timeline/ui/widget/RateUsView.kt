/*
 * A five-star rating card that sends the chosen score, logs it and answers with a dialog: one to
 * four stars offer to open a support request, and five stars offer an in-app store review. Closing
 * either dialog marks the current user as having rated. Once that completes, a TLClearRateUsEvent
 * is posted on the default EventBus. Init injects the account and data sources first, so they are
 * set before any click can use them.
 */
package us.tallerio.zus.timeline.ui.widget

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.CompletableSource
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import model.user.UserProfile
import org.greenrobot.eventbus.EventBus
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.UserProperties
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.timeline.ui.event.TLClearRateUsEvent
import us.tallerio.zus.util.AppStoreHelper
import us.tallerio.zus.util.ZendeskHelper

class RateUsView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Posting happens only in onComplete, so nothing is posted if marking the user as rated fails.
     */
    class ClearRateUsObserver : CancellableObserver<Any>() {

        override fun onComplete() {
            EventBus.getDefault().post(TLClearRateUsEvent())
        }

    }

    init {
        ComponentProxy.getInstance().inject(this)

        // The padding is 14dp on the sides, 17.5dp at the top and 20dp at the bottom, converted to
        // pixels; at density 2.0 that gives 28, 35 and 40 px.
        resources.displayMetrics.let { dm ->
            val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, dm).toInt()
            val verticalPaddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.5f, dm).toInt()
            val verticalPaddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm).toInt()
            setPadding(horizontalPadding, verticalPaddingTop, horizontalPadding, verticalPaddingBottom)
        }
        LayoutInflater.from(context).inflate(R.layout.widget_rate_us, this)

        // All five star images route to onClick, which tells them apart by comparing view
        // identity.
        ViewClicks.clickVararg(
                findViewById<ImageView>(R.id.btn_rate_1),
                findViewById<ImageView>(R.id.btn_rate_2),
                findViewById<ImageView>(R.id.btn_rate_3),
                findViewById<ImageView>(R.id.btn_rate_4),
                findViewById<ImageView>(R.id.btn_rate_5)
        ) { onClick(it) }
    }

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mCommonDao: CommonDataSource

    private fun fetchUserAndRate() {
        // Takes the current user and stores that user's id as having rated us; no scheduler is
        // applied here.
        mUserManager.currentUser
                .flatMapCompletable { setUserRated(it) }
                .subscribe(ClearRateUsObserver())
    }

    private fun setUserRated(user: UserProfile): CompletableSource = mCommonDao.setHasUserRatedUs(user.id)

    fun onClick(v: View) {
        v.isSelected = true
        // Maps the tapped view to its star count by comparing it against each button. For example,
        // btn_rate_3 gives 3, and any other view gives 0.
        val rating = when (v) {
            findViewById<ImageView>(R.id.btn_rate_1) -> 1
            findViewById<ImageView>(R.id.btn_rate_2) -> 2
            findViewById<ImageView>(R.id.btn_rate_3) -> 3
            findViewById<ImageView>(R.id.btn_rate_4) -> 4
            findViewById<ImageView>(R.id.btn_rate_5) -> 5
            else -> 0
        }

        // The score is sent on the io scheduler and errors are only logged; the dialog below does
        // not wait for the result.
        mCommonDao.score(rating)
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
        UserProperties.setRatedStarts(rating)
        ModuleEvent("timeline_rate_us_done")
                .put("value", rating)
                .log()

        // Four stars or fewer lead to the feedback dialog and five lead to the store-review
        // prompt; a view matching no button shows no dialog.
        when {
            v == findViewById<ImageView>(R.id.btn_rate_1)
                    || v == findViewById<ImageView>(R.id.btn_rate_2)
                    || v == findViewById<ImageView>(R.id.btn_rate_3)
                    || v == findViewById<ImageView>(R.id.btn_rate_4) ->
                DialogFactory.create(v.context)
                        .content(R.string.we_messed_up)
                        .positiveText(R.string.feedback)
                        .onPositive { dialog, _ -> sendRatingFeedback(v, rating, dialog) }
                        .negativeText(R.string.cancel)
                        .dismissListener { onFeedbackDismissed(this, it) }
                        .show()
            v == findViewById<ImageView>(R.id.btn_rate_5) ->
                DialogFactory.create(v.context)
                        .content(R.string.we_are_delighted_you_enjoy_zus_app)
                        .positiveText(R.string.rate_now)
                        .onPositive { dialog, _ -> onRateNowSelected(v, dialog) }
                        .negativeText(R.string.dismiss)
                        .dismissListener { onRateDismissed(this, it) }
                        .show()
        }

    }

    private fun sendRatingFeedback(v: View, rating: Int, dialog: MaterialDialog) {
        val zh = ZendeskHelper(v.context)
        // The request tag carries the star count; for example, two stars give rating_2.
        zh.createRequestActivity("rating_$rating")
    }

    private fun onFeedbackDismissed(view: RateUsView, di: DialogInterface) {
        view.fetchUserAndRate()
    }

    private fun onRateNowSelected(v: View, dialog: MaterialDialog) {
        // The cast requires the view's context to be an Activity and throws otherwise.
        AppStoreHelper.reviewInApp(v.context as Activity)
        ModuleEvent("timeline_rate_us_rate_now").log()
    }

    /**
     * Like the feedback path, closing the five-star prompt marks the user as rated, which removes
     * the card once the clear event is posted.
     */
    private fun onRateDismissed(view: RateUsView, di: DialogInterface) {
        view.fetchUserAndRate()
    }

}
