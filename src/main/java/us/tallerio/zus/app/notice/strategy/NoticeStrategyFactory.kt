package us.tallerio.zus.app.notice.strategy

import android.text.TextUtils
import us.tallerio.zus.app.notice.data.StrategyKey

/**
 * Maps a strategy key string to a new handler instance on every call. Unknown or empty keys fall
 * back to a no-op handler, so callers always get something they can call handle on.
 */
object NoticeStrategyFactory {

    fun build(strategy: String?): NoticeStrategy =
        when {
            // TextUtils.isEmpty is true for both null and "", so both give the no-op handler
            // without reaching the key match.
            TextUtils.isEmpty(strategy) -> NoOpNoticeStrategy()
            else ->
                when (strategy) {
                    // Matching is exact string equality. For example, "Navi2Tpms" gives
                    // TpmsWarningNoticeStrategy, while "navi2tpms" falls through to the no-op
                    // handler.
                    StrategyKey.NAVI2_CAR_FINDER -> GalneDexNoticeStrategy()
                    StrategyKey.NAVI2_VOLTAGE_HISTORY -> VoltageHistoryNoticeStrategy()
                    StrategyKey.NAVI2_TPMS -> TpmsWarningNoticeStrategy()
                    StrategyKey.NAVI2_RATING -> RatingNoticeStrategy()
                    StrategyKey.NAVI2_URL -> PushStrategy()
                    StrategyKey.NAVI2_OCRM -> DtcOfferStrategy()
                    StrategyKey.TIPS_REMIND -> TipsStrategy()
                    StrategyKey.OPEN_PAGE -> OpenPageStrategy()
                    else -> NoOpNoticeStrategy()
                }
        }
}
