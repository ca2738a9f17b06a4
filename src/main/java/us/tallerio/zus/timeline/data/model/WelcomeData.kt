package us.tallerio.zus.timeline.data.model

/**
 * The welcome card: its text is fixed, so it carries nothing.
 */
class WelcomeData
