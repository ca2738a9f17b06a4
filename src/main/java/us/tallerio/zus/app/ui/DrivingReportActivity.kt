/*
 * Shows the driving report screen with a fixed title. It uses the no-argument ZusActivity
 * constructor and supplies its layout by overriding getLayoutResId, while the other screens here
 * pass the layout to the constructor.
 */
package us.tallerio.zus.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent

class DrivingReportActivity : ZusActivity() {

    companion object {
        fun starter(context: Context) {
            context.startActivity(Intent(context, DrivingReportActivity::class.java))
        }
    }

    override fun injectComponent(component: ZusComponent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.general_setting_driving_report)
    }

    override fun getLayoutResId() = R.layout.activity_driving_report
}
