/*
 * A safety scan status panel with a title, state icon, last check time, checked item count, a scan
 * button and an issue list. Callers put it in one of two states. firstState is for before any
 * scan: it shows placeholder text and hides the icon and list. setScanResult fills the summary,
 * then either lists issues in the alert style or shows a no-issue shield. The adapter is attached
 * in init and reports taps back to this view, which opens the issue detail screen.
 */
package us.tallerio.zus.safety.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.adapter.OnItemClickListener
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.data.model.SafetyScanResult
import us.tallerio.zus.safety.ui.SafetyScanCenterActivity
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.safety.ui.adapter.SafeStateAdapter
import us.tallerio.zus.util.TimeUtils.DateFormatter

class SafetyScanStateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener<SafetyIssue> {

    /**
     * Not synchronized, so it is only touched from the thread that builds and uses the view; init
     * forces its creation.
     */
    private val safetyStateAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SafeStateAdapter().apply {
            onItemClickListener = this@SafetyScanStateView
        }
    }

    init {
        inflate(context, R.layout.view_safety_check_state, this)
        findViewById<RecyclerView>(R.id.rvIssues).adapter = safetyStateAdapter
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // A tap on the scan button opens the scan centre activity.
        findViewById<View>(R.id.btnScan).setOnClickListener {
            // A null context makes the click return from the lambda without starting anything.
            SafetyScanCenterActivity.start(context ?: return@setOnClickListener)
        }
    }

    private fun showCheckSummary(checkTime: Long, checkItemCount: Int) {
        findViewById<TextView>(R.id.tvCheckTime).text = DateFormatter.commonFormat(checkTime)
        // checkItemCount fills the format argument of the summary string.
        findViewById<TextView>(R.id.tvCheckItemCount).text = resources.getString(R.string.safety_check_item_summary, checkItemCount)
    }

    private fun setCheckTitle(title: String) {
        findViewById<TextView>(R.id.tvCheckTitle).text = title
    }

    /**
     * Resets every field that setScanResult may have changed (title colour, button text, icon,
     * list) so that the view can go back from a result state.
     */
    fun firstState() {
        setCheckTitle(resources.getString(R.string.waiting_for_first_scan))

        findViewById<TextView>(R.id.tvCheckTitle).setTextColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))

        findViewById<TextView>(R.id.btnScan).text = resources.getString(R.string.scan)
        findViewById<TextView>(R.id.tvCheckTime).text = resources.getString(R.string.na)
        findViewById<TextView>(R.id.tvCheckItemCount).text = resources.getString(R.string.na)

        findViewById<ImageView>(R.id.ivStateIcon).visibility = View.GONE
        findViewById<TextView>(R.id.tvCheckTime).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvCheckItemCount).visibility = View.VISIBLE

        if (findViewById<RecyclerView>(R.id.rvIssues).visibility != View.GONE) {
            findViewById<RecyclerView>(R.id.rvIssues).visibility = View.GONE
        }
    }

    fun setScanResult(safetyScanResult: SafetyScanResult) {
        showCheckSummary(safetyScanResult.lastScanTime, safetyScanResult.checkItemCount)
        findViewById<TextView>(R.id.btnScan).text = resources.getString(R.string.rescan)

        // hasError alone picks the branch; the title count comes from errorIssueCount, not from
        // the size of issueList.
        if (safetyScanResult.hasError()) {
            val safetyIssues = safetyScanResult.issueList

            if (findViewById<RecyclerView>(R.id.rvIssues).visibility != View.VISIBLE) {
                findViewById<RecyclerView>(R.id.rvIssues).visibility = View.VISIBLE
            }
            safetyStateAdapter.setList(safetyIssues)

            val errorSize = safetyScanResult.errorIssueCount

            // errorSize picks the plural form and also fills the format argument, so 1 selects the
            // singular wording and 3 the plural.
            setCheckTitle(resources.getQuantityString(R.plurals.safety_check_issue_summary, errorSize, errorSize))

            findViewById<ImageView>(R.id.ivStateIcon).apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_sc_broken_shield)
            }

            findViewById<TextView>(R.id.tvCheckTitle).setTextColor(SkinUtils.getColor(context, R.color.alert_text_or_icon))
        } else {
            setCheckTitle(resources.getString(R.string.no_issue_detected))

            // The adapter keeps its previous list; only the RecyclerView is hidden.
            findViewById<RecyclerView>(R.id.rvIssues).visibility = View.GONE
            findViewById<ImageView>(R.id.ivStateIcon).apply {
                // Here the shield is resolved through SkinUtils, so it follows the current skin.
                setImageDrawable(SkinUtils.getDrawable(R.drawable.icon_sc_shield))
                visibility = View.VISIBLE
            }

            findViewById<TextView>(R.id.tvCheckTitle).setTextColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
        }
    }

    override fun onItemClick(item: SafetyIssue, view: View, holder: BaseRecyclerHolder<SafetyIssue>) {
        // The view's context must be an Activity or this cast throws; the glImage view from the
        // tapped row (null if the holder has no container) goes along with the item.
        SafetyCenterIssueDetailActivity.start(context as Activity, item, holder.containerView?.findViewById<View>(R.id.glImage), 1)
    }
}
