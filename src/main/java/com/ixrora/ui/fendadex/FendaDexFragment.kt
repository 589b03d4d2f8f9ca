/*
 * Shows the wheel dialog for one campaign and acts as the presenter's view. Once the view is ready
 * it asks for the prizes. If the response says a spin already happened, the won prize is shown at
 * once; otherwise the wheel is filled and the spin button turns it toward the prize the response
 * marks as won. When the wheel stops, the presenter records the spin, and on success showPrize
 * hands off to a surprise or result dialog and closes this one. Looked-up views are cached until
 * the view is destroyed.
 */
package com.ixrora.ui.fendadex

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.fendadex.model.AvailablePrize
import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.fendadex.result.FendaDexResultFragment
import com.ixrora.ui.fendadex.result.surprise.LansaRaFragment
import com.ixrora.util.extensions.orEmptyText
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.ProgressView
import com.ixrora.widget.fendadex.LuckyItem
import com.ixrora.widget.fendadex.LuckyWheelView
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

internal class FendaDexFragment: BaseMvpDialogFragment<FendaDexContract.Presenter>(), FendaDexContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

  override fun getLayoutResId(): Int = R.layout.fragment_wheel_of_fortune

  private var campaignId: Long = DEFAULT_ID.toLong()

  private val viewCache = mutableMapOf<Int, View?>()

  /**
   * Caches each findViewById result by id. Kotlin's getOrPut runs the lookup again when the stored
   * value is null, so a lookup made before the view exists does not stay null.
   */
  fun findCachedView(id: Int) =
    viewCache.getOrPut(id) { view?.findViewById(id) }

  override fun clearCache() {
    viewCache.clear()
  }

  override fun initViews(dialogView: View) {
    (findCachedView(R.id.buttonDismiss) as AppCompatImageButton).setOnClickListener {
      dismiss()
    }
    (findCachedView(R.id.textViewFendaDexTitle) as AppCompatTextView).text =
      resourceRepository.getString("fendadex_title")
    (findCachedView(R.id.textViewFendaDexDesc) as AppCompatTextView).text =
      resourceRepository.getString("fendadex_details")
    (findCachedView(R.id.buttonSpin) as Button).text =
      resourceRepository.getString("fendadex_spin")
  }

  override fun onViewReady() {
    presenter.fetchPrizes(campaignId)
  }

  override fun showPrize(prize: AvailablePrize) {

    // A prize of type CHILD_SURPRISE opens LansaRaFragment with the whole prize; any other type
    // opens the result dialog with its name and its text passed through orEmptyText.
    if (prize.prizeType == "CHILD_SURPRISE") {
      showSurpriseDialog(prize)
    } else {
      showResultDialog(prize.name, prize.prizeText.orEmptyText())
    }
  }

  private fun showResultDialog(wonPrize: String, wonPrizeText: String) {
    FendaDexResultFragment().apply {
      arguments = bundleOf(
        "wonPrixe" to wonPrize,
        "wonPrizeText" to wonPrizeText,
        "campaignId" to campaignId
      )
    }
      .show(requireActivity().supportFragmentManager, "wheel_of_fortune_dialog_result_fragment")
    // The next dialog is shown on the activity's fragment manager, not this fragment's, so it
    // stays up after this dialog closes.
    this.dismiss()
  }

  private fun showSurpriseDialog(availablePrize: AvailablePrize) {
    LansaRaFragment()
        .apply {
          prize = availablePrize
        }
        .show(requireActivity().supportFragmentManager, "wheel_of_fortune_dialog_surprise_fragment")
      this.dismiss()
  }

  override fun showLoading(visible: Boolean) {
    (findCachedView(R.id.progressView) as ProgressView).setVisibleOrGone(visible)
  }

  /**
   * Any API error closes the dialog without showing a message.
   */
  override fun showError(error: ApiError) = this.dismiss()

  override fun showWheel(response: FendaDexResponse) {
    // When spin is true, the response already holds the won prize, so the wheel is skipped and the
    // same choice as in showPrize is made straight away.
    if (response.spin) {
        val prize = response.wonPrize
        if (prize.prizeType == "CHILD_SURPRISE") {
            showSurpriseDialog(prize)
        } else {
            showResultDialog(prize.name, prize.prizeText.orEmptyText())
        }
    } else {
      val luckyItems = response.availablePrizes.map {
          // A line break is added after each "TL" in a name. Colors arrive as hex without '#', so
          // "FF0000" is parsed as "#FF0000".
          LuckyItem(
            topText = it.name.replace("TL", "TL\n"),
            textColor = Color.parseColor("#${it.textColor}"),
            secondaryColor = Color.parseColor("#${it.backgroundColor}")
          )
        }
      (findCachedView(R.id.spinLayout) as ConstraintLayout).setVisible()
      (findCachedView(R.id.wheelView) as LuckyWheelView).setData(luckyItems)
      (findCachedView(R.id.buttonSpin) as Button).isEnabled = !response.spin

      // Position of the already won prize on the wheel, used as the spin target
      var wonIndex = 0

      // If several prizes share the won id, the last index is kept; if none matches, the wheel
      // stops at index 0.
      response.availablePrizes.forEachIndexed { index, availablePrize ->
        if (availablePrize.id == response.wonPrize.id) {
          wonIndex = index
        }
      }

      (findCachedView(R.id.buttonSpin) as Button).setOnClickListener {
        (findCachedView(R.id.wheelView) as LuckyWheelView).startLuckyWheelWithTargetIndex(wonIndex)
      }

      (findCachedView(R.id.wheelView) as LuckyWheelView).setLuckyRoundItemSelectedListener(
        object : LuckyWheelView.LuckyRoundItemSelectedListener {
          override fun luckyRoundWheelItemSelected(index: Int) {
            // The index the wheel reports picks the prize sent to the presenter. Since the spin
            // targets wonIndex, this is the won prize, and it is what showPrize later displays.
            presenter.spinPrize(
              campaignId,
              response.availablePrizes[index]
            )
          }
        }
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Bundle.getLong returns 0 for a missing key, so without a campaignId argument the id equals
    // DEFAULT_ID and the dialog closes at once.
    campaignId = arguments?.getLong("campaignId") ?: DEFAULT_ID.toLong()

    if (campaignId == DEFAULT_ID.toLong()) dismiss()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    this.dialog?.window?.run {
      setBackgroundDrawableResource(R.color.theme_main_green)
      // FLAG_LAYOUT_NO_LIMITS lets the window extend behind the system bars, and the green
      // background fills that area.
      addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    this.dialog?.window?.decorView?.run {
      // This assignment replaces any earlier flags. On API 23 and above, the light status bar flag
      // is added so the status bar icons are drawn dark.
      systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility =
          systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      }
      // Replaces the decor view's own inset handling with a listener that returns the insets
      // untouched.
      ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> insets }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops cached views so a recreated view hierarchy is looked up again.
    clearCache()
  }

  companion object {
    private const val DEFAULT_ID = 0
  }
}
