/*
 * Shows the terms as styled text in a TextView. When the view is ready it asks the presenter to
 * load them, and showHtml parses the returned HTML into spans.
 */
package com.ixrora.ui.support.registerform

import android.os.Build
import android.text.Html
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment

class RegistrationFormFragment :
    BaseMvpFragment<RegisterFormContract.Presenter>(),
    RegisterFormContract.View {

    override fun getLayoutId() = R.layout.fragment_registration_form

    override fun setupView(rootView: android.view.View) {

    }

    override fun onViewReady() {
        presenter.loadTerms()
    }

    override fun showHtml(html: String) {
        // API 24 and later take an explicit legacy mode flag. Older versions use the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requireView().findViewById<TextView>(R.id.textRegister).text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            requireView().findViewById<TextView>(R.id.textRegister).text = Html.fromHtml(html);
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object
}
