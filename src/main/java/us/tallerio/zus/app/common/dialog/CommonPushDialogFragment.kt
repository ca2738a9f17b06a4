/*
 * A dialog fragment that shows a push image and opens the push's content URL when the image is
 * tapped. alert puts the PushBean into the arguments Bundle and passes the class to AlerterCenter.
 * The fragment reads the bean back through pushInfo. onAttach throws unless the host context is an
 * AlerterCenter. onViewCreated dismisses the dialog when the image URL is blank, and otherwise
 * displays the image. In every case it cancels the PUSH_AD notice and wires up the image and close
 * clicks.
 */
package us.tallerio.zus.app.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import ads.source.PushBean

import us.tallerio.zus.R
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.notice.data.NoticeType
import us.tallerio.zus.app.tool.alarm.AlerterCenter
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.app.ui.AdActivity
import us.tallerio.zus.di.component.ZusComponent

class CommonPushDialogFragment : AlerterCenter.AlertFragment() {

    /**
     * This getter reads the arguments again on each access. It yields null when there are no
     * arguments or nothing is stored under the key.
     */
    private val pushInfo: PushBean?
        get() = arguments?.getParcelable(PUSH_INFO_KEY)

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is AlerterCenter) {
            throw RuntimeException("use AlerterCenter.alert(context, this fragment.class) to show this dialog anywhere")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ZUSDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_common_push, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pushBean = pushInfo
        // With a null bean, no image is loaded, but the notice cancel and both click listeners
        // still run.
        if (pushBean != null) {
            val imgUrl = pushBean.content_img
            if (imgUrl.isNullOrBlank()) {
                dismiss()
            } else {
                val imageView: ImageView = requireView().findViewById(R.id.img_content)
                imageView.visibility = View.VISIBLE
                ZusImageLoader.display(imgUrl, imageView)
            }
        }
        // This runs on every path, even right after dismiss() in the blank-image branch.
        NoticeSender.cancel(NoticeType.PUSH_AD)
        requireView().findViewById<ImageView>(R.id.img_content).setOnClickListener {
            dismiss()
            // The arguments are read again here after dismiss(). A blank or missing URL just
            // closes the dialog.
            val contentUrl = pushInfo?.content_url
            if (!contentUrl.isNullOrBlank()) {
                AdActivity.startPushDialog(it.context, contentUrl)
            }
        }
        requireView().findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }
    }

    companion object {

        /**
         * The same key is used for writing in alert and for reading in pushInfo.
         */
        private const val PUSH_INFO_KEY = "PARAM_PUSH_INFO"

        fun alert(context: Context?, pushBean: PushBean?) {
            val args = Bundle()
            args.putParcelable(PUSH_INFO_KEY, pushBean)
            AlerterCenter.alert(context, CommonPushDialogFragment::class.java, args)
        }
    }
}
