/*
 * Maps an integer activity result code to a ResultCode constant.
 */
package us.tallerio.paparazzo;

import android.app.Activity;

public enum ResultCode {

    RESULT_OK, RESULT_CANCELED, RESULT_DENIED_PERMISSION, RESULT_DENIED_PERMISSION_NEVER_ASK;

    /**
     * Any unlisted code counts as cancelled.
     */
    public static ResultCode transform(int resultCode) {
        // Codes 2 and 3 map to the two permission-denied constants; for example, transform(5)
        // matches no case and falls through to RESULT_CANCELED.
        switch (resultCode) {
            case Activity.RESULT_OK:
                return RESULT_OK;
            case Activity.RESULT_CANCELED:
                return RESULT_CANCELED;
            case 2:
                return RESULT_DENIED_PERMISSION;
            case 3:
                return RESULT_DENIED_PERMISSION_NEVER_ASK;
        }

        return RESULT_CANCELED;
    }

}
