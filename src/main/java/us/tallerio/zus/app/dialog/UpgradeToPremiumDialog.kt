/*
 * Dialog fragment that offers the premium upgrade. The companion show stores the article id in the
 * arguments under "info", and onViewCreated reads it back to wire the "learn more" link. Upgrade
 * opens the subscription screen, learn more opens the Zendesk article, and close does nothing
 * else; all three then dismiss the dialog.
 */
package us.tallerio.zus.app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.util.ZendeskHelper

class UpgradeToPremiumDialog : ZusDialogFragment(R.layout.dialog_upgrade_to_premium) {

    companion object {

        /**
         * Passing the id through arguments rather than a field lets the fragment read it again
         * when it is recreated.
         */
        fun show(context: Context, articleId: Long) {
            val dialog = UpgradeToPremiumDialog().apply {
                arguments = Bundle().apply {
                    putLong("info", articleId)
                }
            }
            dialog.show(context)
        }
    }

    private fun onUpgradeClick(view: View) {
        MileageSubscriptionActivity.start(context)
        dismiss()
    }

    private fun onArticleClick(articleId: Long, view: View) {
        ZendeskHelper(context).openArticle(articleId)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when the fragment has no arguments; Bundle.getLong also returns 0 when
        // "info" is missing.
        val articleId = arguments?.getLong("info") ?: 0L

        // Each lookup uses !!, so the layout must contain all three ids or opening the dialog
        // throws.
        this.view?.findViewById<Button>(R.id.btn_upgrade_now)!!.setOnClickListener(this::onUpgradeClick)
        // The lambda captures the articleId read above, so every click opens that same article.
        this.view?.findViewById<TextView>(R.id.tv_learn_more)!!.setOnClickListener { onArticleClick(articleId, it) }
        this.view?.findViewById<ImageView>(R.id.imgClose)!!.setOnClickListener(this::onCloseClick)
    }
}
