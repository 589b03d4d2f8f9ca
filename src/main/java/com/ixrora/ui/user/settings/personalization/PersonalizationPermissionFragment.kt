/*
 * Shows a personalization switch with a save button and a description carrying a tappable
 * agreement link. Once the view is ready, the presenter supplies the stored state, which is kept
 * in initialValue as a baseline. The button is enabled only while the switch differs from that
 * baseline, and a successful save resets the baseline and disables the button.
 */
package com.ixrora.ui.user.settings.personalization

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.setVisibleOrGone
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_personalization_permission.*

class PersonalizationPermissionFragment : BaseMvpFragment<PersonalizationPermissionContract.Presenter>(),
    PersonalizationPermissionContract.View,
    CompoundButton.OnCheckedChangeListener {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    // Last loaded or saved value. The switch is compared against it to decide whether there is
    // anything to save.
    private var initialValue: Boolean = false

    @Inject
    lateinit var resourceRepository: ResourceRepository

    override fun getLayoutId() = R.layout.fragment_personalization_permission

    override fun setupView(rootView: View) {
        activity?.setTitle(R.string.settings_personalization_permissions)
        // The "%@" placeholder is filled with the clickable part of the description
        appCompatTextViewDescription.text = SpannableStringUtil.createClickableText(
            resourceRepository.getStringByKey("description_personalization_access_permission").replace(
                "%@",
                resourceRepository.getStringByKey("description_personalization_access_permission2")
            ),
            resourceRepository.getStringByKey("description_personalization_access_permission2"),
            DescriptionClickableSpan(this)
        )
        // LinkMovementMethod is what routes taps to the ClickableSpan. Without it the link text is
        // drawn but does not respond.
        appCompatTextViewDescription.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colored block the text view would otherwise draw while
        // the link is pressed.
        appCompatTextViewDescription.highlightColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        buttonUpdateSettings.setOnClickListener {
            presenter.savePersonalization(switchCommunicationPersonalization.isChecked)
        }
    }

    override fun onViewReady() {
        presenter.loadPermissionState()
    }

    override fun showPersonalizationState(state: Boolean?) {
        initialValue = state ?: false
        switchCommunicationPersonalization.isEnabled = true
        switchCommunicationPersonalization.isChecked = state ?: false
        // The listener is attached only after the initial isChecked is set, so loading the state
        // does not fire onCheckedChanged. A null state is treated as off.
        switchCommunicationPersonalization.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // For example, with initialValue true, unchecking gives false != true and enables the
        // button, and checking again disables it.
        buttonUpdateSettings.isEnabled = initialValue != isChecked
    }

    override fun showProgress(show: Boolean) {
        progressView.setVisibleOrGone(show)
    }

    override fun onPermissionSaved(allowed: Boolean) {
        initialValue = allowed
        buttonUpdateSettings.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // the Kotlin Android Extensions plugin clears its view cache here itself
    }
}
