/*
 * Holds a status message and a code string and interprets the code: "0" means success and "-256"
 * means unsupported.
 */
package app.response;

import android.text.TextUtils;

public class ApiStatus {

    public static ApiStatus DEFAULT_INSTANCE = new ApiStatus();

    private static final String SUCCESS_CODE      = "0";
    private static final String UNSUPPORTED_CODE = "-256";

    public String message;
    public String code;

    public int getStatusInt() {
        // Empty, null or "0" gives 0. "12" gives 12, and anything unparsable, such as "abc" or " 0
        // ", gives -1. An empty code therefore reads as 0 here even though isSuccess is false.
        if (!TextUtils.isEmpty(code) && !code.equals(SUCCESS_CODE)) {
            try {
                return Integer.parseInt(code);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return 0;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }

    public boolean isUnSupport() {
        return UNSUPPORTED_CODE.equals(code);
    }
}
