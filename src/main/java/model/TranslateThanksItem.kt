package model

/**
 * One entry of the bundled translators' thanks list (assets/translate_thanks.json): the
 * translator's name and what they translated.
 */
class TranslateThanksItem(var name: String? = null, var desc: String? = null)
