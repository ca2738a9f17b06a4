/*
 * Collects one safety scan's rows. addItem stores issues and check items in two lists and forwards
 * every row to the emitter captured by createObservable, so a subscriber sees rows as they arrive.
 * The getters derive counts and flags from the stored lists.
 */
package us.tallerio.zus.safety.data.model

import androidx.annotation.Keep
import annotation.GsonSkip
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Collections

@Keep
class SafetyScanResult: Cloneable {
    /**
     * Both lists are wrapped so single adds and removes are synchronized; most loops over them
     * elsewhere in this class hold no lock.
     */
    private val mIssueList: MutableList<SafetyIssue> = Collections.synchronizedList(ArrayList<SafetyIssue>())
    private val mCheckItemList: MutableList<SafetyCheckItem> = Collections.synchronizedList(ArrayList<SafetyCheckItem>())
    /**
     * Latches to true once any added issue reports isClearCode.
     */
    var hasNPCode: Boolean = false
    var communityIssueCodesCount: Long = -1
    var lastScanTime: Long = System.currentTimeMillis()
        private set

    @GsonSkip
    private var emitter: ObservableEmitter<ListItem>? = null

    fun addItem(item: ListItem) {
        // Every row is forwarded, whether stored or not; before any subscription the emitter is
        // null and rows are only stored.
        emitter?.onNext(item)

        if (item is SafetyIssue) {
            if (!hasNPCode && item.isClearCode()) {
                hasNPCode = true
            }
            canClearCode = true
            mIssueList.add(item)
        } else if (item is SafetyCheckItem) {
            mCheckItemList.add(item)
        }
    }

    fun createObservable(subscribe: (emitter: ObservableEmitter<ListItem>) -> Unit): Observable<ListItem> {
        return Observable.create<ListItem> {
            // Each subscription replaces the emitter, so later rows reach only the newest
            // subscriber.
            emitter = it
            subscribe(it)
        }
    }

    fun deleteIssue(type: Int) {
        for (item in mIssueList) {
            if (item.type == type) {
                mIssueList.remove(item)
                // Breaking right after remove keeps the for-each from advancing again, and only
                // the first match is removed.
                break
            }
        }
    }

    val checkItemCount: Int
        get() {
            var checkItemCount = 0
            for (item in mCheckItemList) {
                // For example, sums of 3 (scanned) and 5 (not scanned) give 3.
                if (item.scanStatus == SCAN_STATUS.SCANNED) {
                    checkItemCount += item.checkItemSum
                }
            }
            return checkItemCount
        }

    val checkItemList: List<SafetyCheckItem>
        get() {
            for (item in mCheckItemList) {
                // Each read re-runs init and returns the live list.
                item.init()
            }
            return mCheckItemList
        }

    val errorIssueCount: Int
        get() {
            var count = 0
            // The synchronized list locks on itself, so holding this lock keeps adds out during
            // the sort and count.
            synchronized(mIssueList) {
                for (safetyIssue in issueList) {
                    if (safetyIssue.isErrorType()) {
                        count++
                    }
                }
            }
            return count
        }

    val issueList: List<SafetyIssue>
        get() {
            // Sorts the shared list in place on every read.
            mIssueList.sort()
            return mIssueList
        }

    fun hasError(): Boolean {
        synchronized(mIssueList) {
            for (safetyIssue in issueList) {
                if (safetyIssue.isErrorType()) {
                    return true
                }
            }
        }
        return false
    }

    public override fun clone(): SafetyScanResult {
        // Shallow copy: the clone shares both lists and the emitter with this instance.
        return super.clone() as SafetyScanResult
    }

    var canClearCode: Boolean = false

    fun onComplete() {
        emitter?.onComplete()
    }

    fun onNext(item: ListItem) {
        emitter?.onNext(item)
    }

    fun updateScanTime() {
        lastScanTime = System.currentTimeMillis()
    }

    fun verifyData(): SafetyScanResult {
        @Suppress("LoopToCallChain")
        val ite = mIssueList.iterator()
        while (ite.hasNext()) {
            if (ite.next().issueDO == null) {
                ite.remove()
            }
        }
        return this
    }
}
