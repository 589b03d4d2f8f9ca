/*
 * Mapper with no members that Dagger can construct through @Inject.
 */
package com.ixrora.ui.chanceGames.scratch

import javax.inject.Inject

class QuavoZoScratchMapper @Inject constructor()
