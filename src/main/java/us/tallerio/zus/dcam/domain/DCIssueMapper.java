/*
 * RxJava transformer that turns a status code string into a DCIssue. "0" maps to no card, "3028"
 * or "1" to no issue, and "3026" to needs formatting. Every other code maps to TF_NOT_SUPPORT with
 * the code inserted into its text.
 */
package us.tallerio.zus.dcam.domain;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import us.tallerio.zus.dcam.ui.entity.DCIssue;

public class DCIssueMapper implements SingleTransformer<String, DCIssue> {

    private static DCIssue toDCIssue(String code) throws Exception {
        // The literal comes first, so a null code matches no branch and falls through to the last
        // case.
        if ("0".equalsIgnoreCase(code)) {
            return DCIssue.NO_SDCARD;
        } else if ("3028".equalsIgnoreCase(code) || "1".equalsIgnoreCase(code)) {
            return DCIssue.NO_ISSUE;
        } else if ("3026".equalsIgnoreCase(code)) {
            // unformatted card
            return DCIssue.NEED_FORMATTED;
        } else {
            // setSpecial stores the text on the shared enum constant, so later getStr calls on
            // TF_NOT_SUPPORT anywhere return this code's text.
            return DCIssue.TF_NOT_SUPPORT.setSpecial(code);
        }
    }

    public static DCIssueMapper create() {
        return new DCIssueMapper();
    }

    @Override
    public SingleSource<DCIssue> apply(Single<String> upstream) {
        return upstream.map(DCIssueMapper::toDCIssue);
    }
}
