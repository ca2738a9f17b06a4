/*
 * Builds the general settings screen. It has rows that open the unit, background, email, language
 * and startup screen settings, a voice prompt switch stored in CommonDataSource, and a dark/light
 * tab switch that loads a skin through SkinCompatManager. The lifecycle methods keep three things
 * in step: a language broadcast receiver registered in onCreate and removed in onDestroy, a
 * stopped flag set in onStop and cleared in onResume, and a startup screen name reloaded in each
 * onStart. The stopped flag decides whether a RateCountryChangeEvent closes the screen. A skin
 * change hands off to SkinLoadCallback, which restarts MainActivity when loading succeeds.
 */
package us.tallerio.zus.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatUserThemeManager
import skin.support.utils.SkinPreference
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.event.RateCountryChangeEvent
import us.tallerio.zus.profile.LanguageChangeReceiver
import us.tallerio.zus.profile.LanguageSettingActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.skin.SkinEnum
import us.tallerio.zus.skin.SkinPersonalizationActivity
import us.tallerio.zus.util.LanguageUtil
import us.tallerio.zus.util.StartupScreenUtil
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.indicators.CustomTabLayout
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.RightSummaryItemView
import javax.inject.Inject

class GeneralSettingActivity : ZusActivity(R.layout.activity_general_setting) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GeneralSettingActivity::class.java))
        }
    }

    /**
     * True between onStop and the next onResume, while another screen is in front.
     */
    private var stopped = false

    @Inject
    lateinit var commonDao: CommonDataSource

    /**
     * Built around this activity; it is registered in onCreate and must be unregistered in
     * onDestroy.
     */
    private val languageReceiver = LanguageChangeReceiver(this)

    /**
     * The first selected tab is the skinIndex of the SkinEnum whose name matches the saved skin
     * name ignoring case, or 0 when none matches. Tabs are added with dark first and light second.
     */
    private fun setupSkinSwitch() {
        var tabIndex = 0
        val skinName = SkinPreference.getInstance().skinName
        val skinEnums = SkinEnum.values()
        for (skinEnum in skinEnums) {
            if (skinName.lowercase() == skinEnum.name.lowercase()) {
                tabIndex = skinEnum.skinIndex
            }
        }
        val tabLayout = findViewById<CustomTabLayout>(R.id.ctl_appearance_switch)
        tabLayout.addTabs(
            tabs = arrayOf(
                findViewById<CustomTabLayout>(R.id.ctl_appearance_switch).newTab(ResourceUtils.getString(R.string.dark)),
                findViewById<CustomTabLayout>(R.id.ctl_appearance_switch).newTab(ResourceUtils.getString(R.string.light))
            ), selectedPosition = tabIndex
        ).onTabSelectedListener = object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: CustomTabLayout.Tab) {
                val position = tab.position
                if (position != null) {
                    // The tab position indexes SkinEnum in declaration order, so tab 1 picks the
                    // second enum constant whatever its skinIndex is.
                    loadSkin(SkinEnum.values()[position.toInt()])
                }

            }
        }
    }

    /**
     * With dark=true the status bar gets dark content for a light bar; both branches let the
     * layout extend under the status bar.
     */
    private fun setWindowStatusBarStyle(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        if (dark) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置状态栏的前景样式为暗色
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) // 设置Activity的内容最大化
        } else {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    private fun setStatusBarStyle(dark: Boolean) {
        setWindowStatusBarStyle(this, dark)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * User theme colors are cleared before each load. A skin with skinIndex 0 is loaded with an
     * empty name, and any other skin with its lowercase enum name, so a constant named LIGHT would
     * load as "light". SkinLoadCallback receives that same string for its log lines.
     */
    fun loadSkin(skin: SkinEnum) {
        SkinCompatUserThemeManager.get().clearColors()
        val skinPackagePath = if (skin.skinIndex == 0) {
            ""
        } else {
            skin.name.lowercase()
        }
        SkinCompatManager.getInstance()
            .loadSkin(skinPackagePath, SkinLoadCallback(skinPackagePath, this), 1)

    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.drawer_general_settings)
        // The action string has to match the one broadcast elsewhere for the receiver to fire; the
        // matching unregister is in onDestroy.
        registerReceiver(languageReceiver, IntentFilter("us.tallerio.zus.update_language"))
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.generalUnitItem))
            .subscribe { openUnitSettings() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.generalAppBackgroundConfiguration))
            .subscribe { openAppBackgroundConfiguration() }
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.generalEmailAndNotifications))
            .subscribe { openEmailSettings() }
        ViewClicks.clicks(findViewById<RightSummaryItemView>(R.id.generalLanguageItem))
            .subscribe { openLanguageSettings() }
        ViewClicks.clicks(findViewById<RightSummaryItemView>(R.id.generalStartupScreenItem))
            .subscribe { openStartupScreenSettings() }
        // The switch is seeded before its listener is attached, so this initial setChecked does
        // not write back to commonDao; after that every toggle is stored immediately.
        findViewById<SwitchItemView>(R.id.item_voice_prompts).setChecked(commonDao.voicePromptsEnable)
        findViewById<SwitchItemView>(R.id.item_voice_prompts).setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                commonDao.voicePromptsEnable =
                    isChecked
            }
        )
        findViewById<RightSummaryItemView>(R.id.generalLanguageItem).setSummary(
            LanguageUtil.getLanguageOrEnglish().displayName
        )
        setupSkinSwitch()
        // Only a long press on the appearance row opens skin personalization; no plain click
        // handler is set on the row here.
        ViewClicks.longClicks(findViewById<LinearLayout>(R.id.ll_skin_appearance)).subscribe {
            SkinPersonalizationActivity.start(this)
        }
        findViewById<RightArrowItemView>(R.id.item_help).setOnClickListener{
            ZendeskHelper(it.context).openArticle(360042915692)
        }
    }

    override fun onDestroy() {
        unregisterReceiver(languageReceiver)
        super.onDestroy()
    }

    /**
     * The screen closes only if the event arrives while it is stopped, that is while another
     * screen is in front; while this screen is visible the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(rateCustomizeEvent: RateCountryChangeEvent) {
        if (stopped) {
            finish()
        }
    }

    override fun isEventBusEnabled() = true

    override fun onResume() {
        super.onResume()
        stopped = false
    }

    /**
     * This runs on every start, so returning from the startup screen settings shows the updated
     * name. The load goes through RxFactory.async and is bound to destroy, so a result that
     * arrives after destruction is not applied.
     */
    override fun onStart() {
        super.onStart()
        StartupScreenUtil.instance.getCustomStartupShowName()
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<String>() {
                override fun onNext(result: String) {
                    findViewById<RightSummaryItemView>(R.id.generalStartupScreenItem)
                        .setSummary(result)
                }
            })
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    private fun openUnitSettings() {
        UnitActivity.starter(this)
    }

    private fun openAppBackgroundConfiguration() {
        startActivity(Intent(this, AppBackgroundConfigurationActivity::class.java))
    }

    private fun openEmailSettings() = EmailNotificationSettingActivity.start(this)

    private fun openLanguageSettings() =
        startActivity(Intent(this, LanguageSettingActivity::class.java))

    private fun openStartupScreenSettings() = StartupScreenSettingActivity.start(this)
}
