package occupation

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Key listener of the mandatory occupation picker (OccupationsPickerFragment, main screen, no close button):
 * swallows the back key so the picker can only be left by saving an occupation.
 */
class PoolsEventHandler : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
