package us.tallerio.zus.mileage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.entity.mileage.CountryMileageRateResult
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.mileage.ui.adapter.CountryRateDetailListAdapter
import us.tallerio.zus.widgets.itemview.TitleValueItemView

/**
 * One country's mileage rates: its name, its currency and unit, and each of its rules with the
 * document they come from.
 */
class MileageRateDetailActivity : ZusActivity(R.layout.activity_mileage_rate_detail) {

    companion object Starter {
        private const val EXTRA_RATE = "rate"

        fun starter(context: Context, rate: CountryMileageRateResult.CountryMileageRate) {
            context.startActivity(Intent(context, MileageRateDetailActivity::class.java).putExtra(EXTRA_RATE, rate))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rate = intent.getSerializableExtra(EXTRA_RATE) as? CountryMileageRateResult.CountryMileageRate
        if (rate == null) {
            finish()
            return
        }
        title = rate.countryName
        findViewById<TitleValueItemView>(R.id.itemCountry).setValue(rate.countryName)
        findViewById<TitleValueItemView>(R.id.itemUnit).setValue("${rate.currency ?: ""}/${rate.unit ?: ""}")
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = CountryRateDetailListAdapter(rate.rules ?: mutableListOf())
    }
}
