/*
 * Shows a screen where the user types feedback text and submits it along with a channel and an
 * optional rating. The launcher `start` packs the channel, an optional rate and optional prefilled
 * text into intent extras, and `onCreate` reads them back into fields and the editor. Choosing the
 * send menu item runs `sendFeedback`. It rejects empty text, then sends the request through
 * `mCommonDao` with a waiting indicator and tied to the screen's lifecycle. On success it shows a
 * toast and closes; on failure it shows a toast and stays open. Each menu preparation schedules a
 * delayed recolor of the send item.
 */
package us.tallerio.zus.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.EventNames
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.KeyboardUtils
import javax.inject.Inject

class FeedbackActivity : ZusActivity(R.layout.layout_email_feedback) {
    /**
     * Read from ARG_CHANNEL in `onCreate` and passed unchanged to `sendFeedbackV2`; it is null
     * when the launcher gave none.
     */
    private var channel: String? = null
    /**
     * Stays null unless the KEY_RATE extra exists, so the request can tell "no rating" apart from
     * a given rating.
     */
    private var rate: Int? = null

    /**
     * Filled by `injectComponent`, and it must be set before `sendFeedback` runs.
     */
    @Inject lateinit var mCommonDao: CommonDataSource

    companion object Launcher {

        /**
         * A null context returns without launching. The rate extra is added only when non-null, so
         * `onCreate`'s `hasExtra` check leaves `rate` null otherwise.
         */
        fun start(activity: Context?, @EventNames channel: CharSequence?, rate: Int? = null) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, FeedbackActivity::class.java)
            intent.putExtra("ARG_CHANNEL", channel)
            if (rate != null) {
                intent.putExtra("KEY_RATE", rate)
            }
            activity.startActivity(intent)
        }

        /**
         * Same as the other launcher, plus the prefilled text, which is added only when non-null.
         */
        fun start(activity: Context?, @EventNames channel: CharSequence?, rate: Int? = null, defaultContent: String? = null) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, FeedbackActivity::class.java)
            intent.putExtra("ARG_CHANNEL", channel)
            if (defaultContent != null) {
                intent.putExtra("KEY_FEEDBACK_DEFAULT_CONTENT", defaultContent)
            }
            if (rate != null) {
                intent.putExtra("KEY_RATE", rate)
            }
            activity.startActivity(intent)
        }

        // Recolors the "send" action item inside the toolbar's menu view.
        private fun tintSendMenuItem(activity: FeedbackActivity) {
            // Scans each toolbar child for an ActionMenuView, then each of its children for the
            // send id. For example, with a title view at i=0 and the menu view at i=1, only i=1 is
            // searched and only the matching item is tinted.
            val toolbarChildCount = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.baseToolbar).childCount
            if (toolbarChildCount > 0) {
                var i = 0
                while (i < toolbarChildCount) {
                    val view = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.baseToolbar).getChildAt(i)
                    if (view is ActionMenuView) {
                        val count = view.childCount
                        if (count > 0) {
                            var j = 0
                            while (j < count) {
                                val menuItemView = view.getChildAt(j) as ActionMenuItemView
                                if (menuItemView.id == R.id.email_feedback_send) {
                                    menuItemView.setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
                                }
                                j++
                            }
                        }
                    }
                    i++
                }
            }
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.feedback)
        this.channel = intent.getStringExtra("ARG_CHANNEL")
        if (intent.hasExtra("KEY_RATE")) {
            // The -1 fallback applies only if the stored extra is not an Int, because `hasExtra`
            // was already checked.
            this.rate = intent.getIntExtra("KEY_RATE", -1)
        }
        val defaultContent = intent.getStringExtra("KEY_FEEDBACK_DEFAULT_CONTENT")
        // Blank text such as "  " leaves the editor empty; otherwise the cursor is placed after
        // the prefilled text.
        if (defaultContent != null && !defaultContent.isBlank()) {
            findViewById<EditText>(R.id.feedback_edit).setText(defaultContent)
            findViewById<EditText>(R.id.feedback_edit).setSelection(findViewById<EditText>(R.id.feedback_edit).length())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_feedback, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.email_feedback_send) {
            sendFeedback()
        }
        // Still delegates to super after sending, so the default handling of the item also runs.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        try {
            // Delays the tint by 100 ms so it runs after the toolbar has built its menu item
            // views. Any exception from the lookup is printed, and the menu is still prepared.
            findViewById<TextView>(R.id.text_view_rating_main_content).postDelayed({ tintSendMenuItem(this) }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.onPrepareOptionsMenu(menu)
    }

    private fun sendFeedback() {
        ZusLogger.zus("sendFeedback")
        // Closes the keyboard before validation, so it hides even when the text is empty.
        KeyboardUtils.close(this)
        val content = findViewById<EditText>(R.id.feedback_edit).text.toString()
        // `isEmpty` rejects only zero-length text, so whitespace-only feedback is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(R.string.feedback_empty_message)
            return
        }

        mCommonDao.sendFeedbackV2(channel, content, rate)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    // Shows the failure toast and keeps the screen open so the typed text is not
                    // lost.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(R.string.failed)
                    }

                    // The Boolean is not inspected, so any emitted value counts as success and
                    // closes the screen.
                    override fun onNext(result: Boolean) {
                        ToastUtils.show(R.string.successful)
                        finish()
                    }
                })
    }

}
