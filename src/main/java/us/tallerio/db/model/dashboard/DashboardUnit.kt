/*
 * Lists measurement units, each with its symbol strings, and resolves text to a unit by constant
 * name or by symbol.
 */
package us.tallerio.db.model.dashboard

enum class DashboardUnit(vararg val unit: String) {


    TEMPERATURE("°C", "°F"),
    SPEED("km/h", "mph"),
    PRESSURE("kPa", "psi", "bar"),
    PERCENT("%"),
    THROTTLE_POSITION("g/s"),
    REV("rpm"),
    TIMING("°"),
    VOLTAGE("V"),
    SEC("sec"),
    DISTANCE("KM"),
    EMPTY(""),
    PA("Pa"),
    MA("mA"),
    MIN("min"),
    FLOW("L/h"),
    KGH("kg/h"),
    PPM("ppm"),
    MG_STROKE("mg/stroke"),
    M("m", "ft"),
    G("g"),
    BOOLEAN("boolean");

    /**
     * The first symbol given, such as km/h for SPEED.
     */
    val default = unit[0]

    companion object {

        fun parseString(name: String): DashboardUnit {
            for (unit in values()) {
                if (unit.name == name) {
                    return unit
                } else {
                    for (s in unit.unit) {
                        // Symbols match ignoring case, so "PSI" gives PRESSURE. Constants are
                        // tried in declaration order and the first match wins.
                        if (s.equals(name, true)) {
                            return unit
                        }
                    }
                }
            }
            // Text that matches nothing yields EMPTY.
            return EMPTY
        }
    }


}
