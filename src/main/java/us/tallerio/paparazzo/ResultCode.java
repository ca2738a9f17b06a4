package us.tallerio.paparazzo;

public enum ResultCode {

    RESULT_OK, RESULT_CANCELED, RESULT_DENIED_PERMISSION, RESULT_DENIED_PERMISSION_NEVER_ASK;

    /**
     * -1 and 0 match Android's Activity.RESULT_OK and RESULT_CANCELED. Any unlisted code counts as
     * cancelled.
     */
    public static ResultCode transform(int resultCode) {
        switch (resultCode) {
            case -1:
                return RESULT_OK;
            case 0:
                return RESULT_CANCELED;
            case 2:
                return RESULT_DENIED_PERMISSION;
            case 3:
                return RESULT_DENIED_PERMISSION_NEVER_ASK;
        }

        return RESULT_CANCELED;
    }

}
