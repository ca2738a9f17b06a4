/*
 * Wraps a stored zone record as a circular area and marks it as fake or real. Only zones that are
 * neither fake nor equal to the shared null zone can report that a location lies inside them. The
 * companion builds three shared fake zones (home, office and null) and also builds bare user
 * records of type 2. Ordering goes by type and then creation time. Equality and hashing cover both
 * the record and the fake flag, and the diff callbacks use the id for identity and full equality
 * for content.
 */
package us.tallerio.zus.galnedex.data.entity

import android.location.Location
import diff.Diffable
import us.tallerio.db.model.galnedex.NoDisturbZoneDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

/**
 * NoDisturbZone serves for specifying a geometry area, e.g. circle area with coordinates of the center, and number
 * of radius.
 * In current implementation, the geometry area is only a circular area.
 */
class NoDisturbZone private constructor(private val zone: NoDisturbZoneDO, private val fake: Boolean) : Comparable<NoDisturbZone>, Diffable {

    /**
     * Public constructor for records from storage or the network, and zones built through it are
     * never fake.
     */
    constructor(zoneDO: NoDisturbZoneDO) : this(zoneDO, false)

    override fun areContentsTheSame(newItem: Diffable): Boolean {
        return newItem is NoDisturbZone && this == newItem
    }

    override fun areItemsTheSame(newItem: Diffable): Boolean {
        // Two zones with the same id, including two null ids, count as the same item even when
        // their contents differ.
        return newItem is NoDisturbZone && id == newItem.id
    }

    fun contains(location: Location): Boolean {
        val zoneLocation = Location("DND Zone").apply {
            latitude = zone.lat
            longitude = zone.lng
        }
        // Distance is in meters and the radius bound is inclusive. Home, office and null zones are
        // fake, so this returns false for them whatever the location.
        return isValid && location.distanceTo(zoneLocation) <= zone.radius
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NoDisturbZone

        if (zone != other.zone) return false
        if (fake != other.fake) return false

        return true
    }

    val address: String? get() = zone.address

    val id: String? get() = zone.id

    val latitude: Double get() = zone.lat

    val longitude: Double get() = zone.lng

    val name: String? get() = zone.name

    val radius: Float get() = zone.radius

    val type: Int get() = zone.type

    val userId: String? get() = zone.userId

    val vehicleId: String? get() = zone.vehicleId

    override fun hashCode(): Int {
        var result = zone.hashCode()
        result = 31 * result + fake.hashCode()
        return result
    }

    val isFake: Boolean get() = fake

    /**
     * Relies on equals, so any fake zone whose record equals the empty record of the shared null
     * zone also counts as null.
     */
    val isNull: Boolean get() = this == nullZone

    val isValid: Boolean
        get() = !isNull && !fake

    companion object factory {
        /**
         * The three shared zones are built in declaration order when the companion is first used,
         * and the home and office names are read from resources at that moment.
         */
        private val homeZone: NoDisturbZone = createHome()

        private val officeZone: NoDisturbZone = createOffice()

        private val nullZone: NoDisturbZone = createFake()

        private fun createFake(): NoDisturbZone = NoDisturbZone(NoDisturbZoneDO(), true)

        private fun createHome(): NoDisturbZone {
            return NoDisturbZone(NoDisturbZoneDO().apply {
                this.id = "default_home"
                this.type = 0
                this.name = ResourceUtils.getString(R.string.home)
            }, true)
        }

        private fun createOffice(): NoDisturbZone {
            return NoDisturbZone(NoDisturbZoneDO().apply {
                this.id = "default_office"
                this.type = 1
                this.name = ResourceUtils.getString(R.string.office)
            }, true)
        }

        val HOME: NoDisturbZone get() = homeZone

        val NULL: NoDisturbZone get() = nullZone

        val OFFICE: NoDisturbZone get() = officeZone

        /**
         * Returns a bare record, not a wrapped zone. Its type of 2 makes it sort after home (0)
         * and office (1), and the Int radius becomes a Float.
         */
        fun create(name: String?, lat: Double, lnt: Double, radius: Int): NoDisturbZoneDO {
            return NoDisturbZoneDO().apply {
                this.name = name
                this.lat = lat
                this.lng = lnt
                this.radius = radius.toFloat()
                type = 2
            }
        }
    }

    override fun compareTo(other: NoDisturbZone): Int {
        return ZoneTypeComparator.compare(zone, other.zone)
    }

    private object ZoneTypeComparator : Comparator<NoDisturbZoneDO> {
        override fun compare(zoneA: NoDisturbZoneDO, zoneB: NoDisturbZoneDO): Int {
            if (zoneA === zoneB) return 0

            // Lower type comes first: type 0 against type 2 gives -2, so home precedes user zones.
            // Equal types fall back to the createdAt difference converted to Int.
            return if (zoneA.type != zoneB.type) {
                zoneA.type - zoneB.type
            } else {
                (zoneA.createdAt - zoneB.createdAt).toInt()
            }
        }
    }
}
