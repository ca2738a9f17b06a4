/*
 * A help screen titled with the background configuration string. Its action button opens a fixed
 * help-center article through ZendeskHelper; nothing is injected.
 */
package us.tallerio.zus.app.ui

import android.os.Bundle
import android.view.View
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.GeneralBottomButton

class AppBackgroundConfigurationActivity : ZusActivity(R.layout.activity_app_background_configuration) {
    override fun injectComponent(component: ZusComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.app_background_configuration)
        findViewById<GeneralBottomButton>(R.id.btn_action).setOnClickListener {
            onBackgroundHelpClick(it)
        }
    }

    private fun onBackgroundHelpClick(view: View?) {
        // The article id is a fixed constant, and the clicked view is not read.
        ZendeskHelper(this).openArticle(360030854231L)
    }
}
