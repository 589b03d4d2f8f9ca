/*
 * Shows the Touch ID settings screen, which has one switch driven by the presenter. The presenter
 * calls setSwitchEnabled and setTouchIdEnabled, and the user's toggles flow back through
 * handleTouchIdToggle. Views are cached by id until the view is destroyed.
 */
package com.ixrora.ui.user.settings.touchid

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment

class TouchIdSettingsFragment : BaseMvpFragment<TouchIdSettingsContract.Presenter>(), TouchIdSettingsContract.View {

    override fun getLayoutId() = R.layout.fragment_touchid_settings

    override fun setupView(rootView: android.view.View) {

        activity?.setTitle(R.string.touch_id_settings_title_text)
    }

    override fun setSwitchEnabled(enable: Boolean) {

        (findCachedView(R.id.switchTouchIdEnable) as SwitchCompat).setEnabled(enable)
    }

    override fun setTouchIdEnabled(enable: Boolean) {

        (findCachedView(R.id.switchTouchIdEnable) as SwitchCompat).apply {

            // The listener is detached first so that setting isChecked from code does not call
            // handleTouchIdToggle and start another authentication.
            setOnCheckedChangeListener(null)

            isChecked = enable

            setOnCheckedChangeListener { _, checked -> presenter.handleTouchIdToggle(checked) }
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Cached views belong to the destroyed hierarchy, so the cache is emptied to force fresh
        // lookups next time.
        clearCache2()
    }

    val viewCache = mutableMapOf<Int, android.view.View?>()

    fun clearCache2() = viewCache.clear()

    // Looks up a view in the fragment's root view and caches it by id.
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // If there is no root view or no match, this returns null without caching, so a later
            // call tries the lookup again.
            cachedView = view?.findViewById(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }
}
