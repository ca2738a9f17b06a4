/*
 * An activity that hosts one AlertFragment dialog, chosen by class name. alert() puts the
 * fragment's class name and any extras into an Intent and launches this activity through a
 * PendingIntent. onCreate builds that fragment by name, gives it every intent extra as its
 * arguments and shows it as a dialog that cannot be cancelled. When the dialog is dismissed, the
 * host activity finishes.
 */
package us.tallerio.zus.app.tool.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.di.component.ZusComponent

class AlerterCenter @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) :
    ZusActivity(contentLayoutId) {

    override fun injectComponent(component: ZusComponent) {}

    companion object {
        private const val EXTRA_FRAGMENT_NAME = "ALERT_FRAGMENT_NAME"

        @JvmStatic
        @JvmOverloads
        fun alert(context: Context?, clz: Class<out AlertFragment>, extras: Bundle? = null) {
            val fragmentName = clz.name
            val intent = Intent(context, AlerterCenter::class.java)
            intent.putExtra(EXTRA_FRAGMENT_NAME, fragmentName)
            if (extras != null) {
                intent.putExtras(extras)
            }
            // The request code is the class name's hash, so with FLAG_UPDATE_CURRENT a second
            // alert for the same class reuses that PendingIntent and replaces its extras. A
            // cancelled send is ignored, and no alert is shown.
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    fragmentName.hashCode(),
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            try {
                pendingIntent.send()
            } catch (ignore: PendingIntent.CanceledException) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val fragmentName = intent.getStringExtra(EXTRA_FRAGMENT_NAME)
        // Without a fragment name there is nothing to show, so the activity closes at once.
        if (fragmentName == null) {
            finish()
            return
        }
        // The default fragment factory creates the class by reflection, so each AlertFragment
        // subclass needs a public no-argument constructor.
        val fragment =
            supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                fragmentName
            ) as AlertFragment?
        fragment!!.arguments = intent.extras
        // With cancelling off, the back key and outside taps do not dismiss the dialog. Only
        // fragment code can close it.
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, "alert")
    }

    abstract class AlertFragment : ZusDialogFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The style is set in onCreate because it must be in place before the dialog is built.
            setStyle(STYLE_NORMAL, R.style.ZUSDialogBlackTheme)
            ComponentProxy.instance.inject(this)

        }

        /**
         * Finishing the host here means closing the alert never leaves an empty activity behind.
         * The finishing check avoids a second finish.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            val activity = activity
            if (activity == null || activity.isFinishing) return
            activity.supportFinishAfterTransition()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Forces left-to-right layout for the dialog's view, whatever the locale's text
            // direction.
            view.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }
}
