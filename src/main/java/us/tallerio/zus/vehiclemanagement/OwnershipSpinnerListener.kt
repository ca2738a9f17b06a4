/*
 * Forwards the ownership status spinner's choice to VehicleInfoEditActivity. It casts the selected
 * item to NameValuePair and pushes that pair's value, not its label, into the activity's
 * ownershipStatusSubject.
 */
package us.tallerio.zus.vehiclemanagement

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import us.tallerio.zus.vehiclemanagement.data.NameValuePair

class OwnershipSpinnerListener(private val arrayAdapter: ArrayAdapter<*>, private val activity: VehicleInfoEditActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = arrayAdapter.getItem(position)
        if (item != null) {
            activity.ownershipStatusSubject.onNext((item as NameValuePair).value);
        }
    }

    /**
     * Clearing the selection emits nothing, so the subject keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
