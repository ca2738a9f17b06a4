/*
 * Dialog that shows a claimed amount and, optionally, a banner ad. The companion show stores the
 * amount in arguments under "info" and sets the AdView directly on the new instance. onViewCreated
 * reads the amount back, falling back to 0.0 when arguments are missing, and attaches the ad only
 * if it has no parent yet. The lifecycle overrides forward pause and resume to the ad and destroy
 * it with the view.
 */
package us.tallerio.zus.bucks.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdView
import kotlinx.android.synthetic.main.dialog_claim_successful.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusDialogFragment

class BucksClaimDialog : ZusDialogFragment(R.layout.dialog_claim_successful) {

    /**
     * Kept only in a field, not in arguments, so a dialog recreated by the system comes back
     * without an ad.
     */
    private var adView: AdView? = null

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardView.setCardBackgroundColor(SkinUtils.getColor(R.color.card_background))
        flAdContainer.foreground = SkinUtils.getDrawable(R.drawable.rectangle_line_1dp)
        tvOk.setOnClickListener { onCloseClicked(it) }

        val amount = arguments?.getDouble("info") ?: 0.0

        tvStatus.text = "$ ${NumberFormatUtils.getRoundNumberFormat(2).format(amount)}"

        adView?.let {
            // Android rejects adding a view that already has a parent, so an ad still attached
            // elsewhere is skipped and the container stays hidden.
            if (it.parent == null) {
                flAdContainer.addView(it)
                flAdContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // flAdContainer can be null once the view is torn down, hence the null-aware calls; the ad
        // is detached before being destroyed.
        flAdContainer?.removeView(adView)
        adView?.destroy()
        // Cleared so a later onViewCreated cannot reattach a destroyed ad.
        adView = null
        super.onDestroyView()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object BucksClaimDialogFactory {
        fun show(context: Context, dailyRewards: Double, adView: AdView?) {
            val dialog = BucksClaimDialog()
            dialog.arguments = Bundle().apply {
                putDouble("info", dailyRewards)
            }

            dialog.adView = adView
            dialog.show(context)
        }
    }
}
