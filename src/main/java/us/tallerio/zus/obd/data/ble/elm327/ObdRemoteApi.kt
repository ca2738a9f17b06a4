/*
 * Wraps the backend's OBD endpoints as RxJava Singles built through RequestFactory. GET methods
 * pass their arguments as query or path parameters. They map the response to one entity with call,
 * or to a list with calls, as their return types show. uploadDebugLog instead posts a file as the
 * request body.
 */
package us.tallerio.zus.obd.data.ble.elm327

import io.reactivex.Single
import java.io.File
import app.obd.command.ObdInitConfig
import obd.info.ObdInfo
import us.tallerio.db.model.dealership.DTCDO
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.entity.safety.IssuesHistoryResult
import us.tallerio.entity.safety.RecentIssueCodeResult
import us.tallerio.zus.api.common.RequestFactory

object ObdRemoteApi {

    fun getCodeDetail(code: String?): Single<ObdInfo> {
        // A null or blank code fails at once as an error Single, and no request is built.
        if (code.isNullOrBlank()) {
            return Single.error(Throwable("code is null!"))
        }
        return RequestFactory.get()
                .url("https://api.example/api/v1/obd/codedetail")
                .addParams("obdcode", code)
                .call(ObdInfo::class.java)
    }

    fun getIssueDetailById(issueId: String): Single<DTCDO> {
        // issueId is sent as the path parameter named in the URL template.
        return RequestFactory.get()
                .url("https://api.example/api/v1/issuecode/detail/{issueId}")
                .addPathParams("issueId", issueId)
                .call(DTCDO::class.java)
    }

    fun getRecentIssueCodes(): Single<List<RecentIssueCodeResult>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/issuecode/gettopten")
                .calls(RecentIssueCodeResult::class.java)
    }

    fun initConfig(vehicleId: String): Single<ObdInitConfig> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/obd/initconfig")
                .addParams("vehicleId", vehicleId)
                .call(ObdInitConfig::class.java)
    }

    fun issuesHistory(vehicleId: String, pageNum: Int): Single<IssuesHistoryResult> {
        // pageNum selects the page; the page size is fixed at 10 entries per request.
        return RequestFactory.get()
                .url("https://api.example/api/v1/obd/dtccode/pagelist")
                .addParams("vehicleId", vehicleId)
                .addParams("pageNum", pageNum)
                .addParams("pageSize", 10)
                .call(IssuesHistoryResult::class.java)
    }

    fun searchDtcCode(keyword: String): Single<List<CodeSearchResult>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/obd/obdcodelist")
                .addParams("searchText", keyword)
                .calls(CodeSearchResult::class.java)
    }

    fun uploadDebugLog(file: File): Single<Any> {
        return RequestFactory.postFile()
                .url("https://api.example/api/v1/apperrorlog")
                .addBodyParam(file)
                .call(Any::class.java)
    }
}
