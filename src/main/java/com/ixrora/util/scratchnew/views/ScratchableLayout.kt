package com.ixrora.util.scratchnew.views

import com.ixrora.util.scratchnew.ScratchoffController

/** A view whose own drawing is the scratch layer, scratched away by its [scratchoffController]. */
interface ScratchableLayout {

    val scratchoffController: ScratchoffController
}
