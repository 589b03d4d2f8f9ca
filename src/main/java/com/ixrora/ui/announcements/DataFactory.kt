package com.ixrora.ui.announcements

object DataFactory {

}
