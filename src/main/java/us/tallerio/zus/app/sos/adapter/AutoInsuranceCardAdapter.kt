/*
 * Shows one insurance card per AutoInsuranceBean in a RecyclerView by inflating
 * include_insurance_card and filling its views in Holder.onBind. Each Holder wires its two click
 * listeners once, in init, and they read the holder's current item when tapped, so a recycled
 * holder dials or opens whichever bean it shows at that moment. onBind hides optional rows,
 * formats dates through a lazily created formatter and colours the expiration date by how close it
 * is.
 */
package us.tallerio.zus.app.sos.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.include_insurance_card.*
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.R
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity
import us.tallerio.zus.util.PhoneDialer

class AutoInsuranceCardAdapter : BaseRecyclerAdapter<AutoInsuranceBean>() {
    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.include_insurance_card, parent, false)
        return Holder(view)
    }

    class Holder(override val containerView: View) : BaseRecyclerHolder<AutoInsuranceBean>(containerView) {

        /**
         * A null item makes either tap do nothing.
         */
        init {
            tv_call_insurance.setOnClickListener {
                item?.let {
                    PhoneDialer.call(tv_call_insurance.context, it.serviceTel)
                }
            }

            cv_insurance_card.setOnClickListener {
                item?.let {
                    // The card view's context must be an Activity, or this cast throws.
                    AutoInsuranceActivity.starterEditProfile(cv_insurance_card.context as Activity, it)
                }
            }
        }

        /**
         * Built on the first bindDate call and then reused for every later bind of this holder.
         */
        private val dateFormat by lazy {
            DateFormatCache.getSimpleDataFormat("MM/dd/yyyy")
        }

        /**
         * A null or 0 time counts as "no date": the view turns INVISIBLE, so it keeps its space in
         * the layout, and its old text stays.
         */
        private fun bindDate(textView: TextView, time: Long?) {
            if (time == null || time == 0L) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = dateFormat.format(Date(time))
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(item: AutoInsuranceBean) {
            val resources = containerView.resources

            // Each optional row is hidden and its text cleared when empty, so a recycled card
            // never shows the previous bean's value.
            if (TextUtils.isEmpty(item.group)) {
                group_card_group.visibility = View.GONE
                tv_group_number.text = ""
            } else {
                group_card_group.visibility = View.VISIBLE
                tv_group_number.text = item.group
            }

            if (TextUtils.isEmpty(item.policyNumber)) {
                group_card_police.visibility = View.GONE
                tv_insurance_number.text = ""
            } else {
                group_card_police.visibility = View.VISIBLE
                tv_insurance_number.text = item.policyNumber
            }


            // Locale.ROOT keeps the upper-casing the same on every device locale, e.g. "Jane Doe"
            // becomes "JANE DOE".
            tv_name.text = "${item.firstName} ${item.lastName}".uppercase(Locale.ROOT)
            tv_call_insurance.text = resources.getString(R.string.call) + " " + item.serviceTel

            bindDate(txt_effective_date, item.effectiveDate)
            bindDate(txt_expiration_date, item.expirationDate)

            // A null expiration counts as 0, which makes the difference negative and so always
            // "soon". Example: a date 3 days ahead gives 3 days < 7 and the alert colour; a past
            // date does too; 10 days ahead gives the normal colour.
            val isExpiringSoon = (item.expirationDate ?: 0L) - System.currentTimeMillis() < TimeUnit.DAYS.toMillis(7)
            txt_expiration_date.setTextColor(
                SkinUtils.getColor(
                    if (isExpiringSoon)
                        R.color.alert_text_or_icon
                    else
                        R.color.normal_text_or_icon
                )
            )

            tv_company_name.text = item.company
        }
    }
}
