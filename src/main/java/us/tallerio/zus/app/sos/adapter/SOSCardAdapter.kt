/*
 * Shows membership cards in a RecyclerView: the adapter inflates one card layout per row and wraps
 * it in a Holder, whose onBind fills the views from a MemberShipCardResponse. The Holder sets its
 * click listeners once, when it is built. A card click opens RSAProfileActivity for the bound
 * item, the call link dials its service phone and the renew link opens a fixed page. What a card
 * shows depends on two derived values: whether it expires within seven days, and whether company
 * equals one literal string. For that company's cards it also depends on memberStatus.
 */
package us.tallerio.zus.app.sos.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.R
import us.tallerio.zus.app.sos.activity.profile.RSAProfileActivity
import us.tallerio.zus.util.PhoneDialer
import us.tallerio.zus.util.UrlOpener

class SOSCardAdapter : BaseRecyclerAdapter<MemberShipCardResponse>() {


    /**
     * Every row uses the same layout whatever the viewType, and inflating with attachToRoot false
     * leaves attaching to the RecyclerView.
     */
    override fun onCreateViewHolderImpl(
            parent: ViewGroup,
            viewType: Int
    ): Holder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.include_sos_cell_card, parent, false)

        return Holder(view)
    }

    class Holder(override val containerView: View) : BaseRecyclerHolder<MemberShipCardResponse>(containerView) {
        /**
         * Built on first use by setDateText and kept for the life of this Holder; NONE means its
         * initialization takes no lock.
         */
        private val dateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
            DateFormatCache.getSimpleDataFormat("MM/dd/yyyy")
        }

        /**
         * The method references are bound to this Holder once, so each handler reads whatever item
         * is bound when the click happens instead of capturing one item.
         */
        init {
            containerView.findViewById<CardView>(R.id.card_membership).setOnClickListener(::onCardClick)
            containerView.findViewById<TextView>(R.id.txt_call).setOnClickListener(::onCallClick)
            containerView.findViewById<TextView>(R.id.txt_renew).setOnClickListener(::onRenewClick)
        }

        private fun onCardClick(view: View) {
            // Does nothing while no item is bound, and the cast requires the card's context to be
            // an Activity, otherwise it throws ClassCastException.
            item?.let {
                val activity = view.context as Activity
                RSAProfileActivity.starterEditProfile(
                        activity,
                        it
                )
            }
        }

        private fun onCallClick(view: View) {
            item?.let {
                PhoneDialer.call(view.context, it.servicePhone)
            }
        }

        /**
         * Ignores the bound item, so every card opens the same renew page through
         * UrlOpener.openWithToken.
         */
        private fun onRenewClick(view: View) {
            UrlOpener.openWithToken(
                    view.context,
                    "https://www.vendor.example/products/connected-roadside-assistance?utm_source=app&utm_medium=service_main_page&utm_campaign=renew"
            )
        }


        /**
         * A missing date hides its view rather than leaving a blank line; a present one makes the
         * view visible again, which a reused Holder needs after showing a card with no date.
         */
        private fun setDateText(textView: TextView, time: Long?) {
            if (time == null) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = dateFormat.format(Date(time))
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(item: MemberShipCardResponse) {
            val context = containerView.resources
            containerView.findViewById<TextView>(R.id.txt_product_code).text = item.productCode
            containerView.findViewById<TextView>(R.id.txt_member_number).text = item.memberNumber
            // First name, one space and last name, uppercased with the locale-independent
            // uppercase().
            containerView.findViewById<TextView>(R.id.txt_member_name).text = (item.firstName + " " + item.lastName).uppercase()
            containerView.findViewById<TextView>(R.id.txt_call).text =
                    "${context.getString(R.string.call)} ${item.servicePhone}"

            setDateText(containerView.findViewById<TextView>(R.id.txt_effective_date), item.effectiveDate)
            setDateText(containerView.findViewById<TextView>(R.id.txt_expiration_date), item.expirationDate)

            // less than seven days left until expiration (or no expiration date)
            val expireSoon = (item.expirationDate ?: 0L) - System.currentTimeMillis() < TimeUnit.DAYS.toMillis(7)

            // The expiration date turns to the alert color when expireSoon is set; for example, 3
            // days left gives 3 < 7 and the alert color, while 10 days left gives the normal
            // color.
            containerView.findViewById<TextView>(R.id.txt_expiration_date).setTextColor(
                    if (expireSoon)
                        SkinUtils.getColor(R.color.alert_text_or_icon)
                    else
                        SkinUtils.getColor(R.color.normal_text_or_icon)
            )
            // Renew is offered only when the card is close to expiring (or has no expiration date)
            // and the company is exactly "tallerio". The comparison is case-sensitive.
            containerView.findViewById<Group>(R.id.group_renew).visibility =
                    if (expireSoon) {
                        if (item.company == "tallerio") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    } else View.GONE


            // Only an exact match gets the brand icon, the brand image and the fixed title and
            // code label. Both branches set the visibility of layout_status, img_brand and
            // img_company_icon, so a reused Holder does not keep the previous card's state.
            if (item.company == "tallerio") {
                containerView.findViewById<ImageView>(R.id.img_company_icon).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.img_company_icon).setColorFilter(
                        SkinUtils.getColor(R.color.normal_text_or_icon)
                )
                containerView.findViewById<ImageView>(R.id.img_brand).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.txt_card_title).setText(R.string.tallerio_roadside_assistance)
                containerView.findViewById<TextView>(R.id.txt_code_label).setText(R.string.producer_code)

                val status = item.memberStatus

                // memberStatus 1 hides the status layout; null or any other value goes to the else
                // branch, which shows it with the in_review text.
                if (status != null && status == 1) {
                    containerView.findViewById<ConstraintLayout>(R.id.layout_status).visibility = View.GONE

                    val nowTime = System.currentTimeMillis()
                    val effective = item.effectiveDate
                    if (effective != null && nowTime < effective) {
                        // toDays truncates, so 2.5 days ahead gives 2 and 10 hours ahead gives 0,
                        // which is raised to 1 so the plural text never says zero days.
                        var days = TimeUnit.MILLISECONDS.toDays(effective - nowTime)
                        if (days < 1) {
                            days = 1
                        }
                        containerView.findViewById<TextView>(R.id.txt_status).text = context.getQuantityString(
                                R.plurals.in_days,
                                days.toInt(),
                                days
                        )
                    }
                } else {
                    containerView.findViewById<ConstraintLayout>(R.id.layout_status).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.txt_status).setBackgroundColor(0xFFFFEEA7.toInt())
                    containerView.findViewById<TextView>(R.id.txt_status).setText(R.string.in_review)
                }

            } else {
                // Other companies get no status layout and no brand images, and the club group
                // code label replaces the producer code label.
                containerView.findViewById<ConstraintLayout>(R.id.layout_status).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.img_brand).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.img_company_icon).visibility = View.GONE
                // The company string is used as given in the title. It is not matched against
                // "tallerio" again here.
                containerView.findViewById<TextView>(R.id.txt_card_title).text = "${item.company} ${context.getString(R.string.roadside_assistance)}"
                containerView.findViewById<TextView>(R.id.txt_code_label).setText(R.string.club_group_code)
            }
        }
    }
}
