/*
 * Lets the user edit thirteen theme colours, one per SkinPaletteItemView, and store them as a user
 * skin. The value-change streams of all thirteen fields are merged into one stream. Each emission
 * re-checks that every string is a valid colour and that at least one field differs from its
 * generated colour. That result enables or disables the save button. Saving writes only the
 * changed colours to the user theme manager and applies them. After 500 ms it hides the loading
 * indicator and restarts the main activity.
 */
package us.tallerio.zus.skin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_skin_palette.*
import skin.support.content.res.SkinCompatUserThemeManager
import us.tallerio.util.MainHandler
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.rxjava.observer.CancellableObserver

class SkinPersonalizationActivity : ZusActivity(R.layout.activity_skin_palette) {

    /**
     * Compares the trimmed text with spv.generateData.color, so a field left at its generated
     * colour adds no override under its colorRes.
     */
    private fun saveColor(spv: SkinPaletteItemView) {
        if (isChange(spv.value.toString().trim(), spv)) {
            SkinCompatUserThemeManager.get().addColorState(spv.generateData.colorRes, spv.value.toString().trim())
        }
    }

    private fun initView() {
        btn_save.setOnClickListener {
            LoadingManager.show()
            saveColor(spv_background)
            saveColor(spv_page_title_or_tab_bar_background)
            saveColor(spv_card_background)
            saveColor(spv_normal_text_icon)
            saveColor(spv_description_text)
            saveColor(spv_active_text_icon)
            saveColor(spv_unactivated_text_icon)
            saveColor(spv_alert_text_icon)
            saveColor(spv_bucks_text_icon)
            saveColor(spv_default_button)
            saveColor(spv_disabled_button)
            saveColor(spv_timeline_title)
            saveColor(spv_line)
            // Runs once after all thirteen addColorState calls, so the changed colours are
            // committed together.
            SkinCompatUserThemeManager.get().apply()

            // The 500 ms delay keeps the loading indicator up before restartAndClear tears down
            // this screen.
            MainHandler.postDelayed({
                LoadingManager.hide()
                MainActivity.restartAndClear(this)
            }, 500)
        }

        // The merge emits whenever any one field changes. The map below ignores the emitted item
        // and re-reads all thirteen fields, so each check sees the full current set.
        Observable.merge<Any>(listOf(
                spv_background.valueChanges(1),
                spv_page_title_or_tab_bar_background.valueChanges(1),
                spv_card_background.valueChanges(1),
                spv_normal_text_icon.valueChanges(1),
                spv_description_text.valueChanges(1),
                spv_active_text_icon.valueChanges(1),
                spv_unactivated_text_icon.valueChanges(1),
                spv_alert_text_icon.valueChanges(1),
                spv_bucks_text_icon.valueChanges(1),
                spv_default_button.valueChanges(1),
                spv_disabled_button.valueChanges(1),
                spv_timeline_title.valueChanges(1),
                spv_line.valueChanges(1))
        )
                .map {
                    // Gives true only if all fields are valid and one differs.
                    // distinctUntilChanged passes on only the flips, so true, true, false reaches
                    // the button as true, then false.
                    isVerify(
                            spv_background.value.toString().trim(),
                            spv_page_title_or_tab_bar_background.value.toString().trim(),
                            spv_card_background.value.toString().trim(),

                            spv_normal_text_icon.value.toString().trim(),
                            spv_description_text.value.toString().trim(),
                            spv_active_text_icon.value.toString().trim(),

                            spv_unactivated_text_icon.value.toString().trim(),
                            spv_alert_text_icon.value.toString().trim(),
                            spv_bucks_text_icon.value.toString().trim(),

                            spv_default_button.value.toString().trim(),
                            spv_disabled_button.value.toString().trim(),
                            spv_timeline_title.value.toString().trim(),
                            spv_line.value.toString().trim()
                    )
                }
                .distinctUntilChanged()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    // observeOn puts this call on the main thread, which is where isEnabled is
                    // changed.
                    override fun onNext(result: Boolean) {
                        super.onNext(result)
                        btn_save.isEnabled = result
                    }
                })
    }

    /**
     * TextUtils.equals compares exact strings, so "#ffffff" against a stored "#FFFFFF" counts as a
     * change.
     */
    fun isChange(value: String, spv: SkinPaletteItemView): Boolean {
        return !TextUtils.equals(spv.generateData.color, value)
    }


    /**
     * Once result turns false, the `result &&` keeps it false for the rest of the loop, although
     * the loop does not stop early. An empty or blank string fails before ColorValidator is
     * called. With no arguments the result is true.
     */
    fun isCompliance(vararg value: String): Boolean {
        var result = true
        for (str in value) {
            result = if (result && (!TextUtils.isEmpty(str) && ColorValidator.validate(str))) {
                true
            } else {
                false
            }
        }
        return result
    }

    /**
     * Parameters match the fields in the order they are listed. The || chain stops at the first
     * changed field, but only after all thirteen strings have passed isCompliance.
     */
    fun isVerify(theme_background_color: String, page_title_or_tab_bar_background: String, card_background: String,
                 normal_text_or_icon: String, description_text: String, active_text_or_icon: String,
                 unactivated_text_or_icon: String, alert_text_or_icon: String, bucks_text_or_icon: String,
                 default_button: String, disabled_button: String, timeline_title: String, line: String): Boolean {
        return isCompliance(theme_background_color, page_title_or_tab_bar_background, card_background,
                normal_text_or_icon, description_text, active_text_or_icon, unactivated_text_or_icon,
                alert_text_or_icon, bucks_text_or_icon, default_button, disabled_button, timeline_title, line)
                &&
                (isChange(theme_background_color, spv_background)
                        || isChange(page_title_or_tab_bar_background, spv_page_title_or_tab_bar_background)
                        || isChange(card_background, spv_card_background)
                        || isChange(normal_text_or_icon, spv_normal_text_icon)
                        || isChange(description_text, spv_description_text)
                        || isChange(active_text_or_icon, spv_active_text_icon)
                        || isChange(unactivated_text_or_icon, spv_unactivated_text_icon)
                        || isChange(alert_text_or_icon, spv_alert_text_icon)
                        || isChange(bucks_text_or_icon, spv_bucks_text_icon)
                        || isChange(default_button, spv_default_button)
                        || isChange(disabled_button, spv_disabled_button)
                        || isChange(timeline_title, spv_timeline_title)
                        || isChange(line, spv_line)
                )
    }

    companion object {
        /**
         * Passes no extras, because the screen reads its state from its own views.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SkinPersonalizationActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.personalization)
        // initView reaches the layout's views through synthetic properties, so it comes after
        // super.onCreate.
        initView()
    }

}
