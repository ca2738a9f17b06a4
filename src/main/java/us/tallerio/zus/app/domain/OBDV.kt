/*
 * Three results of ObdVersionMatcher: N for an empty version string, otherwise V1 or V2.
 */
package us.tallerio.zus.app.domain

enum class OBDV {
    N,
    V1,
    V2
}
