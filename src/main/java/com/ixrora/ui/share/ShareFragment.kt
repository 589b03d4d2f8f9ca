/*
 * Shows a share dialog that previews a coupon, tribune feed, horse or sportoto selection and
 * offers saving, link copying and sending to other apps. initViews chooses the preview: when
 * shareMedia carries a mediaUri that image is decoded into bitmap and displayed, otherwise the
 * matching list is bound to recyclerViewBets and captureMedia later draws captureLayout into a
 * cached PNG exposed through a FileProvider uri. bitmap and mediaUri are the shared state these
 * paths fill, and the save and share actions read them. shareMedia and couponSportotoInfo have to
 * be set before the dialog is shown. A local broadcast receiver registered in initViews and
 * removed in onDestroyView records analytics for the app name it receives.
 */
package com.ixrora.ui.share

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixrora.app.R
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.ConfirmDialog
import com.ixrora.dialogs.ConfirmDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.ConfirmDialogFactory
import com.ixrora.helper.DeviceInfoHelper
import com.ixrora.receiver.ApplicationSelectorListener
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailAdapter
import com.ixrora.ui.pools.bet.BetAdapter
import com.ixrora.ui.pools.bet.CouponSportotoInfo
import com.ixrora.ui.pools.bet.PoolsBetAdapterClickListener
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.share.model.ShareItem
import com.ixrora.ui.share.model.ShareMedia
import com.ixrora.ui.share.model.toAnalyticEvents
import com.ixrora.ui.tribune.coupon.adapter.TribuneFeedAdapter
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.addDividers
import com.ixrora.util.extensions.formatDecimal
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orZero
import com.ixrora.widget.DisableScrollView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import javax.inject.Inject

