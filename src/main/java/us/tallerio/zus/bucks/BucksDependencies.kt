/*
 * An empty class whose @Inject constructor lets the injector create it.
 */
package us.tallerio.zus.bucks

import javax.inject.Inject

class BucksDependencies @Inject constructor()
