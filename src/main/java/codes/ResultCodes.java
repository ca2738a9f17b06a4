/*
 * Collects result code strings as interface constants; as compile-time constants their values are
 * copied into any class that reads them, so changing one means rebuilding those classes.
 */
package codes;

public interface ResultCodes {
    String CODE_3007 = "3007";
    String CODE_3008 = "3008";
    String CODE_3009 = "3009";

    /**
     * Several groups reuse the same digits: EXCEPTION_RESULT_0, ATTESTATION_VERIFICATION_RESULT_0
     * and FIRMWARE_UP_RESULT_0 are all "0", so a raw value alone cannot tell which group it came
     * from.
     */
    String EXCEPTION_RESULT_0 = "0";
    String EXCEPTION_RESULT_1 = "1";

    String CODE_8115 = "8115";

    String ATTESTATION_VERIFICATION_RESULT_0 = "0";
    String ATTESTATION_VERIFICATION_RESULT_1 = "1";
    String ATTESTATION_VERIFICATION_RESULT_2 = "2";
    String ATTESTATION_VERIFICATION_RESULT_3 = "3";
    String ATTESTATION_VERIFICATION_RESULT_4 = "4";
    String ATTESTATION_VERIFICATION_RESULT_5 = "5";

    String FIRMWARE_UP_RESULT_0 = "0";
    String FIRMWARE_UP_RESULT_1 = "1";
    String FIRMWARE_UP_RESULT_2 = "2";

    String CODE_3024 = "3024";
    String CODE_3025 = "3025";
    String CODE_3026 = "3026";
    String CODE_3027 = "3027";
    String CODE_3028 = "3028";
    String CODE_3029 = "3029";
    String CODE_1002 = "1002";
    String CODE_2002 = "2002";
    String CODE_2003 = "2003";
    String CODE_2004 = "2004";
    String CODE_2005 = "2005";
    String CODE_2006 = "2006";
    String CODE_2007 = "2007";
    String CODE_2008 = "2008";
    String CODE_2011 = "2011";
    String CODE_2012 = "2012";
    String CODE_2016 = "2016";
}
