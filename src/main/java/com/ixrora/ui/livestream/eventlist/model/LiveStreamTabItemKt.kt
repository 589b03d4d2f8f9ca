package com.ixrora.ui.livestream.eventlist.model
