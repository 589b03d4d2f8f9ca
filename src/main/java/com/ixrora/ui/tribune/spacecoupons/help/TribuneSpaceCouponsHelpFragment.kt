package com.ixrora.ui.tribune.spacecoupons.help

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.ui.main.base.BaseMainFragment

/** How the space coupons (the best rated and best earning shared coupons of a period) are chosen. */
class TribuneSpaceCouponsHelpFragment : BaseMainFragment<TribuneSpaceCouponsHelpContract.Presenter>(),
    TribuneSpaceCouponsHelpContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_tribune_space_coupons_help

    override fun setupView(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override val themeRes: Int get() = R.drawable.theme_tribune_background

    override val isDrawerEnabled: Boolean get() = false
}
