package us.tallerio.zus.cam.camer.filter.filter

/**
 * The user's own brightness and contrast, applied in that order.
 */
class CombinedFilter(vararg filters: GlFilter) : GlFilterGroup(*filters)
