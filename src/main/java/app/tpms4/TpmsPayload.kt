package app.tpms4

/**
 * The server's tire summary of a vehicle: the readings it holds, under original.list.
 */
class TpmsPayload {
    var original = Original()

    class Original {
        var list: List<TireData> = emptyList()
    }
}
