/*
 * Lists the fixed US trip purposes, each with an icon, label, per-unit price and personal or
 * business type, and turns them into Purpose objects. The companion builds the picker lists by
 * slicing the entries by position and registers every entry with PurposeCenter. It also resolves a
 * name and type back to a Purpose or icon, falling back to the generic Personal or Business icon
 * when the lookup returns nothing or a purpose of a different type.
 */
package us.tallerio.zus.mileage.data.model

import androidx.annotation.DrawableRes
import us.tallerio.zus.R

enum class USPurpose(@DrawableRes val icon: Int, private val purpose: String, val unitPrice: Float, private val type: String) {
    Personal(R.drawable.icon_purpose_personal, "Personal", 0f, MileageTrip.factory.TYPE_PERSONAL),
    Commute(R.drawable.icon_purpose_commute, "Commute", 0f, MileageTrip.factory.TYPE_PERSONAL),
    Charity(R.drawable.icon_purpose_charity, "Charity", 0.14f, MileageTrip.factory.TYPE_PERSONAL),
    Medical(R.drawable.icon_purpose_medical, "Medical", 0.17f, MileageTrip.factory.TYPE_PERSONAL),
    Moving(R.drawable.icon_purpose_moving, "Moving", 0f, MileageTrip.factory.TYPE_PERSONAL),

    Business(R.drawable.icon_purpose_business, "Business", 0.535f, MileageTrip.factory.TYPE_BUSINESS),
    BetweenOffices(R.drawable.icon_purpose_commute, "Between Offices", 0.535f, MileageTrip.factory.TYPE_BUSINESS),
    CustomerVisit(R.drawable.icon_purpose_customer, "Customer Visit", 0.535f, MileageTrip.factory.TYPE_BUSINESS),
    Meeting(R.drawable.icon_purpose_meeting, "Meeting", 0.535f, MileageTrip.factory.TYPE_BUSINESS),
    ErrandSupplies(R.drawable.icon_purpose_errand, "Errand / Supplies", 0.535f, MileageTrip.factory.TYPE_BUSINESS),
    MealEntertain(R.drawable.icon_purpose_meal, "Meal / Entertain", 0.535f, MileageTrip.factory.TYPE_BUSINESS),
    TemporarySite(R.drawable.icon_purpose_temporary, "Temporary Site", 0.535f, MileageTrip.factory.TYPE_BUSINESS),
    AirportTravel(R.drawable.icon_purpose_airport, "Airport / Travel", 0.535f, MileageTrip.factory.TYPE_BUSINESS);

    fun toPurpose() = Purpose(icon, purpose, type)

    companion object {
        fun all(): MutableList<Purpose> {
            return mutableListOf<Purpose>().apply {
                // Business purposes come first, then personal ones, giving 11 items; the generic
                // Personal and Business entries are left out.
                addAll(business())
                addAll(personal())
            }
        }

        @JvmStatic
        fun business(): MutableList<Purpose> {
            val array = arrayListOf<Purpose>()
            // the entries after the generic Business one
            USPurpose.values().copyOfRange(6, 13).forEach {
                array.add(it.toPurpose())
            }
            return array
        }

        fun getPurpose(name: String, type: String): Purpose {
            val item = PurposeCenter.findPurpose(name)
            // A found purpose of a different type is not reused; a new one is built with the
            // requested type instead, and any type other than personal or business gets icon 0.
            if (item != null && item.type == type)
                return item
            return Purpose(name).apply {
                icon = when (type) {
                    MileageTrip.factory.TYPE_PERSONAL -> Personal.icon
                    MileageTrip.factory.TYPE_BUSINESS -> Business.icon
                    else -> 0
                }
                this.type = type
            }
        }

        fun getPurposeIcon(purpose: Purpose): Int {
            val item = PurposeCenter.findPurpose(purpose.value())
            if (item != null && item.type == purpose.type)
                return item.icon
            return when (purpose.type) {
                MileageTrip.factory.TYPE_PERSONAL -> Personal.icon
                MileageTrip.factory.TYPE_BUSINESS -> Business.icon
                else -> 0
            }
        }

        @JvmStatic
        fun personal(): MutableList<Purpose> {
            val array = arrayListOf<Purpose>()
            // the entries after the generic Personal one, up to Moving
            USPurpose.values().copyOfRange(1, 5).forEach {
                array.add(it.toPurpose())
            }
            return array
        }

        fun register() {
            // Registers all 13 entries, including the generic Personal and Business ones that
            // all() leaves out.
            USPurpose.values().forEach {
                PurposeCenter.register(it.toPurpose())
            }
        }
    }
}
