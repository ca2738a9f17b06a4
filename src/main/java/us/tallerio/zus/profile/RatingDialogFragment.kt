/*
 * Shows a five-star rating dialog whose bottom button depends on the score: five stars lead to a
 * store review, anything lower to a feedback request. The star listener stores the choice in the
 * rating field and restyles the button, and the button's click reads that field, opens the
 * matching screen and dismisses. The companion flag isShowing is raised by both show paths and
 * lowered when the view is destroyed.
 */
package us.tallerio.zus.profile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_rating.*
import store.JumpUrlResolver
import store.RatingManager
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.notice.data.NoticeType
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.AppStoreHelper
import us.tallerio.zus.util.ZendeskHelper

class RatingDialogFragment : ZusDialogFragment() {

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mCommonDao: CommonDataSource

    /**
     * Stays NONE until the stars are touched; a click on the bottom button while NONE only
     * dismisses.
     */
    private var rating: Rating = Rating.NONE

    private enum class Rating {
        GOOD, BAD, NONE
    }

    private fun openFeedbackRequest() {
        ZendeskHelper(activity).openSendARequestActivity()
    }

    /**
     * Loads the common config, lets JumpUrlResolver pick a URL from the vehicle manager and the
     * config's ratingRules, and calls openZusInPlayStore when that URL is null or empty, otherwise
     * passes it to openZusInAmazon.
     */
    private fun openStoreReview() {

        mCommonDao.getCommonConfig()
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<AppConfig>() {
                    override fun onNext(result: AppConfig) {
                        val jumpUrl = JumpUrlResolver.getJumpUrl(mVehicleManager, result?.ratingRules)
                        if (TextUtils.isEmpty(jumpUrl)) {
                            AppStoreHelper.openZusInPlayStore(activity!!)
                        } else {

                            AppStoreHelper.openZusInAmazon(activity!!, jumpUrl)
                        }
                    }
                })

    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ZUSDialogTheme)
        // Cleared on creation, before any star is touched, so the flag is reset whether or not a
        // rating is given.
        RatingManager.instance.needShowRatingDialog = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_rating, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touching outside does not close the dialog; it closes through the bottom button's
        // dismiss() call.
        dialog?.setCanceledOnTouchOutside(false)

        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            when (rating.toInt()) {
                1 -> faceImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.star_1_icon_face))
                2 -> faceImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.star_2_icon_face))
                3 -> faceImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.star_3_icon_face))
                4 -> faceImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.star_4_icon_face))
                5 -> faceImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.star_5_icon_face))
                else -> faceImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.star_1_icon_face))
            }
            // Only a full five counts as GOOD; 4.5 truncates to 4 and takes the feedback branch
            // like every lower score.
            if (rating.toInt() == 5) {
                bottomLayout.setBackgroundResource(R.color.rating_dialog_confirm_background)
                bottomIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.rating_dialog_confirm))
                bottomLayout.setBackgroundResource(R.drawable.bg_common_dialog_rating_bottom_confirm)
                recommendText.text = getString(R.string.rate_dialog_rating_recommend)
                bottomLayout.visibility = View.VISIBLE
                bottomText.text = getString(R.string.rate_dialog_rating_go_to_store)
                this.rating = Rating.GOOD
            } else {
                bottomLayout.setBackgroundResource(R.drawable.bg_common_dialog_rating_bottom_feedback)
                bottomIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.rating_dialog_feedback))
                bottomText.text = getString(R.string.rate_dialog_rating_feedback)
                recommendText.text = getString(R.string.rate_dialog_rating_recommend_feedback)
                bottomLayout.visibility = View.VISIBLE
                this.rating = Rating.BAD

            }
        }

        NoticeSender.cancel(NoticeType.RATING_REVIEW)

        bottomLayout.setOnClickListener {
            // Reads the field at click time, so the last score chosen decides the action.
            when (rating) {
                Rating.GOOD -> openStoreReview()
                Rating.BAD -> openFeedbackRequest()
                else -> Unit
            }
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Set after super.show(), which only schedules the fragment transaction, so the flag is
        // true before the view exists.
        isShowing = true
    }

    /**
     * Works like show() but commits with commitAllowingStateLoss, so it does not throw after the
     * host's state has been saved; the dialog can then be missing after a restore.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
        isShowing = true
    }

    companion object {
        // whether a rating dialog is currently shown
        var isShowing = false
    }
}
