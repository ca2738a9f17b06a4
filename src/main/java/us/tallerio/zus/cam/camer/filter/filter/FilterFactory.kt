package us.tallerio.zus.cam.camer.filter.filter

/**
 * The filters the backup camera switches between: night vision brightens the frames and raises
 * their contrast; the empty filter shows them as the camera sends them.
 */
object FilterFactory {

    private const val NIGHT_BRIGHTNESS = 0.25f
    private const val NIGHT_CONTRAST = 1.5f

    @JvmStatic
    fun getDefaultFilter(): GlFilterGroup = GlFilterGroup(BrightnessFilter(NIGHT_BRIGHTNESS), ContrastFilter(NIGHT_CONTRAST))

    @JvmStatic
    fun getEmptyFilter(): GlFilterGroup = GlFilterGroup()
}
