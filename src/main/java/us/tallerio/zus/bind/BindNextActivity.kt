package us.tallerio.zus.bind

/**
 * The step that follows a dealership registration: pairing the OBD adapter.
 */
typealias BindNextActivity = BindObdFragment
