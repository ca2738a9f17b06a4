/*
 * Pairs each kind of OBD reading with a regular expression for the adapter's text reply and a
 * label naming the reading. Callers run getPattern() against incoming text, and the capture groups
 * hold either the value or the word NULL. Keeping the patterns in a nested interface lets the
 * constants use them as constructor arguments. A static field of the enum itself could not be read
 * before the constants are built.
 */
package us.tallerio.zus.obd.data.ble;

import java.util.regex.Pattern;

public enum DataFinder {
    MPH(DataFinderPatterns.mphPattern, "MPH"),
    RPM(DataFinderPatterns.rpmPattern, "RPM"),
    SPEED(DataFinderPatterns.speedPattern, "SPEED"),
    COOLANT_TEMP(DataFinderPatterns.coolantTempPattern, "COOLANT"),
    OIL_REST(DataFinderPatterns.oilRestPattern, "OIL_REST"),
    OIL_PRESSURE(DataFinderPatterns.oilPressurePattern, "OIL_PRESSURE"),
    OIL_TEMP(DataFinderPatterns.oilTempPattern, "OIL_TEMP"),
    BOOST(DataFinderPatterns.boostPattern, "BOOST"),
    LOAD(DataFinderPatterns.loadPattern,"LOAD"),
    CLEAR_DTC(DataFinderPatterns.clearDtcPattern, "CLEAR_DTC"),
    ATM(DataFinderPatterns.atmPattern, "ATM"),
    VIN(DataFinderPatterns.vinPattern, "VIN"),
    ATDR(DataFinderPatterns.atdrPattern, "ATDR"),
    ;

    private Pattern mPattern;
    private String mLabel;

    DataFinder(Pattern pattern, String label) {
        this.mPattern = pattern;
        this.mLabel = label;
    }

    public String getLabel(){
        return mLabel;
    }

    public Pattern getPattern() {
        return mPattern;
    }

    private interface DataFinderPatterns {

        /**
         * Example: "#ATMPH$7.5L/100KM" gives group 1 "7.5" and group 2 "100KM". Both digit runs
         * are optional, so "#ATMPH$L/H" also matches with an empty group 1.
         */
        Pattern mphPattern = Pattern.compile("#ATMPH\\$(\\d*\\.?\\d*)L/(100KM|H)");
        /**
         * "#ATM10C$850RPM" puts 850 in group 2; the reply "#ATM10C$NULL" matches too, but then
         * group 2 is null.
         */
        Pattern rpmPattern = Pattern.compile("#ATM10C\\$((\\d+)RPM|NULL)");
        Pattern speedPattern = Pattern.compile("#ATM10D\\$((\\d+)KM/H|NULL)");
        Pattern oilRestPattern = Pattern.compile("#ATM12F\\$(\\d*\\.?\\d*)%");

        Pattern coolantTempPattern = Pattern.compile("#ATM105\\$((-?\\d+)\\+C|NULL)");
        /**
         * The single hex token after "41 0A" goes to group 1, and an optional trailing " 00" goes
         * to group 2; for "41 0A 3C 00", group 1 is "3C".
         */
        Pattern oilPressurePattern = Pattern.compile("ECU:1\\s+CMD:010a\\s+CNT:\\d+\\s+41 0A ([\\dA-F]+)( 00)?\\s*");
        Pattern oilTempPattern = Pattern.compile("ECU:1\\s+CMD:015c\\s+CNT:\\d+\\s+41 5C ([\\dA-F]+)( 00)?\\s*");
        Pattern boostPattern = Pattern.compile("#ATM10B\\$((-?\\d+)KPA|NULL)");
        Pattern loadPattern = Pattern.compile("#ATM104\\$((\\d*\\.?\\d*)%|NULL)");
        /**
         * Each code is "&" plus one of P, U, B, A or C and four hex digits. Because the group
         * repeats, group 2 keeps only the last code in the reply.
         */
        Pattern clearDtcPattern = Pattern.compile("#ATFCDTC\\$DTC:\\d+,(&([PUBAC][\\dA-F]{4}))+;CLEAR DTC:SUCCESS");
        Pattern atmPattern = Pattern.compile("(ECU:1\\s+CMD:0133\\s+CNT:\\d+\\s+41 33 ([\\dA-F]+)( 00)?\\s*|CMD:0133 NULL)");

        Pattern vinPattern = Pattern.compile("#ATINFO\\$VIN:(\\S+| NULL);");
        /**
         * Matches "BD", then any non-space run, then "@" and one digit, anywhere in the text.
         */
        Pattern atdrPattern = Pattern.compile("BD\\S+@\\d");

    }

}
