/*
 * A footer indicator for a load-more list that implements ILoadMoreView by inflating one
 * ProgressBar and toggling its visibility. The list library calls loading or reset to show the
 * spinner, and loadComplete, loadFail or loadNothing to hide it. show() and gone() come through
 * the ViewExtensions interface the class implements.
 */
package us.tallerio.zus.widgets.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.ajguan.library.ILoadMoreView

import kotlin.jvm.JvmOverloads

import us.tallerio.base.interfaces.ViewExtensions
import us.tallerio.zus.R

class LoadMoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ILoadMoreView, ViewExtensions {

    init {
        // attachToRoot is true, so the inflated ProgressBar becomes a child of this layout and the
        // findViewById lookups below can find it.
        LayoutInflater.from(context).inflate(R.layout.widget_load_more, this, true)
    }

    override fun getCanClickFailView(): View {
        // The view handed back for fail clicks is the same ProgressBar the other callbacks show
        // and hide.
        return findViewById<ProgressBar>(R.id.progressBar)
    }

    override fun loadComplete() {
        findViewById<ProgressBar>(R.id.progressBar).gone()
    }

    override fun loading() {
        findViewById<ProgressBar>(R.id.progressBar).show()
    }

    override fun loadFail() {
        findViewById<ProgressBar>(R.id.progressBar).gone()
    }

    override fun loadNothing() {
        findViewById<ProgressBar>(R.id.progressBar).gone()
    }

    override fun reset() {
        findViewById<ProgressBar>(R.id.progressBar).show()

    }
}
