/*
 * Declares an injectable mapper class with no members, built through its empty constructor.
 */
package com.ixrora.ui.chanceGames.detail

import javax.inject.Inject

class QuavoZoDetailMapper @Inject constructor()
