/*
 * Shows a non-cancelable loading dialog with an optional message and an animated dot indicator.
 * The message travels in the "title" argument, which newInstance or show sets, and it is copied
 * into the text view once the view exists. The dot animation runs between onResume and onPause,
 * and onStart sizes the window to half the screen width.
 */
package us.tallerio.zus.widgets.waiting

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.widgets.DotLoadingView

class LoadingDialog : ZusDialogFragment(R.layout.layout_loading) {

    override fun onPause() {
        view?.findViewById<DotLoadingView>(R.id.dot_loading)!!.stopAnimation()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<DotLoadingView>(R.id.dot_loading)!!.startAnimation()
    }

    override fun onStart() {
        super.onStart()
        val cardView = view?.findViewById<CardView>(R.id.cardView)
        // shr 1 halves the width, e.g. 1080 px → 540, which serves as the dialog width and as the
        // card's minimum height.
        val squreSize = DisplayUtils.getScreenWidth() shr 1

        cardView?.apply {
            minimumHeight = squreSize
            setCardBackgroundColor(SkinUtils.getColor(R.color.card_background))
        }

        dialog?.window?.setLayout(squreSize, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("title")?.let {
            this.view?.findViewById<TextView>(R.id.tv_content)!!.text = it
        }

        isCancelable = false
    }

    fun show(context: Context, msg: String) {
        val bundle = arguments
        // Writes into an existing arguments bundle, so its other entries stay in place.
        if (bundle != null) {
            bundle.putString("title", msg)
        } else {
            arguments = Bundle().apply { putString("title", msg) }
        }

        show(context)
    }

    companion object {

        fun newInstance(msg: String? = null): LoadingDialog {
            val dialog = LoadingDialog()
            // A null or empty message leaves the arguments unset, so onViewCreated writes no text.
            if (msg != null && msg.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("title", msg)
                dialog.arguments = bundle
            }
            return dialog
        }
    }
}
