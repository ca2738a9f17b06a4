/*
 * Shows a mining settings menu in which each row opens another screen or a URL. Two rows fetch the
 * common app configuration from the injected data source and open a URL from it once the value
 * arrives, with bindToDestroy tying each request to the activity's lifetime. Opening the selection
 * screen finishes this one, while the other targets open on top of it.
 */
package us.tallerio.zus.mine.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.ui.verify.MiningVerifyActivity
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.LanguageUtil
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class MiningSettingActivity : ZusActivity(R.layout.activity_mining_setting) {

    /**
     * Queried again on each website or channel click; nothing here caches the returned AppConfig.
     */
    @Inject
    lateinit var mCommonDao: CommonDataSource

    @Override
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mining_setting_title)
        initClick()
    }

    private fun initClick() {
        findViewById<RightArrowItemView>(R.id.item_accounts).setOnClickListener({ openBalance() })
        findViewById<RightArrowItemView>(R.id.item_selection).setOnClickListener({ openSelection() })
        findViewById<RightArrowItemView>(R.id.item_website).setOnClickListener({ openCarBlockchain() })
        findViewById<RightArrowItemView>(R.id.item_telegram).setOnClickListener({ openTelegramChannel() })
        findViewById<RightArrowItemView>(R.id.item_buy).setOnClickListener({ openBuyPage() })
        findViewById<RightArrowItemView>(R.id.item_faq).setOnClickListener({ openHelpArticle() })
        findViewById<RightArrowItemView>(R.id.item_verification).setOnClickListener({ openVerify() })
    }

    private fun openBalance() {
        MiningBalanceActivity.start(this)
    }

    private fun openSelection() {
        MiningSelectionActivity.start(this)
        // Finishing here means going back from the selection screen does not return to this menu.
        finish()
    }

    private fun openCarBlockchain() {
        // Each click subscribes again; the URL opens in onNext with the car blockchain title
        // string.
        mCommonDao.getCommonConfig().compose(bindToDestroy())
                .subscribe(object : CancellableObserver<AppConfig>() {

                    @Override
                    override fun onNext(appConfig: AppConfig) {
                        val url = appConfig.carblockHomepageUrl
                        UrlOpener.openUrl(this@MiningSettingActivity, url, ResourceUtils.getString(R.string.drawer_car_blockchain))
                    }
                })
    }

    private fun openTelegramChannel() {
        mCommonDao.getCommonConfig().compose(bindToDestroy())
                .subscribe(object : CancellableObserver<AppConfig>() {

                    @Override
                    override fun onNext(appConfig: AppConfig) {
                        // Chooses the Chinese or the global channel URL with
                        // LanguageUtil.isChineseUser, and opens it without a title, unlike the
                        // website link.
                        val url = if (LanguageUtil.isChineseUser()) appConfig.carblockTelegramChannelCNUrl else appConfig.carblockTelegramChannelGlobalUrl
                        UrlOpener.openUrl(this@MiningSettingActivity, url)
                    }
                })
    }

    private fun openBuyPage() {
        // The buy URL comes from string resources, so no config fetch is needed.
        UrlOpener.openUrl(this, ResourceUtils.getString(R.string.url_mining_buy))
    }

    private fun openHelpArticle() {
        // Same help article id as the help menu item on the selection screen.
        ZendeskHelper(this).openArticle(360002813272L)
    }

    private fun openVerify() {
        MiningVerifyActivity.start(this)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MiningSettingActivity::class.java))
        }
    }
}
