/*
 * Shows a bottom sheet with one image and several HTML-formatted texts, all looked up by key from
 * the injected ResourceRepository when the view is created. onStart opens the sheet fully, and
 * both the close icon and the OK text only dismiss it.
 */
package com.ixrora.ui.user.account.addaccount.ininalhelperdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.DaggerBottomSheetDialogFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.bottom_sheet_ininal_account_helper.*
import javax.inject.Inject

class IninalHelperDialogFragment : DaggerBottomSheetDialogFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // No-frame style with the translucent-status-bar theme is applied in onCreate, before the
    // dialog is built from it.
    setStyle(STYLE_NO_FRAME, R.style.BottomSliderDialog_TranslucentStatus)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.bottom_sheet_ininal_account_helper, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onStart() {
    // The dialog exists by onStart, and both casts require it to be a BottomSheetDialog. With
    // skipCollapsed set, dragging the sheet down hides it instead of stopping at a collapsed
    // height.
    super.onStart()
    (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    (dialog as BottomSheetDialog).behavior.skipCollapsed = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The synthetic view properties below resolve against the layout inflated in onCreateView, so
    // they can only be used after it returns.
    super.onViewCreated(view, savedInstanceState)

    // The image URL is itself a resource string. Glide ties the load to this fragment's lifecycle
    // and scales the image with fitCenter.
    Glide.with(this).load(
        resourceRepository.getString("photo_url_ininal_account_explanation")
    ).fitCenter().into(imageViewHelp1)

    //set title
    appCompatTextViewTitle.text =
        HtmlUtil.fromHtml(resourceRepository.getString("title_info_explanation_add_ininal"))

    //set help remind desc
    appCompatTextViewHelpRemindDesc.text =
        HtmlUtil.fromHtml(resourceRepository.getString("description_info_explanation_add_ininal"))

    //set desc1
    appCompatTextViewDesc1.text =
        HtmlUtil.fromHtml(resourceRepository.getString("description_info_explanation_add_ininal_1"))
    //set desc2
    appCompatTextViewDesc2.text =
        HtmlUtil.fromHtml(resourceRepository.getString("description_info_explanation_add_ininal_2"))
    //set desc3
    appCompatTextViewDesc3.text =
        HtmlUtil.fromHtml(resourceRepository.getString("description_info_explanation_add_ininal_3"))
    //set ok text
    appCompatTextViewOK.text = resourceRepository.getString("button_okay_lc")

    appCompatImageViewClose.setOnClickListener { dismiss() }
    appCompatTextViewOK.setOnClickListener { dismiss() }
  }

  /**
   * This is a lateinit property, so it must be injected before onViewCreated reads it, or the read
   * throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var resourceRepository: ResourceRepository
}
