/*
 * Handles clicks in the main drawer, one listener instance per control, with the integer action
 * code choosing the behaviour. The code copies the member number, hands a closure object to
 * mainCallback as the drawer-closed listener, toggles the user-info state, or asks the presenter
 * to open the deposit or withdraw page. Every branch reaches into MainDrawerFragment, so the
 * fragment's view, presenter and mainCallback must already exist when a click arrives.
 */
package drawer

import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.main.drawer.MainDrawerFragment
import com.ixrora.ui.main.drawer.MainDrawerFragmentInitUserInterfaceClosure4x1
import com.ixrora.ui.main.drawer.MainDrawerFragmentInitUserInterfaceClosure5x1
import com.ixrora.ui.main.drawer.MainDrawerFragmentInitUserInterfaceClosure6x1

class DrawerClickListener(val mainDrawerFragment: MainDrawerFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        var isSelected : Boolean
        when(action) {
            0 -> {
                // Copy the member number and confirm it with a custom toast
                val userId: String = mainDrawerFragment.requireView().findViewById<AppCompatTextView>(R.id.textViewDrawerUserId).text.toString()
                // The number is read from the on-screen text view, so it copies whatever the
                // drawer currently shows, under the clipboard label "Member No".
                mainDrawerFragment.copyBoardManager.copyToClipboard("Member No", userId)
                // The layout is inflated with a null parent because the toast, not a view group,
                // hosts it.
                val toastView = mainDrawerFragment.layoutInflater.inflate(R.layout.layout_custom_toast, null)
                toastView.findViewById<AppCompatTextView>(R.id.textViewCopyMemberNo).setText(mainDrawerFragment.getString(R.string.copy_member_no))
                Toast(mainDrawerFragment.context).apply {
                    setView(toastView)
                    setDuration(Toast.LENGTH_SHORT)
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
            // Codes 1 to 3 only register a listener object with mainCallback; of the three, only
            // the 5x1 and 6x1 objects receive the fragment.
            1 -> mainDrawerFragment.mainCallback.setOnDrawerClosedListener(MainDrawerFragmentInitUserInterfaceClosure4x1())
            2 -> mainDrawerFragment.mainCallback.setOnDrawerClosedListener(MainDrawerFragmentInitUserInterfaceClosure5x1(mainDrawerFragment))
            3 -> mainDrawerFragment.mainCallback.setOnDrawerClosedListener(MainDrawerFragmentInitUserInterfaceClosure6x1(mainDrawerFragment))
            4 -> {
                // v.isSelected itself is never flipped here, so the calls below see opposite
                // values: for an unselected view this gives setUserInfoSelected(true),
                // setUserNameHidden(false) and setBottomBarVisible(false).
                isSelected = !v.isSelected
                mainDrawerFragment.setUserInfoSelected(isSelected)
                mainDrawerFragment.setUserNameHidden(v.isSelected)
                mainDrawerFragment.mainCallback.setBottomBarVisible(v.isSelected)
            }
            5 -> mainDrawerFragment.presenter.openDepositPage()
            else -> mainDrawerFragment.presenter.openWithdrawPage()
        }
    }

}
