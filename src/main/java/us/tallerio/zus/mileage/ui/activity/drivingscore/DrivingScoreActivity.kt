/*
 * Screen that shows day, week and month driving scores, tips, a score trend chart and a native ad.
 * Once onCreate sets the title, it asks the presenter to load data. The presenter then fills the
 * screen through the DrivingScoreContract.View callbacks below.
 */
package us.tallerio.zus.mileage.ui.activity.drivingscore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import us.tallerio.db.model.mileage.DrivingScoreReportResponse
import us.tallerio.zus.R
import us.tallerio.zus.app.ad.NativeAdView
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.activity.drivingscore.adapter.DrivingScoreTipsAdapter
import us.tallerio.zus.widgets.DrivingScoreItemView
import us.tallerio.zus.widgets.chart.CommonTrendChartViewGroup

class DrivingScoreActivity : ZusActivity(R.layout.activity_driving_score), DrivingScoreContract.View {

    /**
     * Set by component.inject in injectComponent. It must be set before onCreate reads it, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var presenter: DrivingScoreContract.Presenter

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.driving_score)

        presenter.loadScoreData()
    }

    companion object Launcher {
        /**
         * The "index" extra is added only for values above 0. For 0 or a negative index the intent
         * carries no extra, so a reader gets its own default.
         */
        fun start(context: Context, index: Int = 0) {
            val intent = Intent(context, DrivingScoreActivity::class.java)
            if (index > 0) {
                intent.putExtra("index", index)
            }
            context.startActivity(intent)
        }
    }

    override fun setDayScoreView(data: DrivingScoreReportResponse) {
        findViewById<DrivingScoreItemView>(R.id.dayDrivingScoreItemView).setData(data)
        // Only the day report supplies tips. A null or empty list sets no adapter, so the tips
        // list stays as it was.
        data.tipsList?.takeUnless {
            it.isNullOrEmpty()
        }?.let {
            findViewById<RecyclerView>(R.id.rv_driving_tips).adapter = DrivingScoreTipsAdapter(it)
        }
    }

    override fun setWeekScoreView(data: DrivingScoreReportResponse) {
        findViewById<DrivingScoreItemView>(R.id.weekDrivingScoreItemView).setData(data)
    }

    override fun setMonthScoreView(data: DrivingScoreReportResponse) {
        findViewById<DrivingScoreItemView>(R.id.monthDrivingScoreItemView).setData(data)
    }

    override fun setScoreTrendChart(list: List<Float>, from: Long, to: Long) {
        // An empty list returns early, so the chart keeps its layout visibility and gets no data.
        if (list.isEmpty()) {
            return
        }
        findViewById<CommonTrendChartViewGroup>(R.id.trendChartView).setData(list, from, to)
        findViewById<CommonTrendChartViewGroup>(R.id.trendChartView).visibility = View.VISIBLE
    }

    override fun showAd() {
        val adView: NativeAdView = findViewById(R.id.adView)
        // Passing the activity as lifecycle owner ties the ad load to this screen's lifecycle.
        adView.loadFromActivity(lifecycleOwner = this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
