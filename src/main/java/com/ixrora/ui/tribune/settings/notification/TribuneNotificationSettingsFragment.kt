/*
 * Shows the tribune notification settings as one RecyclerView list whose adapter holds both the
 * toggle items and the watching and blocking rows. The adapter reports toggle changes and row
 * clicks to this fragment, which forwards them to the presenter. On save the presenter reads the
 * full toggle state back through getNotificationPreferences and getProfilePreferences. View
 * lookups go through an id cache that is emptied when the view is destroyed.
 */
package com.ixrora.ui.tribune.settings.notification

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.NotificationPreferences
import com.ixrora.domain.usecase.tribune.model.Preferences
import com.ixrora.domain.usecase.tribune.model.ProfilePreferences
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.tribune.factory.TribuneProfileSettingsFactory
import com.ixrora.ui.tribune.settings.NotificationItemListener
import com.ixrora.ui.tribune.settings.PreferencesClickListener
import com.ixrora.ui.tribune.settings.adapter.NotificationSettingsAdapter
import com.ixrora.ui.tribune.settings.adapter.ProfileSettingsAdapter
import com.ixrora.ui.tribune.settings.model.NotificationPrefType
import com.ixrora.ui.tribune.settings.model.StaticPreferenceType
import com.ixrora.ui.tribune.settings.model.TribunePrefItem
import javax.inject.Inject

class TribuneNotificationSettingsFragment : BaseMvpFragment<TribuneNotificationSettingsContact.Presenter>(), TribuneNotificationSettingsContact.View,
    NotificationItemListener, PreferencesClickListener {

    companion object

    @Inject
    lateinit var tribuneProfileSettingsFactory: TribuneProfileSettingsFactory

    /**
     * Maps a view id to its found view; entries belong to one view hierarchy, so the map must be
     * cleared when that hierarchy is destroyed.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val profileSettingsAdapter = ProfileSettingsAdapter()

    /**
     * Built with this fragment as both listeners, so toggle changes and static-row clicks arrive
     * in onPreferencesChanged and onPreferenceClicked.
     */
    private val notificationSettingsAdapter = NotificationSettingsAdapter(this, this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_tribune_notifications_settings
    }

    fun clearCache() {
        viewCache.clear()
    }

    // Finds a view once and keeps it until the cache is cleared
    fun findCachedViewById(id: Int): View? {
        // A miss queries the fragment's current view; null results are not stored, so a later call
        // tries the lookup again.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    /**
     * Both casts need the layout to hold a RecyclerView under this id.
     */
    override fun setupView(rootView: View) {
        (findCachedViewById(R.id.recyclerViewTribuneSettings) as RecyclerView).layoutManager = LinearLayoutManager(rootView.context)
        (findCachedViewById(R.id.recyclerViewTribuneSettings) as RecyclerView).adapter = notificationSettingsAdapter
        profileSettingsAdapter.replaceItems(tribuneProfileSettingsFactory.createProfileSettings())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is gone keeps a recreated view from being handed views of the
        // old hierarchy.
        clearCache()
    }

    override fun getNotificationPreferences(): NotificationPreferences {
        // Each field is the adapter's checked state for its key, including WHENMYBETWON and
        // WHENSHAREDCOUPONBYYOURFOLLOWINGS, which the presenter leaves out of the shown list.
        return NotificationPreferences(
            whenMyBetWon = notificationSettingsAdapter.isChecked(NotificationPrefType.WHENMYBETWON.key),
            whenSharedCouponByYourFollowings = notificationSettingsAdapter.isChecked(NotificationPrefType.WHENSHAREDCOUPONBYYOURFOLLOWINGS.key),
            whenSomeoneBetYourCoupon = notificationSettingsAdapter.isChecked(NotificationPrefType.WHENSOMEONEBETYOURCOUPON.key),
            whenSomeoneCommentedOnYourCoupon = notificationSettingsAdapter.isChecked(NotificationPrefType.WHENSOMEONECOMMENTEDONYOURCOUPON.key),
            whenSomeoneFollowedYou = notificationSettingsAdapter.isChecked(NotificationPrefType.WHENSOMEONEFOLLOWEDYOU.key),
            whenSomeoneLikedYourCoupon = notificationSettingsAdapter.isChecked(NotificationPrefType.WHENSOMEONELIKEDYOURCOUPON.key),
            whenSomeoneMentionedYou = notificationSettingsAdapter.isChecked(NotificationPrefType.WHENSOMEONEMENTIONEDYOU.key),
            whenMyBetOnTheSpacePlatform = notificationSettingsAdapter.isChecked(NotificationPrefType.WHENMYBETONTHESPACEPLATFORM.key)
        )
    }

    override fun getProfilePreferences(): ProfilePreferences {
        // The auto-share toggle sits in the same adapter as the notification toggles, so it is
        // read from there.
        return ProfilePreferences(autoSpaceCouponShare = notificationSettingsAdapter.isChecked(NotificationPrefType.AUTOSPACECOUPONSHARE.key))
    }

    override fun onPreferencesChanged(preferences: Preferences) {
        // The presenter rebuilds the full state from the getters rather than from this argument.
        presenter.savePreferences()
    }

    override fun onPreferenceClicked(staticPreferenceType: StaticPreferenceType) {
        presenter.handleStaticPreferenceClick(staticPreferenceType)
    }

    override fun showStaticPreferences(items: ArrayList<TribunePrefItem>) {
        // Appends, so the static rows land after the toggles set by showNotificationPreferences.
        notificationSettingsAdapter.addItems(items)
    }

    override fun showNotificationPreferences(items: ArrayList<TribunePrefItem>) {
        // Replaces every adapter item, including any static rows added earlier.
        notificationSettingsAdapter.replaceItems(items)
    }
}
