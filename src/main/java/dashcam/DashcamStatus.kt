package dashcam

import java.util.TreeMap

/**
 * What one status query read from the dash cam: each setting's command and its current value, the
 * menu of options per command (option index to label), and the card's free and total space as the
 * device reports them.
 */
class DashcamStatus {
    var recordingSettings: Map<String, String>? = null
    var watermarkSettings: Map<String, TreeMap<String, String>>? = null
    var diskRemainingBytes: String? = null
    var diskTotalBytes: String? = null
}
