/*
 * Plain holder for a shop's name, address, coordinates and phone, linked to a vehicle id.
 */
package shop

class ShopInfo {
    var shopName: String? = null
    var address: String? = null
    var state: String? = null
    var country: String? = null
    var city: String? = null
    var zipCode: String? = null
    var lng: Double? = null
    var lat: Double? = null
    var phone: String? = null
    var vehicleId: String? = null
}
