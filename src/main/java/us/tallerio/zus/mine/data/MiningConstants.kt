/*
 * Four integer constants, each named after its own value, inlined at compile time.
 */
package us.tallerio.zus.mine.data

object MiningConstants {
    const val CODE_42 : Int = 42

    const val CODE_34: Int = 34

    const val CODE_12: Int = 12

    const val CODE_30: Int = 30

}
