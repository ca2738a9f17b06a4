/*
 * Dialog that lists trip purposes and reports the one the user picks. The "type" argument set by
 * create selects the repository query: business, personal, or all purposes for any other value,
 * including a missing one. The query runs asynchronously with a waiting indicator and is dropped
 * when the view is destroyed. PurposeSubscriber then either fills the list or dismisses the
 * dialog. A pick is posted as a PickPurposeEvent on the default EventBus, and the dialog then
 * closes.
 */
package us.tallerio.zus.mileage.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle2.android.FragmentEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.data.PurposeRepository
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.ui.adapter.PurposePickAdapter
import us.tallerio.zus.mileage.ui.event.PickPurposeEvent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class PurposePickerFragment : ZusDialogFragment() {
    companion object Factory {
        /**
         * Use this instead of the constructor, so that onViewCreated finds the type argument.
         */
        fun create(type: String): PurposePickerFragment {
            return PurposePickerFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    @Inject
    lateinit var purpose: PurposeRepository

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_purpose_picker, container, false)
    }

    /**
     * The window is sized in onStart, after the dialog exists. Its width is the screen width less
     * 28dp, and its height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        val padding = DisplayUtils.dp2px(28f)
        dialog?.window?.setLayout(DisplayUtils.getScreenWidth() - padding, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = arguments?.getString("type")
        val observer = when (type) {
            MileageTrip.TYPE_BUSINESS -> purpose.allBusiness()
            MileageTrip.TYPE_PERSONAL -> purpose.allPersonal()
            else -> purpose.allPurpose()
        }

        observer
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(PurposeSubscriber(view, this@PurposePickerFragment, type))

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * Holds the fragment and its root view, so results are applied to that fragment's list.
     */
    private class PurposeSubscriber(
            private val view: View,
            private val fragment: PurposePickerFragment,
            private val type: String?)
        : CancellableObserver<List<PurposeDO>>() {
        override fun onSuccess(result: List<PurposeDO>) {
            // With no purposes, a separate tip dialog is shown and this picker is closed, so the
            // user never sees an empty list.
            if (result.isEmpty()) {
                view.context.let {
                    DialogFactory.create(it)
                            .content(R.string.purposes_empty_tips)
                            .negativeText(R.string.cancel).show()
                }
                fragment.dismiss()
                return
            }

            fragment.view?.findViewById<RecyclerView>(R.id.rv_purposes)!!.apply {
                adapter = PurposePickAdapter(result, type).apply {
                    // A null item is ignored and leaves the dialog open. A non-null item is posted
                    // before the dismiss call.
                    itemClickListener = { item ->
                        item?.let {
                            EventBus.getDefault().post(PickPurposeEvent(it))
                            fragment.dismiss()
                        }
                    }
                }
            }
        }

        /**
         * Any load failure shows the generic error dialog and closes the picker.
         */
        override fun onError(e: Throwable) {
            DialogFactory.showOops(fragment.requireContext())
            fragment.dismiss()
        }
    }
}