class ShareFragment : BaseMvpDialogFragment<ShareContract.Presenter>(),
    ShareContract.View,
    ShareItemAdapter.ShareItemCallback, PoolsBetAdapterClickListener {

    companion object {
        /**
         * Extension declared inside the companion so it can read the instance's mediaUri and
         * shareMedia; the read grant lets the receiving app open a FileProvider content uri. The
         * text joins sharedText and hashtag with one space, so "Kupon" and "#tag" become "Kupon
         * #tag".
         */
        private fun ShareFragment.createShareIntent(): Intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_SEND
            // Assigning flags replaces whatever was set, so the read grant has to be added after
            // this line or it would be wiped.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, mediaUri)
            putExtra(Intent.EXTRA_TEXT, "${shareMedia?.sharedText.orEmpty()} ${shareMedia?.hashtag.orEmpty()}")
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var shareItemFactory: ShareItemFactory

    @Inject
    lateinit var confirmDialogFactory: ConfirmDialogFactory

    @Inject
    lateinit var copyBoardManager: CopyBoardManager

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var deviceInfoHelper: DeviceInfoHelper

    /**
     * Built in initViews because it needs the injected resourceRepository, which is not yet set
     * while field initializers run.
     */
    private lateinit var couponsAdapter: CouponsTabRecyclerAdapter
    private val shareItemAdapter = ShareItemAdapter(this)
    private val tribuneFeedAdapter = TribuneFeedAdapter(null, null)
    /**
     * Created in initViews for the same reason: it takes the injected analyticsManager.
     */
    private var selvoVexAdapter: SelvoVexCouponDetailAdapter? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED; a granted result goes straight to saveBitmapToPictures.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) saveBitmapToPictures()
        }
    private val betAdapter = BetAdapter(this)

    /**
     * Set by the caller before showing; initViews dismisses the dialog when it is still null.
     */
    var shareMedia: ShareMedia? = null
    /**
     * Content uri sent by every share action; taken from shareMedia, or produced by captureMedia
     * when the preview is drawn from the lists.
     */
    private var mediaUri: Uri? = null
    /**
     * Pixels written by saveBitmapToPictures; a failed decode or a skipped capture leaves it null.
     */
    private var bitmap: Bitmap? = null

    /**
     * Only feeds the sportoto analytics events; each missing field falls back to an empty name or
     * zero.
     */
    var couponSportotoInfo: CouponSportotoInfo? = null

    override fun getLayoutResId(): Int = R.layout.fragment_dialog_share

    override fun initViews(dialogView: View) {
        analyticsManager.trackEvent(AnalyticEvents.ViewFragment(this, AnalyticsActionCategory.SHARE.title))
        selvoVexAdapter = SelvoVexCouponDetailAdapter(analyticsManager, null)
        if (shareMedia == null) {
            dismiss()
        }
        couponsAdapter = CouponsTabRecyclerAdapter(null, resourceRepository)
        // Paired with the unregister in onDestroyView; the two must stay together or the receiver
        // outlives the view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(selectedAppReceiver, IntentFilter("selected.app.receiver"))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { dismiss() }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewShare).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = shareItemAdapter
            addDividers(null)
        }.also { shareItemAdapter.replaceItems(shareItemFactory.getShareItems()) }
        requireView().findViewById<TextView>(R.id.textViewShareLink).text =
            "${shareMedia?.shareLink.orEmpty()} ${shareMedia?.hashtag.orEmpty()}"
        // The first matching branch wins, in the same order as the adapter choice further down, so
        // message and list always describe the same data. Media with both coupons and feeds shows
        // the coupon message.
        requireView().findViewById<TextView>(R.id.textViewTotalBets).text = when {
            // The list check uses coupons, but the counts come from the single coupon field.
            shareMedia?.coupons.hasItems() ->
                resourceRepository.getFormattedString(
                    R.string.share_coupon_coupon_media_message,
                    shareMedia?.coupon?.selectionCount ?: "",
                    shareMedia?.coupon?.totalOdd.formatDecimal()
                )

            shareMedia?.feeds.hasItems() ->
                resourceRepository.getFormattedString(
                    R.string.share_coupon_tribune_media_message,
                    shareMedia?.feed?.coupon?.selections?.size ?: "",
                    shareMedia?.feed?.coupon?.totalOdd ?: ""
                )

            shareMedia?.hasHorses == true -> {
                shareMedia?.sharedText.orEmpty()
            }

            shareMedia?.sportotoCoupons.hasItems() -> {
                shareMedia?.sharedText.orEmpty()
            }

            else -> {
                // Reached when no list is present, which is the throwback coupon case.
                resourceRepository.getFormattedString(
                    R.string.share_throwback_coupon_media_message,
                    shareMedia?.throwbackCoupon?.sortOrder ?: ""
                )
            }
        }
        // A ready image means nothing is drawn from the lists and captureMedia is never scheduled.
        if (shareMedia?.mediaUri != null) {
            mediaUri = shareMedia?.mediaUri
            bitmap = mediaUri?.let { uri ->
                try {
                    // Greater than O_MR1 means API 28 and up, where ImageDecoder exists; older
                    // devices use the MediaStore helper.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                        ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(
                                requireActivity().contentResolver,
                                uri
                            )
                        )
                    } else {
                        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
                    }
                } catch (io: IOException) {
                    // A decode failure is logged and leaves bitmap null, so saving has no pixels
                    // to write.
                    io.printStackTrace(); null
                }
            }
            requireView().findViewById<AppCompatImageView>(R.id.imageViewShareContent).apply {
                setImageURI(mediaUri)
            }
            requireView().findViewById<DisableScrollView>(R.id.shareImageScrollView)
                .viewTreeObserver.addOnGlobalLayoutListener(ShareFragmentAddOnGlobalLayoutListenerClosure(this))
        } else {
            // Without an image the preview is built from whichever list shareMedia holds; if none
            // matches, no adapter is set.
            requireView().findViewById<RecyclerView>(R.id.recyclerViewBets).apply {
                layoutManager = LinearLayoutManager(context)
                setNestedScrollingEnabled(true)
                when {
                    shareMedia?.coupons.hasItems() -> {
                        adapter = couponsAdapter
                        shareMedia?.coupons?.let { couponsAdapter.replaceItems(it) }
                    }
                    shareMedia?.feeds.hasItems() -> {
                        adapter = tribuneFeedAdapter
                        shareMedia?.feeds?.let { tribuneFeedAdapter.replaceItems(it) }
                    }
                    shareMedia?.hasHorses == true -> {
                        adapter = selvoVexAdapter
                        shareMedia?.horses?.let { selvoVexAdapter?.replaceItems(it) }
                    }
                    shareMedia?.sportotoCoupons.hasItems() -> {
                        adapter = betAdapter
                        shareMedia?.sportotoCoupons?.let {
                            // BetAdapter takes its items through a property, so the whole list is
                            // refreshed explicitly.
                            betAdapter.betItems = it
                            betAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            // Posting delays the capture until after the layout pass; run directly, captureLayout
            // would still measure zero and captureMedia would return without an image.
            requireView().findViewById<ConstraintLayout>(R.id.captureLayout)?.post { captureMedia() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.run {
            // Asks the dialog window to lay out behind the system bars; on API 30 and up the
            // platform window call is made as well.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setDecorFitsSystemWindows(false)
            }
        }
        return super.onCreateDialog(savedInstanceState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the dialog window an opaque background color.
        dialog?.window?.setBackgroundDrawableResource(R.color.white_four)
        dialog?.window?.decorView?.apply {
            // Replaces the decor view's own insets handling with a listener that returns the
            // insets untouched.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> insets }
        }
    }

    override fun close() {
        // Called by the presenter to close the dialog.
        dismiss()
    }

    /** Draws the laid out coupons into the image that is shared, kept in the cache folder behind the app's file provider. */
    private fun captureMedia() {
        val captureLayout = view?.findViewById<ConstraintLayout>(R.id.captureLayout) ?: return
        // createBitmap rejects zero dimensions, so an unlaid view is skipped and mediaUri stays as
        // it was.
        if (captureLayout.width == 0 || captureLayout.height == 0) return
        // ARGB_8888 uses four bytes per pixel: a 1080 by 2400 layout needs 10,368,000 bytes.
        val captured = Bitmap.createBitmap(captureLayout.width, captureLayout.height, Bitmap.Config.ARGB_8888)
        captureLayout.draw(Canvas(captured))
        bitmap = captured
        try {
            // Fixed file name, so every capture overwrites the previous one in the cache folder.
            val image = File(requireContext().cacheDir, "IMG_IXRORA_SHARE.png")
            // use closes the stream even when compress throws; the quality value has no effect on
            // PNG output.
            FileOutputStream(image).use { captured.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The authority must match the provider declared in the manifest and the cache folder
            // must be in its paths, otherwise getUriForFile throws and the catch leaves mediaUri
            // unset.
            mediaUri = FileProvider.getUriForFile(requireContext(), "com.ixrora.app.provider", image)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun saveImage() {
        // The analytics event below is tracked whether or not the image is actually written.
        checkPermissionAndSave()
        shareMedia?.also {
            analyticsManager.trackEvent(it.toAnalyticEvents("Görsel Kaydet", ""))
        }
    }

    /**
     * Granted writes at once; a needed rationale goes to the presenter; on API 33 and up the
     * request is skipped and the file is written directly; otherwise the permission is requested
     * and the launcher saves on grant.
     */
    fun checkPermissionAndSave() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) saveBitmapToPictures()
        else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) presenter.onPermissionRationaleRequired()
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) saveBitmapToPictures()
        else permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Writes into a folder named Ixrora under the public Pictures directory, then has the media
     * scanner index the file so galleries list it.
     */
    fun saveBitmapToPictures() {
        try {
            val folder = File(
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path}${File.separatorChar}Ixrora"
            )
            // mkdir creates only one level, relying on the Pictures directory already existing.
            if (folder.exists().not()) folder.mkdir()
            // A millisecond timestamp in the name keeps saves from overwriting each other.
            val image = File(folder, "IMG_IXRORA_${System.currentTimeMillis()}.png")
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, FileOutputStream(image))
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(image.path),
                arrayOf("image/*"),
                MediaScanCompletionListener()
            )
            // The uri is built only to decide whether the success toast is shown; from API 24 the
            // FileProvider form is used.
            val uri = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                    FileProvider.getUriForFile(requireContext(), "com.ixrora.app.provider", image)
                else -> Uri.fromFile(image)
            }
            if (!uri?.toString().isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.share_save_media_success_text),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException covers a folder or file that cannot be opened for writing; the
            // save is then dropped after logging.
            e.printStackTrace()
        }
    }

    override fun showDetailSettings() {
        // The resolve check avoids an ActivityNotFoundException when no settings screen handles
        // the intent.
        val openSettings = {
            val intent = Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:com.ixrora.app")
            )
            if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
        }
        val cancelButton = DialogButton.createNegativeButton(R.string.cancel).apply { dismissOnClick = true }
        val settingsButton = DialogButton.createPositiveButton(
            R.string.share_media_save_settings_button_text,
            openSettings
        ).apply { dismissOnClick = true }
        // The builder's argument bundle is reused and extended with the title, message, icon and
        // dismissEnable entries.
        val bundle = ConfirmDialogBuilder(cancelButton, settingsButton).arguments.apply {
            putParcelable(
                "dialogTitle",
                DialogTitle(null, R.string.share_media_save_settings_title, R.color.jungle_green)
            )
            putString(
                "message",
                resourceRepository.getString(R.string.share_media_save_settings_message)
            )
            putParcelable("dialogIcon", DialogIcon(R.drawable.ic_save_share))
            putBoolean("dismissEnable", false)
        }
        // Not cancelable, so the user has to choose one of the two buttons.
        val confirmDialog = ConfirmDialog().apply {
            arguments = bundle
            isCancelable = false
        }
        // Handed to the factory instead of being shown from this fragment.
        confirmDialogFactory.addDialog(confirmDialog)
    }

    override fun copyLink() {
        analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.SHARE, "Link Kopyalama"))
        // Reads the property once so every field below comes from the same value.
        val couponSportotoInfo = couponSportotoInfo
        val poolsName = couponSportotoInfo?.poolsTabName.orEmpty()
        val entryCost = couponSportotoInfo?.couponAmount.orZero()
        val columnCount = couponSportotoInfo?.columnCount.orZero()
        val couponMultiplier = couponSportotoInfo?.couponMultiplier.orZero()
        // This sportoto event is tracked on every copy, even when shareMedia is null.
        analyticsManager.trackEvent(
            AnalyticEvents.ShareSportotoCoupon(
                entryCost = entryCost,
                lineCount = columnCount,
                multiplier = couponMultiplier,
                poolsName = poolsName,
                innerShare = "Link Kopyalama",
                shareTarget = null
            )
        )
        copyBoardManager.copyToClipboard("Coupon Id", shareMedia?.shareLink.orEmpty())
        // A second pair of events is tracked only when shareMedia exists.
        shareMedia?.also {
            analyticsManager.trackEvent(it.toAnalyticEvents("Link Paylaş", ""))
            analyticsManager.trackEvent(
                AnalyticEvents.ShareSportotoCoupon(
                    entryCost = entryCost,
                    lineCount = columnCount,
                    multiplier = couponMultiplier,
                    poolsName = poolsName,
                    innerShare = "Link Paylaş",
                    shareTarget = null
                )
            )
        }
        Toast.makeText(requireContext(), resourceRepository.getStringByName("share_copy_link_text"), Toast.LENGTH_SHORT).show()
    }

    override fun onItemClicked(item: ShareItem) {
        // Forwards the tapped option to the presenter.
        presenter.onShareItemClicked(item)
    }

    override fun shareOther() {
        val shareIntent: Intent = createShareIntent()
        // The broadcast carries the coupon name; the chooser fires it through the IntentSender
        // when the user picks a target.
        val intent = Intent(context, ApplicationSelectorListener::class.java)
        val bundle = Bundle()
        bundle.putString("coupon.id", shareMedia?.getCouponName())
        intent.putExtras(bundle)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // on each call. From API 31 a mutability flag is required, and mutable lets the system add
        // the chosen component.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0, intent, when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                else -> PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        // Huawei devices get the chooser without a title
        val title: CharSequence? = if (
            !android.os.Build.MANUFACTURER
                .lowercase(Locale.ENGLISH)
                .contains("huawei")
        ) {
            getString(R.string.coupon_share_social_media)
        } else {
            null
        }
        // The IntentSender overload exists from API 22; older devices get no pick callback, so the
        // share event is tracked here instead.
        val chooser: Intent = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1 ->
                Intent.createChooser(shareIntent, title, pendingIntent.intentSender)
            else -> {
                analyticsManager.trackEvent(AnalyticEvents.Share(AnalyticsActionCategory.SHARE.title, "Paylaş", shareMedia?.getCouponName().orEmpty()))
                Intent.createChooser(shareIntent, title)
            }
        }
        // Starting only when something resolves avoids an ActivityNotFoundException.
        if (requireActivity().packageManager.resolveActivity(chooser, 0) != null) startActivity(chooser)
    }

    override fun shareToApp(item: ShareItem) {
        // Options without a package name do nothing at all, not even analytics.
        item.shareType.packageName?.also { packageName ->
            analyticsManager.trackEvent(
                AnalyticEvents.Share(
                    AnalyticsActionCategory.SHARE.title,
                    item.title,
                    shareMedia?.getCouponName().orEmpty()
                )
            )
            // The explicit package sends the share straight to that app; the result only reaches
            // onActivityResult, which logs it.
            createShareIntent()
                .apply { setPackage(packageName) }
                .also { shareIntent -> if (requireActivity().packageManager.resolveActivity(shareIntent, 0) != null) startActivityForResult(shareIntent, 0) }
            // These events are tracked even when the target app is not installed and nothing was
            // started.
            shareMedia?.also {
                analyticsManager.trackEvent(it.toAnalyticEvents(item.title, item.title))
                val couponSportotoInfo = couponSportotoInfo
                val poolsName = couponSportotoInfo?.poolsTabName.orEmpty()
                val entryCost = couponSportotoInfo?.couponAmount.orZero()
                val columnCount = couponSportotoInfo?.columnCount.orZero()
                val couponMultiplier = couponSportotoInfo?.couponMultiplier.orZero()
                analyticsManager.trackEvent(
                    AnalyticEvents.ShareSportotoCoupon(
                        entryCost = entryCost,
                        lineCount = columnCount,
                        multiplier = couponMultiplier,
                        poolsName = poolsName,
                        innerShare = item.title,
                        shareTarget = item.title
                    )
                )
            }
        }
    }

    override fun shareToInstagramStory(item: ShareItem) {
        analyticsManager.trackEvent(
            AnalyticEvents.Share(
                AnalyticsActionCategory.SHARE.title,
                item.title,
                shareMedia?.getCouponName().orEmpty()
            )
        )
        val source = "com.ixrora.app"
        // Story intent for the Instagram app, with the share link as content url and mediaUri as
        // the interactive asset.
        Intent("com.instagram.share.ADD_TO_STORY").apply {
            putExtra("source_application", source)
            type = "image/*"
            putExtra("content_url", shareMedia?.shareLink.orEmpty())
            putExtra("interactive_asset_uri", mediaUri)
            setPackage(item.shareType.packageName)
            // Fixed colors for the top and bottom of the story background.
            putExtra("top_background_color", "#C1E8AE")
            putExtra("bottom_background_color", "#179919")
            // The uri travels in an extra, which intent grant flags do not cover, so read access
            // is granted to the Instagram package directly.
            requireActivity().grantUriPermission("com.instagram.android", mediaUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.also {
            if (requireActivity().packageManager.resolveActivity(it, 0) != null)
                startActivityForResult(it,  /* requestCode */0)
            shareMedia?.also { share ->
                analyticsManager.trackEvent(share.toAnalyticEvents(item.title, "Instagram"))
                val couponSportotoInfo = couponSportotoInfo
                val poolsName = couponSportotoInfo?.poolsTabName.orEmpty()
                val entryCost = couponSportotoInfo?.couponAmount.orZero()
                val columnCount = couponSportotoInfo?.columnCount.orZero()
                val couponMultiplier = couponSportotoInfo?.couponMultiplier.orZero()
                analyticsManager.trackEvent(
                    AnalyticEvents.ShareSportotoCoupon(
                        entryCost = entryCost,
                        lineCount = columnCount,
                        multiplier = couponMultiplier,
                        poolsName = poolsName,
                        innerShare = item.title,
                        shareTarget = "Instagram"
                    )
                )
            }
        }
    }

    /**
     * Required by PoolsBetAdapterClickListener; taps on preview bet rows do nothing.
     */
    override fun onBetItemClick(item: BetItem) {
    }

    /**
     * Also required by the listener and left empty, since the preview has no selection to clear.
     */
    override fun onSelectionCleared() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is only logged; no result changes the dialog.
        Log.w("share requestCode=", requestCode.toString())
    }

    /**
     * Listens on the local "selected.app.receiver" action registered in initViews; missing
     * "selected.app" or "coupon.id" extras become empty strings.
     */
    private val selectedAppReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val packageName = intent?.extras?.getString("selected.app").orEmpty()
            val couponId = intent?.extras?.getString("coupon.id").orEmpty()
            analyticsManager.trackEvent(
                AnalyticEvents.Share(
                    AnalyticsActionCategory.SHARE.title,
                    packageName,
                    couponId
                )
            )
            shareMedia?.also {
                // The same events as the other share paths, with the picked package name as
                // target.
                analyticsManager.trackEvent(it.toAnalyticEvents("Görsel Paylaş", packageName))
                val couponSportotoInfo = couponSportotoInfo
                val poolsName = couponSportotoInfo?.poolsTabName.orEmpty()
                val entryCost = couponSportotoInfo?.couponAmount.orZero()
                val columnCount = couponSportotoInfo?.columnCount.orZero()
                val couponMultiplier = couponSportotoInfo?.couponMultiplier.orZero()
                analyticsManager.trackEvent(
                    AnalyticEvents.ShareSportotoCoupon(
                        entryCost = entryCost,
                        lineCount = columnCount,
                        multiplier = couponMultiplier,
                        poolsName = poolsName,
                        innerShare = "Görsel Paylaş",
                        shareTarget = packageName
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super while the context is still attached, which requireContext
        // needs.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(selectedAppReceiver)
        super.onDestroyView()
    }
}
