/*
 * Shows a loading dialog with no dim behind it whose dot animation runs only while the dialog is
 * attached to a window. The layout is set in onCreate, and the attach and detach hooks start and
 * stop the animation on the view it provides.
 */
package us.tallerio.zus.app.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import us.tallerio.zus.R
import us.tallerio.zus.widgets.DotLoadingView

class LoadingDialog : AppCompatDialog {

    constructor(context: Context) : super(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if dialog_loading has no loadingView, so that layout must keep this id.
        findViewById<DotLoadingView>(R.id.loadingView)!!.startAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        window?.attributes?.dimAmount = 0f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<DotLoadingView>(R.id.loadingView)!!.stopAnimation()
    }
}
