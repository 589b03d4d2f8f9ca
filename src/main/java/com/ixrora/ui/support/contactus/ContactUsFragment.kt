/*
 * Drives a support contact form: the user picks a ticket category from a filterable popup list,
 * fills in name, surname, email and, when the category requires it, a comment, then accepts the
 * consent switch and submits a TicketRequest through the presenter. Text watchers and focus
 * listeners call isFormValid after edits to enable or disable the submit button, and focus loss
 * shows per-field error text. The chosen category decides whether the comment box and the email
 * verification link appear. Email verification runs through the presenter's captcha check and a
 * bottom sheet that sends its code back through contactUsBottomSheetListener. Presenter callbacks
 * such as showError map response codes to dialog titles, labels and actions, and showAlertDialog
 * turns them into a non-cancelable dialog.
 */
package com.ixrora.ui.support.contactus

import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.login.GetCaptcha
import com.ixrora.domain.usecase.support.contactus.model.ClientDetails
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.domain.usecase.support.contactus.model.TicketRequest
import com.ixrora.helper.DeviceInfoHelper
import com.ixrora.navigation.Navigatable
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.PopupDismissHandler
import com.ixrora.ui.register.validator.EmailValidator
import com.ixrora.ui.support.contactus.model.SupportItem
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.floatinghint.IxroraInputLayout
import kotlinx.android.synthetic.main.fragment_support_contact_us.*
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Serves as the MVP view, as the focus listener for the four form fields and as the adapter's
 * callback, so each of these paths ends in the views and state held here.
 */
