/*
 * Builds the contents of the main navigation drawer and forwards its clicks either to the
 * presenter or to the hosting screen through the injected MainCallback. setupView fills the menu
 * list from MenuItemFactory, labels the deposit and withdraw buttons, and wires every click. Menu
 * rows, sign-in, sign-up and logout do not act at once: each registers a closure with mainCallback
 * to run once the drawer has closed. Profile, deposit and withdraw call the presenter first and
 * then hide the drawer. The presenter later pushes login state back through showUserInfo,
 * setUserNameHidden and setUserInfoSelected.
 */
package com.ixrora.ui.main.drawer

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.main.drawer.adapter.MainDrawerAdapter
import com.ixrora.ui.main.drawer.model.MainDrawerMenuType
import com.ixrora.ui.main.listener.MainCallback
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.HideTextTransformationMethod
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.widget.recyclerview.base.OnItemClickListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_main_drawer.*

class MainDrawerFragment : BaseMvpFragment<MainDrawerContract.Presenter>(), MainDrawerContract.View {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    @Inject
    lateinit var mainCallback: MainCallback

    @Inject
    lateinit var copyBoardManager: CopyBoardManager

    @Inject
    lateinit var menuItemFactory: MenuItemFactory

    // One adapter instance is shared by the click listener, the RecyclerView and showUserInfo,
    // which refills it after login.
    val adapter = MainDrawerAdapter()

    override fun getLayoutId() = R.layout.layout_main_drawer

    override fun setupView(rootView: View) {
        buttonDeposit.text = resourceRepo.getString("button_deposit_under_20_TL")
        buttonWithDraw.text = resourceRepo.getString("button_withdraw_under_20_TL")

        // Navigation starts once the drawer has finished closing
        adapter.itemClickListener = OnItemClickListener { position ->
            mainCallback.setOnDrawerClosedListener(MainDrawerFragmentNavigateOnMainActivityClosure(this, adapter.getItem(position)!!.menuType))
        }
        adapter.replaceItems(menuItemFactory.menuItems)

        with(recyclerDrawer) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // The label is needed because inside with(recyclerDrawer) a bare adapter would name
            // the RecyclerView's own property.
            adapter = this@MainDrawerFragment.adapter
        }

        layoutMemberInfo.setOnClickListener {
            presenter.onMenuItemSelected(MainDrawerMenuType.PROFILE)
            mainCallback.hideDrawer()
        }

        buttonDrawerLogout.setOnClickListener {
            mainCallback.setOnDrawerClosedListener(MainDrawerFragmentInitUserInterfaceClosure4x1())
            // The clipboard is cleared at click time, before the registered closure runs on drawer
            // close.
            copyBoardManager.delete()
        }

        buttonSignIn.setOnClickListener {
            mainCallback.setOnDrawerClosedListener(MainDrawerFragmentInitUserInterfaceClosure5x1(this))
        }

        buttonSignUp.setOnClickListener {
            mainCallback.setOnDrawerClosedListener(MainDrawerFragmentInitUserInterfaceClosure6x1(this))
        }

        buttonShowUserInfo.setOnClickListener {
            // Only the opposite of the current selection is sent; the button's own selected state
            // changes later, when setUserInfoSelected is called.
            mainCallback.setBottomBarVisible(buttonShowUserInfo.isSelected.not())
        }

        buttonDeposit.setOnClickListener {
            presenter.openDepositPage()
            mainCallback.hideDrawer()
        }

        buttonWithDraw.setOnClickListener {
            presenter.openWithdrawPage()
            mainCallback.hideDrawer()
        }
    }

    // Closing is not done here directly; the request goes to mainCallback as a navigation refresh.
    override fun closeDrawer() {
        mainCallback.onNavigationRefresh()
    }

    override fun showUserInfo(
        loggedIn: Boolean,
        userId: String,
        userNameHidden: Boolean,
        fullName: String
    ) {

        // The logged-out group shown here and the logged-in group below are toggled in opposite
        // directions, so exactly one group is visible.
        actionButtonLayout.visibleOrGone(loggedIn.not())
        buttonSignIn.visibleOrGone(loggedIn.not())
        buttonSignUp.visibleOrGone(loggedIn.not())

        layoutDrawerProfile.visibleOrGone(loggedIn)
        buttonDrawerLogout.visibleOrGone(loggedIn)
        buttonShowUserInfo.visibleOrGone(loggedIn)
        layoutDepositAndWithDraw.visibleOrGone(loggedIn)
        // For example, logged out with userNameHidden true gives false, so the toggle never shows
        // as selected while logged out.
        buttonShowUserInfo.isSelected = userNameHidden && loggedIn

        if (loggedIn) {

            setUserNameHidden(userNameHidden)
            textViewDrawerUserName.text = fullName
            textViewDrawerUserId.text = userId
            // The menu is rebuilt from the factory, replacing the list set in setupView.
            adapter.replaceItems(menuItemFactory.menuItems)
        }
    }

    override fun setUserNameHidden(isUserNameHidden: Boolean) {
        // A null transformation method shows the name as plain text again.
        textViewDrawerUserName.transformationMethod = if (isUserNameHidden) {
            HideTextTransformationMethod()
        } else {
            null
        }
    }

    override fun setUserInfoSelected(selected: Boolean) {
        buttonShowUserInfo.isSelected = selected
    }
}
