package us.tallerio.zus.vehiclemanagement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.widgets.GeneralBottomButton

class VehicleWorthActivity : ZusActivity(R.layout.activity_vehicle_worth) {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.car_worth_title)

        val value = intent.getStringExtra(VALUE_KEY)
        val info = intent.getStringExtra(INFO_KEY)
        val url = intent.getStringExtra(URL_KEY)

        // The first "$" is a literal dollar sign and the second starts the template. The value
        // "12000" shows as "$12000".
        findViewById<TextView>(R.id.tvWorthValue).text = "$$value"
        findViewById<TextView>(R.id.tvWorthInfo).text = "For your $info"
        findViewById<GeneralBottomButton>(R.id.toCavarna).setOnClickListener {
            UrlOpener.openUrl(this, url)
        }
    }

    /**
     * This screen has no injected fields, so there is nothing to inject.
     */
    override fun injectComponent(component: ZusComponent) {
    }

    /**
     * These keys are shared by start and onCreate. Renaming one on either side leaves the extra
     * unread.
     */
    companion object {
        const val VALUE_KEY = "value"
        const val INFO_KEY = "info"
        const val URL_KEY = "url"

        fun start(context: Context, value: String, info: String, url: String) {
            val intent = Intent(context, VehicleWorthActivity::class.java)
            intent.putExtra(VALUE_KEY, value)
            intent.putExtra(INFO_KEY, info)
            intent.putExtra(URL_KEY, url)
            context.startActivity(intent)
        }
    }
}
