/*
 * Pairs each reading kind with a shared ObdPatterns regex; ENGINE takes the coolant pattern.
 */
package us.tallerio.zus.obdpub.qbd.data

import app.obd.parse.ObdPatterns
import java.util.regex.Pattern

enum class QBDFinder(val pattern: Pattern) {
    RPM(ObdPatterns.RPM),
    SPEED(ObdPatterns.SPEED),
    LOAD(ObdPatterns.LOAD),
    ENGINE(ObdPatterns.COOLANT),
    VOLTAGE(ObdPatterns.VOLTAGE),
}
