package us.tallerio.zus.app.notice

import android.content.Intent
import javax.inject.Inject
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.notice.data.Notice
import us.tallerio.zus.app.notice.data.NoticeSummary

/**
 * Carries a notice through the intents of the screens a tapped notification passes on its way.
 */
class NoticeHandler {

    @Inject
    lateinit var mCommonDao: CommonDataSource

    companion object NoticeIntents {

        private const val NOTICE_KEY = "notice_summary"

        /**
         * Puts the notice's summary, with its bundle as extra, on the intent and returns it.
         */
        @JvmStatic
        fun getNoticeIntent(intent: Intent, notice: Notice): Intent =
                intent.putExtra(NOTICE_KEY, NoticeSummary(notice, notice.bundle))

        /**
         * Null when the intent carries no notice.
         */
        @JvmStatic
        fun getNoticeData(intent: Intent?): NoticeSummary? = intent?.getParcelableExtra(NOTICE_KEY)

        /**
         * Hands the extras of the intent that started a screen, the notice and the push's own
         * values (such as action_type) included, on to the one it starts next, and returns the
         * latter.
         */
        @JvmStatic
        fun transformNoticeIntent(source: Intent?, target: Intent): Intent {
            source?.extras?.let { target.putExtras(it) }
            return target
        }
    }
}