class ContactUsFragment : BaseMvpFragment<ContactUsContract.Presenter>(), ContactUsContract.View,
  View.OnFocusChangeListener, SupportItemAdapter.SupportItemCallback {

  companion object {}

  override fun getLayoutId(): Int {
    return R.layout.fragment_support_contact_us
  }

  override fun getScreenName() = "Yardım / Bize Ulaşın"

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var customDialogFactory: CustomDialogFactory

  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  @Inject
  lateinit var deviceInfoHelper: DeviceInfoHelper

  private var selectedCategory: SupportItem.Category? = null

  private var supportPopup: SupportItemPopup? = null
  /**
   * Copies the selected category's emailVerify flag; it gates the verify link's click handler and
   * is passed to sendTicket.
   */
  private var emailVerifyEnabled = false
  private var contactUsBottomSheetDialog: ContactUsBottomSheetDialog? = null

  private var dialogTitle: String = ""
  private var positiveButtonText: String? = null
  private var negativeButtonText: String? = null
  /**
   * Read once, on first access; orFalse makes it false when there are no arguments or no
   * IS_FEEDBACK key. When true, the subject need not match a category, the popup is built without
   * showing its menu, and isInputValid returns true.
   */
  private val feedbackMode by lazy {
    arguments?.getBoolean("IS_FEEDBACK").orFalse()
  }

  /**
   * Built with the fragment itself as callback; every popup made in showSupportPopup reuses this
   * one adapter and its current item list.
   */
  private val supportItemAdapter = SupportItemAdapter(this)
  /**
   * Lazy because the synthetic view references only resolve once the view exists; setupView is the
   * first to touch it. The comment field is not in this array and has its own watcher.
   */
  private val formFields by lazy {
    arrayOf<IxroraInputEditText>(
        editTextName,
        editTextSurname,
        editTextEmail,
        editTextSubject
    )
  }

  /**
   * Receives the request built in the captcha bottom sheet and hands it straight to
   * presenter.sendEmailCode.
   */
  private val contactUsBottomSheetListener = object : ContactUsBottomSheetListener {
    override fun submitEmailCode(request: SendEmailCodeRequest) {
      presenter.sendEmailCode(request)
    }
  }

  // Matches every character that is not allowed in the comment field
  internal val invalidCharPattern = Pattern.compile("[^a-zA-Z0-9ĞÜŞİÖÇğüşıöç.,:\n;\"'\\-@?&#%=_*()\\\\/\\\\ ]")

  /**
   * Holds whatever id showMessageResId last delivered and is sent as kvkkVersion; it stays -1
   * until that call arrives.
   */
  private var selectedPosition = -1

  /**
   * Kept between showError calls; the negative action is only assigned for codes 4017 and 4018.
   */
  private var positiveAction: () -> Unit = {}
  private var negativeAction: () -> Unit = {}

  /**
   * hasError is reset at the start of each showError call, but messageNotReceived is only ever set
   * to true here, so once code 4003 has arrived it stays true for later dialogs.
   */
  private var hasError = false
  private var messageNotReceived = false

  override fun setupView(rootView: View) {
    // The bold part of the consent text becomes a span handled by the closure; LinkMovementMethod
    // is what lets clickable spans in a TextView receive taps.
    textViewKvkkMessage?.run {
      val context = context
      val kvkk = resourceRepo.getString(R.string.support_contact_us_kvkk)
      val kvkkBold = resourceRepo.getString(R.string.support_contact_us_kvkk_bold)

      text = SpannableStringUtil.formatWithSpans(
          kvkk,
          kvkkBold,
          ContactUsFragmentGetKvkkConfirmationTextClosure(this@ContactUsFragment, context)
      )
      movementMethod = LinkMovementMethod.getInstance()
    }

    // Starts the counter at the full limit, the same 1500 that LengthFilter enforces below.
    textViewRemainingCharSize?.run {
      text = resourceRepo.getString(
          R.string.support_contact_remaining_char_size,
          1500
      )
    }

    textViewEmailUpdateMessage?.run {
      text = resourceRepo.getString(
          R.string.support_contact_us_email_update_message,
          resourceRepo.getString("about_us_customer_service_no")
      )
    }
    // Filters run in array order: ContactUsInputFilter first, then the 1500-character cap.
    editTextComment.filters = arrayOf<InputFilter>(
        ContactUsInputFilter(this@ContactUsFragment),
        InputFilter.LengthFilter(1500)
    )

    // Recomputes both the submit state and the counter on every edit; with 200 characters typed
    // the counter shows 1500 - 200 = 1300.
    editTextComment.addTextChangedListener(object : SimpleTextWatcher {
      override fun afterTextChanged(editable: Editable) {
        buttonSubmit.isEnabled = switchKvkk.isChecked && isFormValid()
        textViewRemainingCharSize.text =
          resourceRepo.getString(
              R.string.support_contact_remaining_char_size,
              1500 - editable.toString().length
          )
      }
    })
    // Ignores the new checked value because isFormValid already reads switchKvkk.isChecked.
    switchKvkk.setOnCheckedChangeListener { _, _ -> buttonSubmit.isEnabled = isFormValid() }

    // Each field gets a watcher keyed by its own view id, and focus changes route to onFocusChange
    // below.
    formFields.forEach {
      it.addTextChangedListener(FieldTextWatcher(it.id))
      it.onFocusChangeListener = this
    }

    // Clearing the selection before reopening means that outside feedback mode the form stays
    // invalid until a category is picked again.
    editTextSubject.setOnClickListener {
      selectedCategory = null
      showSupportPopup(!feedbackMode)
    }

    // Acts only when the current category asks for email verification; the presenter's captcha
    // flow then leads to showCaptcha.
    textViewEmailVerify.setOnClickListener {
      if (emailVerifyEnabled) {
        presenter.validateCaptcha(editTextEmail.text.toString())
      }
    }

    // Values are read at click time: categoryId falls back to 0 with no category, and only the
    // email is trimmed. The verification flag and the presenter's captcha requirement travel with
    // the request.
    buttonSubmit.setOnClickListener {
      presenter.sendTicket(
          TicketRequest(
              categoryId = selectedCategory?.ticket?.id ?: 0L,
              channel = deviceInfoHelper.getVendorName(),
              clientDetails = ClientDetails(
                  appVersion = "8.3.538",
                  device = Build.MODEL.orEmpty(),
                  name = Build.MANUFACTURER.orEmpty(),
                  os = "Android ${Build.VERSION.RELEASE}"
              ),
              description = editTextComment.text.toString(),
              kvkkVersion = selectedPosition,
              surname = editTextSurname.text.toString(),
              name = editTextName.text.toString(),
              email = editTextEmail.text.toString().trim()
          ),
          emailVerifyEnabled,
          presenter.isCaptchaRequired()
      )
    }
  }

  /**
   * A new sheet is built on every call with the email text of that moment, so the isAdded guard
   * checks the fresh instance, which is not yet added.
   */
  override fun showCaptcha(getCaptcha: GetCaptcha) {
    contactUsBottomSheetDialog = ContactUsBottomSheetDialog(
        contactUsBottomSheetListener,
        editTextEmail.text.toString(),
        getCaptcha
    )
    if (contactUsBottomSheetDialog?.isAdded != true) {
      contactUsBottomSheetDialog?.show(
          childFragmentManager,
          "ContactUsBottomSheetDialog"
      )
    }
  }

  /**
   * Presenter messages appear in the consent dialog under its fixed title.
   */
  override fun showMessage(message: String) {
    customDialogFactory.showKvkkDialog(
        R.string.support_contact_us_kvkk_title,
        message,
        null
    )
  }

  override fun isInputValid() = feedbackMode

  override fun showSupportItems(supportItems: ArrayList<SupportItem>) {
    supportItemAdapter.replaceItems(supportItems)
  }

  override fun onApiError(apiError: ApiError) {
    alertDialogFactory.showCloseDeleteDialog(
        title = resourceRepo.getString(R.string.error_title),
        message = resourceRepo.getErrorMessage(apiError),
    )
  }

  /**
   * Makes no changes when showCaptcha is true, so past the return it is false and the three
   * layouts are always disabled and prefilled. The email update notice shows only when the given
   * email is blank.
   */
  override fun showTicketDialog(name: String, showCaptcha: Boolean, lastname: String, email: String) {
    if (showCaptcha)
      return

    textViewEmailUpdateMessage.setVisibleOrGone(email.isBlank())

    inputLayoutName.setEnable(showCaptcha)
    inputLayoutSurname.setEnable(showCaptcha)
    inputLayoutEmail.setEnable(showCaptcha)

    editTextEmail.setText(email)
    editTextName.setText(name)
    editTextSurname.setText(lastname)
  }

  override fun showMessageResId(messageResId: Int) {
    selectedPosition = messageResId
  }

  /**
   * Dismisses any earlier popup first, so only one popup is tracked. Being non-focusable keeps
   * focus and the keyboard on the subject field, and INPUT_METHOD_NEEDED lets the popup sit
   * alongside the keyboard. With showMenu false the popup is created but not shown and the filter
   * is reset to the full list. Any exception is only logged.
   */
  private fun showSupportPopup(showMenu: Boolean) {
    val itemAdapter = supportItemAdapter
    val context = context ?: return
    try {
      // close previous popup
      supportPopup?.dismiss()
      supportPopup = SupportItemPopup(
          context,
          itemAdapter,
          LayoutInflater.from(context)?.inflate(R.layout.popup_support_items, null)
      )
      supportPopup?.let { popupWindow ->
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        if (showMenu) {
          popupWindow.showAsDropDown(
              inputLayoutSubject,
              0,
              0,
              Gravity.CENTER
          )
        }
        popupWindow.setOnDismissListener(PopupDismissHandler(2))
      }
      if (showMenu) {
        itemAdapter.filter(editTextSubject.text.toString())
      } else {
        itemAdapter.filter("")
      }
    } catch (e: Exception) {
      Log.w("PopupWindow", "")
    }
  }

  /**
   * The confirmation dialog's action navigates to the coupons deep link only in feedback mode;
   * otherwise closing it does nothing more.
   */
  override fun clearInputs() {
    alertDialogFactory.showBosMessageReceived(
        resourceRepo.getString("title_bos_message_received"),
        resourceRepo.getString("description_bos_message_received")
    ) {
      if (feedbackMode) {
        navigator.navigateToDeeplink(
            Navigatable.couponsUrl(CouponsSectionType.SHORT_TERM, CouponStatusType.COUPON_WON, "iddaa")
        )
      }
    }
  }

  /**
   * Only shows the not-received dialog with a no-op action; it does not leave the screen itself.
   */
  override fun navigateBack() {
    alertDialogFactory.showLoginMessageNotReceived(
        resourceRepo.getString("description_bos_login_message_not_received")
    ) {}
  }

  /**
   * Writing the ticket name into the subject fires FieldTextWatcher, which keeps selectedCategory
   * because the text equals the name, and isFormValid's exact-name check then passes. The cursor
   * is moved to the end.
   */
  override fun onCategoryClick(category: SupportItem.Category) {
    selectedCategory = category
    val subject = category.ticket.name.orEmpty()

    editTextSubject.setText(subject)
    editTextSubject.setSelection(subject.length)

    // When the comment box is gone, isFormValid stops requiring comment text.
    val showMessage = category.descriptionRequired
    editTextComment.setVisibleOrGone(showMessage)
    textViewRemainingCharSize.setVisibleOrGone(showMessage)

    // Only when the presenter allows submitting: the verify link appears if verification is needed
    // and no captcha is required, and the success icon appears if a captcha is required.
    // emailVerifyEnabled is updated either way.
    if (presenter.canSubmit()) {
      val showEmail = category.emailVerify
      if (showEmail) {
        textViewEmailVerify.setVisibleOrGone(!presenter.isCaptchaRequired())
        inputLayoutEmail.findViewById<AppCompatImageButton>(R.id.successIcon)?.visibility =
          if (presenter.isCaptchaRequired()) View.VISIBLE else View.GONE
      } else
        textViewEmailVerify.setVisibleOrGone(false)
    }
    emailVerifyEnabled = category.emailVerify

    buttonSubmit.isEnabled = switchKvkk.isChecked && isFormValid()
    supportPopup?.dismiss()
  }

  /**
   * Preselects a category and locks the subject field; unlike onCategoryClick it leaves the
   * comment visibility and emailVerifyEnabled unchanged.
   */
  override fun openSupportItem(supportItem: SupportItem) {
    if (supportItem is SupportItem.Category) {
      selectedCategory = supportItem
      inputLayoutSubject.setText(supportItem.ticket.name.orEmpty())
      inputLayoutSubject.setEnable(false)
    }
  }

  /**
   * Categories without children are ignored. Collapsing removes every child from the list;
   * expanding inserts children right after the parent, keeping only those whose ticket name
   * matches the subject text. If none match, all children are inserted. For example, with the
   * parent at 3, children A and B, and a query matching only B, B lands at 4.
   */
  override fun onExpandToggled(adapterPosition: Int, category: SupportItem.Category) {
    val children = category.childItems
    if (children == null || children.isEmpty()) {
      return
    }

    val adapter = supportItemAdapter
    if (category.expanded) {
      val item = adapter.items[adapterPosition]
      if (item != null) {
        (item as SupportItem.Category).expanded = false
        adapter.items.removeAll(children)
        adapter.notifyDataSetChanged()
      }
    } else {
      val query = editTextSubject.text.toString()
      val item = adapter.items[adapterPosition]
      if (item != null) {
        (item as SupportItem.Category).expanded = true
        val matched = if (query.isNotEmpty()) {
          children.filter {
            with(SupportItemAdapter) { (it as SupportItem.Category).ticket.name.matchesQuery(query) }
          }
        } else {
          children
        }

        adapter.items.addAll(adapterPosition + 1, if (matched.isEmpty()) children else matched)
        adapter.notifyDataSetChanged()

        adapter.notifyDataSetChanged()
      }
    }
  }

  /**
   * Gaining focus on the subject opens the popup, showing the menu only while no category is
   * chosen; losing focus validates the field just left. Exceptions are swallowed, so a failed
   * validation leaves the field unmarked.
   */
  override fun onFocusChange(view: View, hasFocus: Boolean) {
    try {
      if (hasFocus) {
        if (view.id == R.id.editTextSubject) {
          showSupportPopup(selectedCategory == null)
        }
      } else {
        when (view.id) {
          R.id.editTextName -> validateName()
          R.id.editTextSurname -> validateSurname()
          R.id.editTextEmail -> validateEmail()
          R.id.editTextSubject -> {
            validateSubject()
            supportPopup?.dismiss()
          }
          else -> Unit
        }
      }
    } catch (ignore: Exception) {

    }
  }

  /**
   * Hides the keyboard before super so the view is still attached when the window token is used.
   */
  override fun onDestroyView() {
    view?.let { KeyboardUtil.hideKeyboard(it) }
    super.onDestroyView()
  }

  /**
   * The validators share one pattern: a non-empty field re-evaluates the submit button and clears
   * the highlight, and an empty one shows the empty-field error without touching the button.
   */
  private fun validateSubject() {
    if (editTextSubject.text?.toString()?.isNotEmpty().orFalse()) {
      inputLayoutSubject.updateSubmitButton()
    } else {
      inputLayoutSubject.setErrorText(resourceRepo.getString(R.string.support_contact_empty_field_message), false)
    }
  }

  private fun validateName() {
    if (editTextName.text?.toString()?.isNotEmpty().orFalse()) {
      inputLayoutName.updateSubmitButton()
    } else {
      inputLayoutName.setErrorText(resourceRepo.getString(R.string.support_contact_empty_field_message), false)
    }
  }

  private fun validateSurname() {
    if (editTextSurname.text?.toString()?.isNotEmpty().orFalse()) {
      inputLayoutSurname.updateSubmitButton()
    } else {
      inputLayoutSurname.setErrorText(resourceRepo.getString(R.string.support_contact_empty_field_message), false)
    }
  }

  /**
   * The trimmed email is checked with EmailValidator, so there are two errors: one for empty input
   * and one for an invalid address.
   */
  private fun validateEmail() {
    if (editTextEmail.text?.toString()?.isNotEmpty().orFalse()) {
      if (EmailValidator.isValid(editTextEmail.text.toString().trim())) {
        inputLayoutEmail.updateSubmitButton()
      } else {
        inputLayoutEmail.setErrorText(resourceRepo.getString(R.string.support_contact_email_unvalid_field_message), false)
      }
    } else {
      inputLayoutEmail.setErrorText(resourceRepo.getString(R.string.support_contact_empty_field_message), false)
    }
  }

  /**
   * Success path for every validator: the submit state is refreshed before the layout's highlight
   * is reset.
   */
  private fun IxroraInputLayout.updateSubmitButton() {
    buttonSubmit.isEnabled = switchKvkk.isChecked && isFormValid()
    resetHighlightState()
  }

  /**
   * Always clears the comment, the subject, the category and the switch; with enabled false it
   * also clears name, surname and email. Unchecking the switch fires its listener, which disables
   * submit.
   */
  override fun setSubmitEnabled(enabled: Boolean) {
    editTextComment.text?.clear()
    editTextSubject.text?.clear()
    if (!enabled) {
      editTextName.text?.clear()
      editTextSurname.text?.clear()
      editTextEmail.text?.clear()
    }
    selectedCategory = null
    switchKvkk.isChecked = false
    supportPopup?.dismiss()
  }

  override fun setLoadingVisible(visible: Boolean) {
    progressView.setVisibleOrGone(visible)
  }

  /**
   * Swaps the verify link for the waiting text once the verification mail request succeeds.
   */
  override fun showSuccess() {
    textViewEmailVerify.setVisibleOrGone(false)
    textViewEmailVerifyWaiting.text =
      resourceRepo.getString("desctiption_email_verify_sent")
    textViewEmailVerifyWaiting.setVisibleOrGone(true)
  }

  /**
   * The dialog's action dismisses the bottom sheet if showCaptcha created one; otherwise the safe
   * call does nothing.
   */
  override fun showEmptyState() {
    alertDialogFactory.showEmailVerificationRequestSuccessDialog {
      contactUsBottomSheetDialog?.dismiss()
    }
  }

  /**
   * Every condition must hold. The comment counts only while visible, and outside feedback mode
   * the subject must equal the selected ticket name exactly. For example, if category X is chosen
   * and the user types X1, the watcher clears the selection, the comparison fails, and submit
   * stays off.
   */
  fun isFormValid(): Boolean {
    val isValidSubject = feedbackMode || selectedCategory?.ticket?.name == editTextSubject.text.toString()

    return !editTextName.text.isNullOrEmpty()
      && !editTextSurname.text.isNullOrEmpty()
      && !editTextEmail.text.isNullOrEmpty()
      && !editTextEmail.text.isNullOrBlank()
      && EmailValidator.isValid(editTextEmail.text.toString().trim())
      && when {
      editTextComment.isGone -> true
      editTextComment.isVisible -> !editTextComment.text.isNullOrEmpty()
      else -> false
    }
      && isValidSubject
      && switchKvkk.isChecked
  }

  /**
   * Keyed by view id because one class serves all four fields; ids not listed are ignored.
   */
  private inner class FieldTextWatcher(@param:IdRes private val id: Int) : SimpleTextWatcher {
    override fun afterTextChanged(editable: Editable) {
      when (id) {
        R.id.editTextName, R.id.editTextSurname, R.id.editTextEmail -> {
          buttonSubmit.isEnabled = switchKvkk.isChecked && isFormValid()
        }
        R.id.editTextSubject -> {
          // Any edit that makes the text differ from the chosen name drops the selection; an open
          // popup is filtered in place, otherwise a new one is built.
          if (editable.toString() != selectedCategory?.ticket?.name) {
            selectedCategory = null
          }
          if (supportPopup?.isShowing.orFalse()) {
            supportItemAdapter.filter(editable.toString())
          } else {
            showSupportPopup(!feedbackMode)
          }
          buttonSubmit.isEnabled = switchKvkk.isChecked && isFormValid()
        }
        else -> Unit
      }
    }
  }

  /**
   * Each listed code sets a title, button labels and actions. Code 4003 also swaps the message for
   * its own string, while every other code uses getErrorMessage. Codes not listed get the red
   * error style and keep the last positive label, if one was set.
   */
  override fun showError(apiError: ApiError) {
    hasError = false
    when (apiError.code) {
      4003 -> {
        messageNotReceived = true
        dialogTitle = resourceRepo.getString("title_bos_message_not_received")
        positiveButtonText = resourceRepo.getString("button_okay")
        positiveAction = {}
      }
      4005 -> {
        hasError = true
        dialogTitle = resourceRepo.getString("title_bos_message_not_received")
        positiveButtonText = resourceRepo.getString("button_okay")
        positiveAction = {}
      }
      4015 -> {
        dialogTitle = resourceRepo.getString("title_bos_request_delivered")
        positiveButtonText = resourceRepo.getString("button_go_bulletin")
        positiveAction = ContactUsFragmentSetTicketErrorDialogValuesClosure2(this)
      }
      4060 -> {
        dialogTitle = resourceRepo.getString("title_bos_request_on_evaluation_phase")
        positiveButtonText = resourceRepo.getString("button_go_bulletin")
        positiveAction = ContactUsFragmentSetTicketErrorDialogValuesClosure3(this)
      }
      4017 -> {
        dialogTitle = resourceRepo.getString("title_spin_wheel_of_fortune_for_gifts")
        positiveButtonText = resourceRepo.getString("button_instant_spin")
        negativeButtonText = resourceRepo.getString("button_go_bulletin")
        positiveAction = ContactUsFragmentSetTicketErrorDialogValuesClosure4(this)
        negativeAction = ContactUsFragmentSetTicketErrorDialogValuesClosure5(this)
      }
      4018 -> {
        dialogTitle = resourceRepo.getString("title_bos_request_completed")
        positiveButtonText = resourceRepo.getString("button_go_account_activities")
        negativeButtonText = resourceRepo.getString("button_go_bulletin")
        positiveAction = ContactUsFragmentSetTicketErrorDialogValuesClosure6(this)
        negativeAction = ContactUsFragmentSetTicketErrorDialogValuesClosure7(this)
      }
      else -> {
        hasError = true
        dialogTitle = resourceRepo.getString(R.string.support_contact_us_error_dialog_title)
        positiveAction = {}
      }
    }
    var text = resourceRepo.getErrorMessage(apiError)
    if (apiError.code == 4003) {
      text = resourceRepo.getString("bip-ticket-api4003")
    }

    showAlertDialog(
        hasError = hasError,
        messageNotReceived = messageNotReceived,
        title = dialogTitle,
        message = text,
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText,
        positiveAction = positiveAction,
        negativeAction = negativeAction
    )
  }

  /**
   * Colours and icon follow the same priority in each branch: hasError first, then
   * messageNotReceived, then the success look. A button is added only when its label is non-null,
   * and both buttons pass the same string resource along with their own text. The dialog cannot be
   * dismissed or cancelled.
   */
  private fun showAlertDialog(
    hasError: Boolean,
    messageNotReceived: Boolean,
    title: String,
    message: String,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit
  ) {
    val builder = AlertDialogBuilder()
    builder.setTitle(
        DialogTitle(
            text = title,
            textColorRes = when {
              hasError -> R.color.red
              messageNotReceived -> R.color.message_not_received
              else -> R.color.jungle_green
            }
        )
    )
    builder.setMessage(message)
    builder.setIcon(
        DialogIcon(
            iconRes = when {
              hasError -> R.drawable.ic_warning
              messageNotReceived -> R.drawable.general_red_info_icon
              else -> R.drawable.ic_like
            },
            iconTintRes = when {
              hasError -> R.color.theme_red
              messageNotReceived -> R.color.message_not_received
              else -> R.color.jungle_green
            }
        )
    )
    positiveButtonText?.let { text ->
      builder.setPositiveButton(
          DialogButton.positive(
              R.string.support_contact_us_success_dialog_positive_button_text,
              positiveAction,
              text
          )
      )
    }
    negativeButtonText?.let { text ->
      builder.setNegativeButton(
          DialogButton.negative(
              R.string.support_contact_us_success_dialog_positive_button_text,
              negativeAction,
              text
          )
      )
    }
    builder.setDismissEnable(false)
    val dialog = builder.build()
    dialog.isCancelable = false
    alertDialogFactory.show(dialog)
  }
}
