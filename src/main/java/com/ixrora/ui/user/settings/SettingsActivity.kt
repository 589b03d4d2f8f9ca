/*
 * Hosts the settings screens in a single fragment container, starting with the settings menu and
 * switching fragments through the injected navigation controller. A specific settings fragment can
 * be opened on launch from a "page" extra, or later from an OK activity result with a known
 * request code. Back handling lets the current fragment react before it is popped, and finishes
 * with a cancelled result when the activity was started for a result.
 */
package com.ixrora.ui.user.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.user.settings.contact.ContactPermissionFragment
import com.ixrora.ui.user.settings.menu.SettingsMenuFragment
import com.ixrora.ui.user.settings.navigation.SettingsFragmentNavigationController
import com.ixrora.ui.user.settings.notification.NotificationPrefsFragment
import com.ixrora.ui.user.settings.password.ChangePasswordFragment
import com.ixrora.ui.user.settings.personalization.PersonalizationPermissionFragment
import com.ixrora.ui.user.settings.touchid.TouchIdSettingsFragment
import com.ixrora.util.KeyboardUtil
import javax.inject.Inject

class SettingsActivity : BaseMvpActivity<SettingsActivityPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initViews() {
        // The toolbar must be installed as the action bar before the up arrow can be shown, and
        // its navigation click goes through the same back logic as the system back key.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getFragmentContainerId(): Int {
        return R.id.frameLayoutContainerSettings
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than OK, or an OK result with an unlisted request code, leaves the
        // current fragment unchanged. Each listed code opens exactly one settings fragment, with
        // true as the second argument.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                108 -> navigationController.openFragment(
                    TouchIdSettingsFragment(),
                    true
                )
                106 -> navigationController.openFragment(
                    ChangePasswordFragment(),
                    true
                )
                109 -> navigationController.openFragment(
                    NotificationPrefsFragment(),
                    true
                )
                107 -> navigationController.openFragment(
                    ContactPermissionFragment(),
                    true
                )
                119 -> {
                    navigationController.openFragment(
                        PersonalizationPermissionFragment(),
                        true
                    )
                }
            }
        }

    }

    override fun onBackPressed() {
        // When the activity was launched for a result, back always cancels and closes it, even if
        // fragments are stacked.
        if (callingActivity != null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else if (navigationController.hasBackStack()) {
            currentFocus?.let { KeyboardUtil.hideKeyboard(it) }
            // The fragment hears about the back press before goBack removes it. The cast throws if
            // the container holds a fragment that is not a BaseFragment.
            val fragment = supportFragmentManager.findFragmentById(R.id.frameLayoutContainerSettings) as BaseFragment?
            fragment?.handleBackPress()
            navigationController.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun createInitialFragment(): BaseFragment {
        return SettingsMenuFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A "page" extra that is missing or unrecognised returns from onCreate early, so the
        // page-visit event below is tracked only when there are no extras or the page matched.
        intent?.extras?.let { extras ->
            when (extras.getString("page") ?: return) {
                "touch-id" -> navigationController.openFragment(TouchIdSettingsFragment(), true)
                "bildirim-ayarlari" -> navigationController.openFragment(NotificationPrefsFragment(), true)
                "iletisim-izinleri" -> navigationController.openFragment(ContactPermissionFragment(), true)
                "sifre-degistir" -> navigationController.openFragment(ChangePasswordFragment(), true)
                else -> return
            }
        }
        analyticsManager.track(AnalyticEvents.WisPageVisit(this, "settings"))
    }

    override fun getScreenName(): String = "Ayarlar"

    /**
     * Overrides Activity.setTitle, so a fragment calling setTitle with a string resource updates
     * the custom toolbar text view instead of the window title.
     */
    override fun setTitle(@StringRes titleId: Int) {
        findViewById<AppCompatTextView>(R.id.toolbarTitle).setText(titleId)
    }

    companion object {}

    /**
     * Because this is lateinit, any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationController: SettingsFragmentNavigationController

}
