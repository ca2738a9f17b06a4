/*
 * Two skins, each with a fixed index: Dark 0 and Light 1.
 */
package us.tallerio.zus.skin

enum class SkinEnum(val skinIndex: Int) {
    Dark(0), Light(1)
}
