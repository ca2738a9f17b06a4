package obd

/**
 * What the OBD dongle found out about a vehicle, sent to the server: whether the app can read the
 * vehicle, the VIN it reports, its ECU protocol and service modes (as JSON), and the vehicle's
 * year, make and model.
 */
class ObdCompatibleInfoDO(
        val vehicleId: String,
        val isCompatible: Boolean,
        val vinCode: String,
        val serviceModeJson: String,
        val ecuProtocol: String,
        val vehicleYear: Int,
        val vehicleMake: String,
        val vehicleModel: String
)
