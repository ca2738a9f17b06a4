/*
 * Serializable payload holding one mutable flag that its only constructor sets.
 */
package us.tallerio.zus.mine.ui.event

import java.io.Serializable

class MineChangeEvent : Serializable {
    var hasAnyDeviceActived: Boolean = false

    constructor(hasAnyDeviceActived: Boolean) {
        this.hasAnyDeviceActived = hasAnyDeviceActived
    }
}
