package vehicleshare

import com.google.gson.annotations.SerializedName

/**
 * The body of a share request: the emails of the users the vehicle is shared with.
 */
class FamilyShareVehicleEntity(@SerializedName("emails") val emails: Array<String>)
