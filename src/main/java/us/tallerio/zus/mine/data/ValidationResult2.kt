/*
 * Sealed set of validation outcomes, each carrying an optional message that defaults to an empty
 * string.
 */
package us.tallerio.zus.mine.data

sealed class ValidationResult2 {
    data class Valid(val message: String = "") : ValidationResult2()
    data class TooBig(val message: String = "") : ValidationResult2()
    data class TooSmall(val message: String = "") : ValidationResult2()
    data class Illegal(val message: String = "") : ValidationResult2()
}
