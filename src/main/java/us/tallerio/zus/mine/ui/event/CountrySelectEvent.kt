/*
 * Serializable payload carrying one mutable country code string, set at construction.
 */
package us.tallerio.zus.mine.ui.event

import java.io.Serializable

class CountrySelectEvent : Serializable {
    var code: String

    constructor(code: String) {
        this.code = code
    }
}
