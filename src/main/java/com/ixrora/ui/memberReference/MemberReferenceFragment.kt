/*
 * Drives the refer-a-friend screen. It fills texts and the banner from string keys in
 * ResourceRepository, wires the share, QR and help actions, and asks MemberReferenceViewModel for
 * referral info, referred friends and the amount. Results arrive on flows and channels collected
 * in the view lifecycle scope, and each value is handed to a new collector object built around
 * this fragment. shareLink, qrLink and campaignId are the state the click handlers read. The
 * share, QR dialog and campaign link actions are skipped while their value is null.
 */
package com.ixrora.ui.memberReference

import com.ixrora.util.ResourceRepository
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.ixrora.app.R
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.databinding.FragmentMemberReferenceBinding
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.GetBringYourFriendAmount
import com.ixrora.domain.usecase.user.GetBringYourFriendInfo
import com.ixrora.domain.usecase.user.GetReferredFriends
import com.ixrora.domain.usecase.user.response.BringYourFriendAmountResponse
import com.ixrora.domain.usecase.user.response.BringYourFriendInfoResponse
import com.ixrora.injection.module.viewModels
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.receiver.ApplicationSelectorListener
import com.ixrora.ui.internal.BaseMainMvvmFragment
import com.ixrora.ui.memberReference.model.MemberReferenceItem
import com.ixrora.ui.memberReference.qrDialog.ReferenceQrDialogFragment
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.HtmlUtil
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.bumptech.glide.Glide
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

class MemberReferenceFragment : BaseMainMvvmFragment<FragmentMemberReferenceBinding>() {
  @Inject
  lateinit var resourceRepository: ResourceRepository


  @Inject
  lateinit var bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory

  @Inject
  lateinit var copyBoardManager: CopyBoardManager
  /**
   * Created with the fragment, not the view, so the same adapter instance is attached to the
   * RecyclerView each time the view is recreated.
   */
  val adapter = MemberReferenceAdapter()
  /**
   * While null, the share button ignores taps; otherwise it is appended after a newline to the
   * shared message.
   */
  var shareLink: String? = null
  /**
   * While null, tapping the QR button only tracks the analytics event and opens no dialog.
   */
  var qrLink: String? = null
  /**
   * Used as the last path segment of the campaign deep link; while null, the clickable title in
   * tvReferenceInfo does nothing.
   */
  var campaignId: Long? = null

