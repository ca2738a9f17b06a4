/*
 * Lists the selectable languages in a RecyclerView with the current one checked, and applies a
 * choice at once. Picking a row updates the adapter's checked item, stores the language through
 * LanguageUtil, then restarts MainActivity in a cleared task so the app is rebuilt under the new
 * setting. Two extra rows open a help article and TranslateThanksActivity.
 */
package us.tallerio.zus.profile

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_language_setting.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.model.Language
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.profile.adapter.LanguageItemAdapter
import us.tallerio.zus.util.LanguageUtil
import us.tallerio.zus.util.ZendeskHelper

class LanguageSettingActivity : ZusActivity(R.layout.activity_language_setting) {

    /**
     * Seeded with LanguageUtil.getLanguageOrEnglish() when the activity object is created, which
     * decides the row checked on first bind.
     */
    private val adapter: LanguageItemAdapter = LanguageItemAdapter(LanguageUtil.getLanguageOrEnglish())

    private fun init() {
        content.setBackgroundColor(SkinUtils.getColor(R.color.card_background))

        val layoutManager = LinearLayoutManager(this)
        content.layoutManager = layoutManager
        // Half-dp divider lines, inset by common_item_margin on the left and zero on the right.
        content.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(this, R.color.line))
                .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                .size(DisplayUtils.dp2px(0.5f))
                .build())
        content.adapter = adapter

        adapter.setLanguageItemListener(object : LanguageItemAdapter.LanguageItemListener {
            override fun onLanguageItemChecked(language: Language) {
                adapter.setCheckedLanguage(language)
                // A full refresh rebinds every row, so the previously checked row loses its mark
                // as well as the new one gaining it.
                adapter.notifyDataSetChanged()
                LanguageUtil.setLanguage(language)

                // Relaunch the main screen in a fresh task
                val intent = Intent(this@LanguageSettingActivity, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK finishes every activity in the current task,
                // this one included, so MainActivity becomes the only screen and none stays built
                // with the old language.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        })

        langHelpRai.setOnClickListener { ZendeskHelper(this).openArticle(360028905251L) }
        langContributeRai.setOnClickListener { TranslateThanksActivity.start(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.setting_language)

        init()
    }

    override fun injectComponent(component: ZusComponent) {}
}
