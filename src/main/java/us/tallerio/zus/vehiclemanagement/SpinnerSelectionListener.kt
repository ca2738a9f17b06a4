/*
 * Pushes the String at the selected position of any spinner's adapter into the given
 * BehaviorSubject. The adapter must hold String items, or the cast fails.
 */
package us.tallerio.zus.vehiclemanagement

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import io.reactivex.subjects.BehaviorSubject

class SpinnerSelectionListener(private val arrayAdapter: ArrayAdapter<*>, private val subject: BehaviorSubject<String>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = arrayAdapter.getItem(position)
        if (item != null) {
            subject.onNext(item as String);
        }
    }

    /**
     * No selection leaves the subject holding its previous value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