  @Inject
  lateinit var deepLinkHandler: DeepLinkHandler
  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  /**
   * Handles the local broadcast with action selected.app.receiver. A missing intent or
   * selected.app extra passes through Utility.orEmpty before the app name is tracked and logged.
   */
  private val selectedAppReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      val selectedApp = Utility.orEmpty(intent?.extras?.getString("selected.app"))
      analyticsManager.trackEvent(AnalyticEvents.MemberReference.ShareReferenceLink(selectedApp))
      Timber.d("Member Reference Shared App : $selectedApp")
    }
  }

  override val viewModel: MemberReferenceViewModel by viewModels()

  /**
   * Tying the binding to viewLifecycleOwner stops its observers with the view.
   * executePendingBindings applies the viewModel binding at once instead of on the next frame.
   */
  override fun createBinding(): FragmentMemberReferenceBinding {
    return FragmentMemberReferenceBinding.inflate(layoutInflater).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@MemberReferenceFragment.viewModel
      executePendingBindings()
    }
  }

  override fun getBackgroundRes(): Int {
    return R.color.theme_main_green
  }

  /**
   * Read in onViewCreated to hide the main bottom bar while this screen is shown.
   */
  override fun isBottomNavigationVisible() = false
  /**
   * Shows or hides the info button and the points text as one pair.
   */
  fun setContentVisible(visible: Boolean) {
    ViewUtil.setVisibleOrGone(binding.imageButtonInfoBp, visible)
    ViewUtil.setVisibleOrGone(binding.tvReferenceMembersPoint, visible)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered on the app-local LocalBroadcastManager bus, so only broadcasts sent within this
    // process reach selectedAppReceiver.
    val filter = IntentFilter("selected.app.receiver")
    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(selectedAppReceiver, filter)
  }

  override fun onDestroyView() {
    LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(selectedAppReceiver)
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mainCallback.setBottomBarVisible(isBottomNavigationVisible())
    analyticsManager.trackEvent(AnalyticEvents.MemberReference.ViewReferencePage)
    // Every flow below is launched in the view lifecycle scope, so collection is cancelled when
    // the view is destroyed and starts again on the next onViewCreated. A true loading event shows
    // the progress view and false hides it.
    viewModel.loadingEvents.receiveAsFlow().onEach {
      ViewUtil.setVisibleOrGone(binding.progressView, it)
    }.launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.bringYourFriendInfoFlow.onEach(::observeBringYourFriendInfo).launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.bringYourFriendAmountFlow.onEach(::observeBringYourFriendAmount).launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.referredFriendsFlow.onEach(::observeReferredFriends).launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.events.receiveAsFlow().onEach(::observeEvents).launchIn(viewLifecycleOwner.lifecycleScope)
    viewModel.errorEvents.receiveAsFlow().onEach(::observeErrorEvents).launchIn(viewLifecycleOwner.lifecycleScope)
    binding.run {
      //fill toolbar
      Glide.with(requireContext()).load(resourceRepository.getString("reference_page_banner_image")).into(imageBanner)
      tvToolbarTitle.text = resourceRepository.getString("reference_bring_your_friend")
      tvReferenceLinkTitle.text = resourceRepository.getString("reference_landing_page_link_text")
      tvReferenceMembersTitle.text = resourceRepository.getString("reference_page_referenced_user_title")
      tvReferenceDescription.text = Html.fromHtml(resourceRepository.getString("reference_page_promotion_description"))

      buttonShareQR.text = resourceRepository.getString("reference_landing_page_qr_button")
      buttonShare.text = resourceRepository.getString("reference_landing_page_paylas_button")

      val title = resourceRepository.getString(R.string.reference_kampanyalardan_yonlendirme)
      // The formatted description contains title, and buildSpannable makes only that substring
      // clickable. The updateDrawState override underlines it and colours it with colorPrimary.
      tvReferenceInfo.text = resourceRepository.getFormattedString("reference_page_campaign_description", title).run {
        SpannableStringUtil.buildSpannable(this, title, object : ClickableSpan() {
          override fun onClick(widget: View) {
            campaignId?.let {
              // The campaign id ends the path, e.g. id 42 gives a link ending in /kampanyalar/42.
              // If deepLinkHandler returns no intent, nothing is started.
              val deeplink = "https://www.app.example/kampanyalar/$it"
              val intent = deepLinkHandler.buildIntent(deeplink)
              intent?.let { requireContext().startActivity(it) }
            }
          }

          override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
          }
        })
      }
      // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
      tvReferenceInfo.movementMethod = LinkMovementMethod.getInstance()

      rvMemberReference.apply {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        setLayoutManager(layoutManager)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        setItemAnimator(null)
        adapter = this@MemberReferenceFragment.adapter
        setHasFixedSize(true)
        isNestedScrollingEnabled = true
      }
      toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
      toolbarButton.setOnClickListener(DelayedClickListener(300L) {
        // Opens a help bottom sheet whose HTML message is parsed by HtmlUtil. It can be dismissed
        // by touching outside it.
        bottomSheetDialogBuilderFactory.createAlertFragment(
            title = resourceRepository.getString("reference_page_help_description_title"),
            messageText = HtmlUtil.parse(resourceRepository.getString("reference_page_help_description")),
            positiveTextRes = R.string.ok,
            cancelableOnTouchOutside = true,
        )
      })
      buttonShare.setOnClickListener(DelayedClickListener(300L)
      {
        // The message is the social description, then a newline, then the link.
        if (shareLink != null) {
          val message =
              resourceRepository.getString("reference_share_description_social") + "\n${shareLink}"
          val shareIntent = Intent()
          shareIntent.action = Intent.ACTION_SEND
          shareIntent.type = "text/plain"
          shareIntent.putExtra(Intent.EXTRA_TEXT, message)
          shareIntent.putExtra(Intent.EXTRA_TITLE, resourceRepository.getString("reference_page_share_title"))
          // The chooser reports the picked app to ApplicationSelectorListener through this broadcast
          val receiver = Intent(context, ApplicationSelectorListener::class.java)
          // From Android 12 (S) a PendingIntent must state its mutability. FLAG_MUTABLE lets the
          // chooser fill in the picked component before broadcasting. FLAG_UPDATE_CURRENT with
          // request code 0 reuses one PendingIntent across taps and refreshes its extras.
          val mutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
          val pendingIntent = PendingIntent.getBroadcast(context, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT or mutableFlag)
          // The IntentSender overload of createChooser exists from API 22. Older devices get a
          // plain chooser that does not report the chosen app.
          val sender = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            pendingIntent.intentSender
          else
            null
          val chooser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            Intent.createChooser(shareIntent, null, sender)
          else
            Intent.createChooser(shareIntent, null)
          // The chooser is started only when some activity resolves it, which avoids
          // ActivityNotFoundException.
          val resolveInfo = requireContext().packageManager?.resolveActivity(chooser, 0)
          if (resolveInfo != null) requireContext().startActivity(chooser)
        }
      })
      buttonShareQR.setOnClickListener(DelayedClickListener(300L)
      {
        // A random UUID tag gives every shown dialog a distinct fragment tag. The analytics event
        // is tracked whether or not a dialog opens.
        qrLink?.let {
          ReferenceQrDialogFragment.newInstance(resourceRepository.getString("reference_qr_code_read"), resourceRepository.getString("reference_read_qr_code"), it)
              .show(childFragmentManager, UUID.randomUUID().toString())
        }
        analyticsManager.trackEvent(AnalyticEvents.MemberReference.ViewQRPage)
      })
      binding.tvReferenceLink.setOnClickListener(MemberReferenceClickListener(this@MemberReferenceFragment, 1))
      // The three requests are made after all collectors above are launched, so their results and
      // errors reach the observe methods.
      this@MemberReferenceFragment.viewModel.getMemberReferenceInfo(GetBringYourFriendInfo.Params)
      this@MemberReferenceFragment.viewModel.getReferredFriends(GetReferredFriends.Params)
      this@MemberReferenceFragment.viewModel.getAmountResponse(GetBringYourFriendAmount.Params)
    }

  }

  /**
   * A new collector is built for each emitted value, so no collector state carries over between
   * values.
   */
  private suspend fun observeBringYourFriendInfo(info: BringYourFriendInfoResponse?) =
    BringYourFriendInfoCollector(this).emit(info)

  private suspend fun observeBringYourFriendAmount(amount: BringYourFriendAmountResponse?) =
    BringYourFriendAmountCollector(this).emit(amount)

  private suspend fun observeReferredFriends(items: List<MemberReferenceItem>) =
    ReferenceListCollector(this).emit(items)

  /**
   * Every event is logged, but only ApiError values go on to ErrorWarningCollector. Other events
   * are ignored.
   */
  private suspend fun observeEvents(event: Any?) {
    Timber.d("Member Reference Event : $event")
    if (event is ApiError) ErrorWarningCollector(this).emit(event)
  }

  /**
   * Errors from the dedicated error channel are logged at error level and then handed to
   * ApiErrorResetCollector, unlike ApiError values that arrive on the general events channel.
   */
  private suspend fun observeErrorEvents(error: ApiError) {
    Timber.e("Member Reference Error : $error")
    ApiErrorResetCollector(this).emit(error)
  }

  companion object

}
