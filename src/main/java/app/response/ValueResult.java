/*
 * Carries a message, a code and a value. getValue returns the value only when the code is exactly
 * "0", otherwise an empty string.
 */
package app.response;

public class ValueResult {

    public static ValueResult DEFAULT_INSTANCE = new ValueResult();

    private static final String SUCCESS_CODE      = "0";
    private static final String UNSUPPORTED_CODE = "-256";

    public String message;
    public String code;
    public String value;

    public String getValue() {
        // A null code fails the equals check and yields "" rather than an exception.
        return SUCCESS_CODE.equals(code) ? value : "";
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }

    public boolean isUnSupport() {
        return UNSUPPORTED_CODE.equals(code);
    }
}
