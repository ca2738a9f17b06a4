/*
 * Lists every Language value as a row and marks the one equal to checkedLanguage with an icon and
 * the active text color. Rows report taps through the optional LanguageItemListener and do not
 * move the mark themselves. setCheckedLanguage only stores the new value, so a caller has to
 * rebind the rows before the change shows.
 */
package us.tallerio.zus.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_language.*

import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.model.Language
import us.tallerio.zus.rx.clicks
import us.tallerio.zus.rxjava.observer.CancellableObserver

class LanguageItemAdapter(mSetLanguage: Language) : RecyclerView.Adapter<LanguageItemAdapter.LanguageItemViewHolder>() {

    /**
     * Positions follow the enum's declaration order, so the item count is the number of Language
     * values.
     */
    private val languages = Language.values()
    private var checkedLanguage: Language = mSetLanguage
    private var listener: LanguageItemListener? = null

    interface LanguageItemListener {
        fun onLanguageItemChecked(language: Language)
    }

    override fun getItemCount() = languages.size

    fun setCheckedLanguage(setLanguage: Language) {
        checkedLanguage = setLanguage
    }

    fun setLanguageItemListener(languageItemListener: LanguageItemListener?) {
        listener = languageItemListener
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        val language = languages[position]
        holder.bind(language, language == checkedLanguage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)

        return LanguageItemViewHolder(view)
    }

    /**
     * It is inner so that the click handler reads the adapter's listener as it stands at click
     * time, not as it was when the holder was created.
     */
    inner class LanguageItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        /**
         * This is null until the first bind, and a click before then returns early without
         * notifying anyone.
         */
        private var language: Language? = null

        init {
            // The subscription is made once per holder. Because language is read when the click
            // happens, a recycled holder reports the row it was most recently bound to.
            itemView.clicks()
                    .subscribe(object : CancellableObserver<Any>() {
                        override fun onNext(result: Any) {
                            listener?.let {
                                // The non-local return leaves onNext when no language has been
                                // bound yet.
                                it.onLanguageItemChecked(language ?: return)
                            }
                        }
                    })
        }

        fun bind(language: Language, isChecked: Boolean) {
            this.language = language

            tvName.text = language.displayName
            tvDescription.setText(language.content)

            // INVISIBLE rather than GONE keeps the icon's space, so checked and unchecked rows
            // have the same layout.
            ivSetLang.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            tvName.setTextColor(if (isChecked) {
                SkinUtils.getColor(R.color.active_text_or_icon)
            } else {
                SkinUtils.getColor(R.color.normal_text_or_icon)
            })
        }
    }
}
