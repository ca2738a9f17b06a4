/*
 * Orders vehicles by createAt ascending, using compareValues, which puts nulls first.
 */
package us.tallerio.zus.mileage.ui.presenter

import us.tallerio.zus.app.domain.interfactor.Vehicle

internal class VehicleCreateAtComparator : Comparator<Vehicle> {
    override fun compare(o1: Vehicle, o2: Vehicle): Int {
        return compareValues(o1.createAt, o2.createAt)
    }
}
