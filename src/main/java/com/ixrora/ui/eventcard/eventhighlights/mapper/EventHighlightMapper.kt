package com.ixrora.ui.eventcard.eventhighlights.mapper

import javax.inject.Inject

class EventHighlightMapper @Inject constructor()
