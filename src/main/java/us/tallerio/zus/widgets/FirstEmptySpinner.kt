/*
 * Shows a spinner whose first selection is hidden and publishes later selections into an RxJava
 * BehaviorSubject. An adapter setter installs the array and a listener. The flag isSpinnerFirst is
 * shared by that listener and setItemSelection, and it decides whether a callback hides the row
 * and stays silent or shows the row and publishes. The setSelection overrides re-fire the listener
 * for a repeated position, which is tracked in lastPosition.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import io.reactivex.subjects.BehaviorSubject
import skin.support.widget.SkinCompatSpinner
import us.tallerio.zus.R

class FirstEmptySpinner : SkinCompatSpinner {

  /**
   * Starts at 0, the spinner's default position.
   */
  var lastPosition = 0

  /**
   * While true, the listener hides the selected view and publishes nothing.
   */
  var isSpinnerFirst: Boolean = true
  var isInitFirst: Boolean = true

  constructor(context: Context) : super(context)

  constructor(context: Context, mode: Int) : super(context, mode)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * The base spinner skips the callback for an unchanged position, so it is fired here: with
   * lastPosition 2, setSelection(2) still calls onItemSelected.
   */
  override fun setSelection(position: Int) {
    super.setSelection(position)
    if (position == lastPosition) {
      onItemSelectedListener?.onItemSelected(this, getChildAt(position), position, 0)
    }
    lastPosition = position
  }

  override fun setSelection(position: Int, animate: Boolean) {
    super.setSelection(position, animate)
    val listener = onItemSelectedListener
    if (position == lastPosition && listener != null) {
      listener.onItemSelected(this, getChildAt(position), position, 0L)
    }
    lastPosition = position
  }

  /**
   * Clearing isSpinnerFirst makes the resulting callback publish, while an empty element changes
   * nothing.
   */
  fun setItemSelection(list: Array<String>, element: String) {
    if (element.isEmpty()) return
    val i = list.indexOf(element)
    if (isSpinnerFirst) {
      isSpinnerFirst = false
    }
    setSelection(i, true)
  }

  /**
   * Emits "" first so subscribers hold an empty value until a later selection publishes a real
   * one.
   */
  fun setSpinnerAdapter(list: Array<String>, subject: BehaviorSubject<String>, onChanged: ((position: Int) -> Unit)? = null) {
    subject.onNext("")
    val adapter = ArrayAdapter(context, R.layout.spinner_right_text_item, list)
    adapter.setDropDownViewResource(R.layout.spinner_left_text_item)
    setAdapter(adapter)

    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (isSpinnerFirst) {
          view?.visibility = View.INVISIBLE
        } else {
          view?.visibility = View.VISIBLE
          // getOrNull skips publishing for a position outside list.
          list.getOrNull(position)?.let {
            subject.onNext(it)
            onChanged?.invoke(position)
          }
        }
        isSpinnerFirst = false
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {

      }
    }
  }

  /**
   * Same flow as setSpinnerAdapter, for a CharSequence subject.
   */
  fun setSpinnerAdapterCharSequence(list: Array<String>, subject: BehaviorSubject<CharSequence>, onChanged: ((position: Int) -> Unit)? = null) {
    subject.onNext("")
    val adapter = ArrayAdapter(context, R.layout.spinner_right_text_item, list)
    adapter.setDropDownViewResource(R.layout.spinner_left_text_item)
    setAdapter(adapter)

    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (isSpinnerFirst) {
          view?.visibility = View.INVISIBLE
        } else {
          view?.visibility = View.VISIBLE
          list.getOrNull(position)?.let {
            subject.onNext(it)
            onChanged?.invoke(position)
          }
        }
        isSpinnerFirst = false
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
    }
  }
}
