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
import kotlinx.coroutines.flow.asSharedFlow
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
        navigator.navigateUp(this)
    }

    private val referenceCode: String
        get() = arguments?.getString(REFERENCE_CODE).orEmpty()

    override val isBottomNavigationVisible: Boolean
        get() = false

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
            loadingEvents.asSharedFlow().observe(viewLifecycleOwner) { showProgress ->
                (binding as FragmentLoginReferenceBinding).progressView.setVisibleOrGone(showProgress)
            }

            loading.observe(viewLifecycleOwner) { isLoading ->
                (binding as FragmentLoginReferenceBinding).submitButton.isEnabled = isLoading ?: return@observe
            }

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

            successChannel.asSharedFlow().observe(viewLifecycleOwner, ::navigateToLogin)

            events.asSharedFlow().observe(viewLifecycleOwner) { event ->
                when (event) {
                    is ErrorReferenceCampaignEvent -> showReferenceCampaignErrorDialog()
                }
            }
        }

        (binding as FragmentLoginReferenceBinding).inputLayoutReference.requestFocus()
        KeyboardUtil.showKeyboard((binding as FragmentLoginReferenceBinding).inputLayoutReference)

        with(binding as FragmentLoginReferenceBinding) {
            helpView.text = resourceRepository.getString("reference_bring_your_friend")
            inputLayoutReference.setMaskedPassword(true)
            inputLayoutReference.setHintText(resourceRepository.getString("reference_giris_b_title"))
            inputLayoutReference.setHintIconClickListener(object : IxroraInputLayout.InputLayoutClickListener {
                override fun onHintIconClick() {
                    bottomSheetDialogBuilderFactory.createAlertFragment(
                        image = R.drawable.ic_general_info_green_warning,
                        description = HtmlUtil.fromHtml(resourceRepository.getString("reference_landing_page_login_d")),
                        buttonPositiveTextRes = R.string.ok,
                        action = {},
                        isCancelable = true,
                        isDraggable = true
                    )
                }
            })
            Glide.with(requireContext())
                .load(resourceRepository.getString("reference_page_banner_image"))
                .into(logoView)
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // A leading zero is not accepted
                    if (inputEditText.text.toString().length == 1 && inputEditText.text.toString() == "0") {
                        inputEditText.setText("")
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    this@LoginReferenceFragment.viewModel.onTextChanged(editable.toString())
                }
            })
            val font = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_bold)!!
            val fullAgreementText1 = resourceRepository.getStringOrDefault(
                "reference_landing_page_campaign",
                resourceRepository.getString("reference_buradan_yonlendirme")
            )
            val text1 = HtmlUtil.fromHtml(fullAgreementText1).toString()
            val clickTooltip1 = resourceRepository.getString("reference_buradan_yonlendirme")
            tvCampaignInfo.movementMethod = LinkMovementMethod.getInstance()
            val spannableString1 = SpannableStringUtil.applySpans(
                text1,
                clickTooltip1,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val infoView: View = tvCampaignInfo
                        infoView.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({ infoView.isEnabled = true }, 300)
                        val agreementResponse = this@LoginReferenceFragment.viewModel.agreement.value
                        if (agreementResponse?.content.isNotNullOrEmpty()) {
                            showAgreementDialog(
                                response = agreementResponse!!,
                                title = resourceRepository.getString("reference_aydinlatma_metni_title")
                            )
                        } else {
                            this@LoginReferenceFragment.viewModel.getReferenceCampaignAgreement()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.typeface = font
                        ds.color = ContextCompat.getColor(requireContext(), com.dengage.sdk.R.color.colorPrimary)
                    }
                }
            )
            tvCampaignInfo.text = spannableString1

            val fullAgreementText2 = resourceRepository.getStringOrDefault(
                "reference_landing_page_bring_your",
                resourceRepository.getString("reference_buradan_yonlendirme")
            )
            val text2 = HtmlUtil.fromHtml(fullAgreementText2).toString()
            val clickTooltip2 = resourceRepository.getString("reference_buradan_yonlendirme")
            tvReferenceInfo.movementMethod = LinkMovementMethod.getInstance()
            val spannableString2 = SpannableStringUtil.applySpans(
                text2,
                clickTooltip2,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val infoView: View = tvReferenceInfo
                        infoView.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({ infoView.isEnabled = true }, 300)
                        val conditionsResponse = this@LoginReferenceFragment.viewModel.conditions.value
                        if (conditionsResponse?.content.isNotNullOrEmpty()) {
                            showAgreementDialog(
                                response = conditionsResponse!!,
                                title = resourceRepository.getString("reference_kampanya_kosullari_title")
                            )
                        } else {
                            this@LoginReferenceFragment.viewModel.getReferenceCampaignConditions()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.typeface = font
                        ds.color = ContextCompat.getColor(requireContext(), com.dengage.sdk.R.color.colorPrimary)
                    }
                }
            )

            tvReferenceInfo.text = spannableString2
            toolbar.setNavigationOnClickListener { close() }
            submitButton.setOnClickListener {
                this@LoginReferenceFragment.viewModel.checkReferenceCampaign(referenceCode, inputEditText.text.toString())
            }
            buttonInfoReference.setOnClickListener(DelayedClickListener(300L) {
                bottomSheetDialogBuilderFactory.createAlertFragment(
                    title = resourceRepository.getString("reference_page_help_description_title"),
                    description = HtmlUtil.fromHtml(resourceRepository.getString("reference_page_help_description")),
                    gravity = Gravity.CENTER_VERTICAL,
                    buttonPositiveTextRes = R.string.ok,
                    action = {},
                    isCancelable = true,
                    isDraggable = true
                )
            })
            root.setOnClickListener { }
        }
    }

    private fun showReferenceCampaignErrorDialog() {
        bottomSheetDialogBuilderFactory.createAlertFragment(
            image = R.drawable.ic_general_info_green_warning,
            descriptionText = resourceRepository.getString("reference_landing_page_login_c"),
            buttonPositiveText = resourceRepository.getString("redirect_member_reference"),
            buttonPositiveTextSecond = resourceRepository.getString("redirect_bulletin_button"),
            actionPositive = { close() },
            actionNegative = { navigator.goToBulletin(this@LoginReferenceFragment) },
        )
    }

    private fun showAgreementDialog(response: LatestAgreementResponse, title: String) {
        bottomSheetDialogBuilderFactory.createAlertFragment(
            title = title,
            description = HtmlUtil.fromHtml(response.content),
            gravity = Gravity.CENTER_VERTICAL,
            buttonPositiveTextRes = R.string.ok,
            action = {},
            isCancelable = true,
            isDraggable = true
        )
    }

    private fun navigateToLogin(data: CheckReferenceCampaignResponse) {
        if (!data.referenceCode.isNullOrEmpty()) {
            (binding as FragmentLoginReferenceBinding).inputEditText.setText("")
            navigator.navigate(
                fragment = this,
                destinationId = R.id.action_loginFragment,
                bundle = newLoginBundle(data.referenceCode, true),
                navOptions = NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build()
            )
        }
    }

    companion object
}

private const val REFERENCE_CODE = "referenceCode"
