/*
 * Shared precompiled regex patterns; most numeric ones capture in group 1 the digits after a
 * one-letter tag, up to a closing semicolon.
 */
package app.obd.parse

import java.util.regex.Pattern

object ObdPatterns {

    val MPH: Pattern = Pattern.compile("MPH")

    val RPM: Pattern = Pattern.compile("R(\\d+);")
    val SPEED: Pattern = Pattern.compile("S(\\d+);")
    val LOAD: Pattern = Pattern.compile("O(\\d+\\.\\d+);")
    val COOLANT: Pattern = Pattern.compile("C(\\d+);")
    val VOLTAGE: Pattern = Pattern.compile("V(\\d+\\.\\d+);")

    // Diagnostic trouble codes
    val DTC: Pattern = Pattern.compile("#ATDTC\\\$DTC:(\\d+),(\\S+)")
    /**
     * Group 1 is exactly five non-whitespace characters following an ampersand.
     */
    val DTC_SINGLE: Pattern = Pattern.compile("&([\\S]{5})")

    val VIN: Pattern = Pattern.compile("#ATINFO\\\$VIN:(\\w+);")

}
