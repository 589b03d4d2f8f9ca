package settings.menu.click

import android.view.View
import com.ixrora.ui.user.settings.menu.SettingsMenuFragment

/**
 * Holds the fragment and a fixed action code, both set at construction and read on every click.
 */
class SettingsMenuClickListener constructor(
    val fragment: SettingsMenuFragment,
    val action: Int
) : View.OnClickListener {

    // The action index selects which settings menu entry the presenter opens
    override fun onClick(v: View) {
        // run makes the fragment the receiver, so presenter resolves to the fragment's presenter.
        fragment.run {
            when (action) {
                0 -> presenter.openChangePassword()

                1 -> presenter.openNotificationPrefs()

                2 -> presenter.openContactPermission()

                3 -> presenter.openPersonalization()

                else -> {
                    // Any code outside 0 to 3, negatives included, opens touch ID settings.
                    presenter.openTouchIdSettings()
                }
            }
        }
    }
}
