/*
 * An empty class that Dagger can construct through its injectable constructor.
 */
package com.ixrora.ui.livescore.base.mapper

import javax.inject.Inject

class CompetitionMapper @Inject constructor()
