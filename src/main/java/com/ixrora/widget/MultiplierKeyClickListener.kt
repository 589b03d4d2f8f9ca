/*
 * Turns a tap on a keyboard key into a call on the keyboard's listener. Keys 0 to 4 report a
 * multiplier, and any other index reports OK. In MULTIPLIER mode the value comes from the
 * keyboard's matching multiplierCount field. In any other mode it comes from the Int tag on the
 * tapped view. Nothing happens while the keyboard has no listener.
 */
package com.ixrora.widget

import android.view.View
import com.ixrora.widget.MultiplierKeyboard.Mode

/*
* It triggers corresponding listener about selected key
* */
class MultiplierKeyClickListener(private val keyboard: MultiplierKeyboard, private val keyIndex: Int) : View.OnClickListener {
     override fun onClick(button: View) {
         // Example: index 2 outside MULTIPLIER mode, on a view tagged 7, calls
         // onMultiplierSelected(7). Index 5 or -1 falls to the else branch and calls onOkClicked.
         when (keyIndex) {
            0 ->
                keyboard.multiplierKeyboardListener?.onMultiplierSelected(
                    when (keyboard.keyboardMode) {
                        // The tag is only cast outside MULTIPLIER mode, so the view must then
                        // carry an Int tag, or the cast throws.
                        Mode.MULTIPLIER -> keyboard.multiplierCount1
                        else -> button.tag as Int
                    }
                )
            1 ->
                keyboard.multiplierKeyboardListener?.onMultiplierSelected(
                    when (keyboard.keyboardMode) {
                        Mode.MULTIPLIER -> keyboard.multiplierCount2
                        else -> button.tag as Int
                    }
                )
            2 ->
                keyboard.multiplierKeyboardListener?.onMultiplierSelected(
                    when (keyboard.keyboardMode) {
                        Mode.MULTIPLIER -> keyboard.multiplierCount3
                        else -> button.tag as Int
                    }
                )
            3 ->
                keyboard.multiplierKeyboardListener?.onMultiplierSelected(
                    when (keyboard.keyboardMode) {
                        Mode.MULTIPLIER -> keyboard.multiplierCount4
                        else -> button.tag as Int
                    }
                )
             4 ->
                 keyboard.multiplierKeyboardListener?.onMultiplierSelected(
                     when (keyboard.keyboardMode) {
                         Mode.MULTIPLIER -> keyboard.multiplierCount5
                         else -> button.tag as Int
                     }
                 )
             else -> keyboard.multiplierKeyboardListener?.onOkClicked()
        }
    }
}
