/*
 * Shows a landing screen where the user types a masked value and submits it, with linked phrases
 * that open the campaign agreement and conditions in bottom sheets. The fragment binds to
 * LoginReferenceViewModel, forwards every text change to it, and observes its channels and values
 * to toggle the progress view, enable the submit button and open dialogs. A linked phrase shows
 * the stored agreement or conditions text when it already has content; otherwise it asks the view
 * model to load it, and the matching observer opens the dialog when the value arrives. View and
 * close analytics are sent only when a reference code argument is present.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.util.ResourceRepository
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.databinding.FragmentLoginReferenceBinding
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.injection.module.viewModels
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.ui.internal.BaseMainMvvmFragment
import com.ixrora.util.HtmlUtil
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setHintText
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.floatinghint.IxroraInputLayout
import com.bumptech.glide.Glide
import androidx.lifecycle.lifecycleScope
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.cms.GetReferenceCampaignAgreement
import com.ixrora.domain.usecase.cms.GetReferenceCampaignConditions
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginReferenceFragment : BaseMainMvvmFragment<FragmentLoginReferenceBinding>() {
    @Inject
    lateinit var resourceRepository: ResourceRepository

    override val viewModel: LoginReferenceViewModel by viewModels()

    @Inject
    lateinit var bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory

    @Inject
    lateinit var navigator: Navigator

    override fun getBackgroundRes(): Int {
        return R.color.theme_main_green
    }

    /**
     * Setting the view lifecycle owner lets data-binding expressions follow the view model while
     * the view exists, and executePendingBindings applies them at once rather than on the next
     * frame.
     */
    override fun createBinding(): FragmentLoginReferenceBinding {
        return FragmentLoginReferenceBinding.inflate(
            layoutInflater
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LoginReferenceFragment.viewModel
            executePendingBindings()
        }
    }

    private fun close() {
        ReferenceDismissBackAction(this).invoke()
    }

    /**
     * Missing arguments or a missing key give an empty string, which turns off both analytics
     * events below.
     */
    val referenceCode: String
        get() = arguments?.getString(REFERENCE_CODE).orEmpty()

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * The close event is sent before the base class tears down the view, and only for a non-empty
     * code.
     */
    override fun onDestroyView() {
        if (referenceCode.isNotEmpty()) {
            analyticsManager.track(AnalyticEvents.MemberReference.CloseLandingPage(referenceCode))
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (referenceCode.isNotEmpty()) {
            analyticsManager.track(AnalyticEvents.MemberReference.ViewLandingPage(referenceCode))
        }

        with(viewModel) {
            // The channel is read through receiveAsFlow, so each value reaches a single collector
            // once; true shows the progress view and false hides it.
            loadingEvents.receiveAsFlow().observe(viewLifecycleOwner) { showProgress ->
                binding.progressView.setVisibleOrGone(showProgress)
            }

            // A null value returns early and leaves the button as it was; otherwise the button's
            // enabled state takes the value directly, so true enables it.
            loading.observe(viewLifecycleOwner) { isLoading ->
                binding.submitButton.isEnabled = isLoading ?: return@observe
            }

            // Any non-null agreement opens the dialog, including one loaded because a linked
            // phrase was tapped.
            agreement.observe(viewLifecycleOwner) { agreementResponse ->
                agreementResponse?.let { response ->
                    showAgreementDialog(
                        response,
                        resourceRepository.getString("reference_aydinlatma_metni_title")
                    )
                }
            }
            conditions.observe(viewLifecycleOwner) { conditionsResponse ->
                conditionsResponse?.let { response ->
                    showAgreementDialog(
                        response,
                        resourceRepository.getString("reference_kampanya_kosullari_title")
                    )
                }
            }

            // The emitted value is ignored; each item opens the same dialog that an ApiError event
            // opens.
            successChannel.receiveAsFlow().observe(viewLifecycleOwner) { showReferenceCampaignErrorDialog() }

            // Only ApiError is handled; any other event type is dropped.
            events.receiveAsFlow().observe(viewLifecycleOwner) { event ->
                when (event) {
                    is ApiError -> showReferenceCampaignErrorDialog()
                }
            }
        }

        // Focus is requested first so the keyboard opens for the input field as soon as the screen
        // appears.
        binding.inputLayout.requestFocus()
        KeyboardUtil.showKeyboard(binding.inputLayout)

        with(binding) {
            helpView.text = resourceRepository.getString("reference_bring_your_friend")
            inputLayout.setMaskedPassword(true)
            inputLayout.setHintText(resourceRepository.getString("reference_giris_b_title"))
            inputLayout.setHintIconClickListener(object : IxroraInputLayout.InputLayoutClickListener {
                override fun onHintIconClick() {
                    bottomSheetDialogBuilderFactory.createAlertFragment(
                        iconRes = R.drawable.ic_general_info_green_warning,
                        messageText = HtmlUtil.fromHtml(resourceRepository.getString("reference_landing_page_login_d")),
                        positiveTextRes = R.string.ok,
                        onPositiveClick = ReferenceCampaignInputInfoSheetNoOp,
                        cancelableOnTouchOutside = true
                    )
                }
            })
            // The banner source is a string from the resource repository, which Glide loads into
            // logoView.
            Glide.with(requireContext())
                .load(resourceRepository.getString("reference_page_banner_image"))
                .into(logoView)
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Only text that is exactly "0" is cleared: typing "0" first empties the field,
                // but "10" or a pasted "05" stays. setText("") runs this watcher again with empty
                // text, which matches nothing, so the nesting stops there.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // A leading zero is not accepted
                    if (inputEditText.text.toString().length == 1 && inputEditText.text.toString() == "0") {
                        inputEditText.setText("")
                    }
                }

                // Every final text, including the empty text left after clearing a zero, is passed
                // to the view model.
                override fun afterTextChanged(editable: Editable) {
                    this@LoginReferenceFragment.viewModel.onTextChanged(editable.toString())
                }
            })
            // The bold font is loaded once and shared by both link spans; the !! throws if the
            // font cannot be resolved.
            val font = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_bold)!!
            // If the key is missing, the fallback is the link phrase itself, so the whole title
            // becomes that phrase.
            val fullAgreementText1 = resourceRepository.getStringOrDefault(
                "reference_landing_page_campaign",
                resourceRepository.getString("reference_buradan_yonlendirme")
            )
            // Converting the HTML to a plain String drops its markup, so the only styled part left
            // is the span added below.
            val text1 = HtmlUtil.fromHtml(fullAgreementText1).toString()
            val clickTooltip1 = resourceRepository.getString("reference_buradan_yonlendirme")
            // Without LinkMovementMethod, touches on a TextView are not passed to its
            // ClickableSpans.
            titleView.movementMethod = LinkMovementMethod.getInstance()
            val spannableString1 = SpannableStringUtil.applySpans(
                text1,
                clickTooltip1,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val infoView: View = titleView
                        // The title view is disabled and re-enabled 300 ms later on the main
                        // thread, so repeated taps inside that window do not fire the span again.
                        infoView.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({ infoView.isEnabled = true }, 300)
                        val agreementResponse = this@LoginReferenceFragment.viewModel.agreement.value
                        // A non-empty content implies a non-null response, which the !! below
                        // depends on; a stored response with empty content is loaded again.
                        if (agreementResponse?.content.isNotNullOrEmpty()) {
                            showAgreementDialog(
                                response = agreementResponse!!,
                                title = resourceRepository.getString("reference_aydinlatma_metni_title")
                            )
                        } else {
                            // The request runs in the view's lifecycle scope, so it is cancelled
                            // if the view is destroyed. This branch opens no dialog; the agreement
                            // observer opens it when the new value arrives.
                            viewLifecycleOwner.lifecycleScope.launch {
                                this@LoginReferenceFragment.viewModel.getReferenceCampaignAgreement(GetReferenceCampaignAgreement.Params)
                            }
                        }
                    }

                    // Keeps the default link drawing but forces an underline, the bold font and
                    // the primary color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.typeface = font
                        ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    }
                }
            )
            titleView.text = spannableString1

            // Built the same way as the title, with the same fallback phrase, but the link opens
            // the campaign conditions.
            val fullAgreementText2 = resourceRepository.getStringOrDefault(
                "reference_landing_page_bring_your",
                resourceRepository.getString("reference_buradan_yonlendirme")
            )
            val text2 = HtmlUtil.fromHtml(fullAgreementText2).toString()
            val clickTooltip2 = resourceRepository.getString("reference_buradan_yonlendirme")
            subtitleView.movementMethod = LinkMovementMethod.getInstance()
            val spannableString2 = SpannableStringUtil.applySpans(
                text2,
                clickTooltip2,
                object : ClickableSpan() {
                    // Same debounce and stored-or-load steps as the title link, working on
                    // conditions and the conditions observer.
                    override fun onClick(widget: View) {
                        val infoView: View = subtitleView
                        infoView.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({ infoView.isEnabled = true }, 300)
                        val conditionsResponse = this@LoginReferenceFragment.viewModel.conditions.value
                        if (conditionsResponse?.content.isNotNullOrEmpty()) {
                            showAgreementDialog(
                                response = conditionsResponse!!,
                                title = resourceRepository.getString("reference_kampanya_kosullari_title")
                            )
                        } else {
                            viewLifecycleOwner.lifecycleScope.launch {
                                this@LoginReferenceFragment.viewModel.getReferenceCampaignConditions(GetReferenceCampaignConditions.Params)
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.typeface = font
                        ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    }
                }
            )

            subtitleView.text = spannableString2
            toolbar.setNavigationOnClickListener { close() }
            // Submission is handed to LoginReferenceClickListener, which receives this fragment.
            submitButton.setOnClickListener(LoginReferenceClickListener(this@LoginReferenceFragment, 1))
            // DelayedClickListener gets the same 300 ms window used by the link spans.
            toolbarButton.setOnClickListener(DelayedClickListener(300L) {
                bottomSheetDialogBuilderFactory.createAlertFragment(
                    title = resourceRepository.getString("reference_page_help_description_title"),
                    messageText = HtmlUtil.fromHtml(resourceRepository.getString("reference_page_help_description")),
                    messageGravity = Gravity.CENTER_VERTICAL,
                    positiveTextRes = R.string.ok,
                    onPositiveClick = ReferenceCampaignInfoSheetNoOp,
                    cancelableOnTouchOutside = true
                )
            })
            // An empty listener makes the root clickable, so taps on blank areas are consumed here
            // and do not reach views beneath this screen.
            root.setOnClickListener { }
        }
    }

    /**
     * Shared by the successChannel and ApiError paths; the positive button runs the deeplink
     * action and the negative button runs the bet tab action, each given this fragment.
     */
    internal fun showReferenceCampaignErrorDialog() {
        bottomSheetDialogBuilderFactory.createAlertFragment(
            iconRes = R.drawable.ic_general_info_green_warning,
            message = resourceRepository.getString("reference_landing_page_login_c"),
            positiveText = resourceRepository.getString("redirect_member_reference"),
            negativeText = resourceRepository.getString("redirect_bulletin_button"),
            onPositiveClick = ReferenceCampaignErrorDeeplinkAction(this),
            onNegativeClick = ReferenceCampaignErrorBetTabAction(this),
        )
    }

    /**
     * Used by both the observers and the link handlers; the response content is rendered as HTML
     * and the title comes from the caller.
     */
    internal fun showAgreementDialog(response: LatestAgreementResponse, title: String) {
        bottomSheetDialogBuilderFactory.createAlertFragment(
            title = title,
            messageText = HtmlUtil.fromHtml(response.content),
            messageGravity = Gravity.CENTER_VERTICAL,
            positiveTextRes = R.string.ok,
            onPositiveClick = AgreementDialogNoOp,
            cancelableOnTouchOutside = true
        )
    }

    companion object
}

/**
 * Argument key read by referenceCode; being top-level and private, it is visible only inside this
 * file.
 */
private const val REFERENCE_CODE = "referenceCode"
