package app.dashboard.livedemo

/**
 * An immutable progress value with its lower and upper bounds; the data class supplies equality
 * and copy.
 */
data class LiveDemoProgress(
    val progress: Int,
    val minProgress: Int,
    val maxProgress: Int
) {
    override fun toString(): String {
        return "LiveDemoProgressModle(progress=$progress, minProgress=$minProgress, maxProgress=$maxProgress)"
    }
}
