/*
 * Builds a bottom-sheet alert whose content comes entirely from a Builder. newInstance stores the
 * builder on a new fragment, onCreateDialog reads its cancel flag, and onViewCreated copies the
 * builder's fields onto the inflated binding. The builder's type decides which parts are shown
 * (message, a selection list, or one or two input fields) and whether the positive button starts
 * enabled. Selection lists go through the nested ItemAdapter, which keeps the selected flags on
 * the items themselves and reports indices to a BottomSheetListener. Input fields report to the
 * input callbacks, which also set error text and the positive button's enabled state.
 */
package com.ixrora.internal

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.databinding.DialogBottomSheetAlertBinding
import com.ixrora.databinding.ItemSelectionCbBinding
import com.ixrora.internal.BottomSheetAlertDialogFragment.ItemAdapter.SelectionType.MULTIPLE
import com.ixrora.internal.BottomSheetAlertDialogFragment.ItemAdapter.SelectionType.SINGLE
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Open so subclasses can override the behaviour flags below; the lifecycle overrides that build
 * the dialog and view are final.
 */
open class BottomSheetAlertDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated and any later code can use it but nothing earlier
     * can.
     */
    lateinit var binding: DialogBottomSheetAlertBinding
    /**
     * Set only by newInstance in this class. A fragment created any other way, including one
     * re-created by the framework through the no-arg constructor, has no builder, which is why
     * both lifecycle methods check isInitialized.
     */
    lateinit var builder: Builder

    /**
     * Stays null unless the selection settings carry a non-empty item list, so callers must
     * null-check it.
     */
    var itemAdapter: ItemAdapter? = null

    /**
     * Applies closeOnTouchOutside to both isCancelable and outside touches, so one builder flag
     * controls back-press cancelling and tap-outside cancelling together.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.Ixrora_BottomSheetAlertDialog
        )
        if (this::builder.isInitialized) {
            isCancelable = builder.closeOnTouchOutside
            dialog.setCanceledOnTouchOutside(builder.closeOnTouchOutside)
        }
        // Forces the sheet fully open on show, so tall content is not first shown at the collapsed
        // peek height.
        dialog.setOnShowListener { dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        return dialog
    }

    open fun onDialogReady() {}

    open val isBackEnabled: Boolean = true
    /**
     * When true, the positive and negative buttons dismiss the fragment before their listeners
     * run.
     */
    open val autoDismiss: Boolean = true
    /**
     * Decides whether the positive click calls positiveListener at all; it does not affect the
     * negative button.
     */
    open val dismissOnAction: Boolean = true

    /**
     * Routes cancelling (back press or outside touch) through the fragment's dismiss, which leads
     * to the dismiss listener set in onViewCreated.
     */
    final override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    /**
     * attachToRoot is false because the DialogFragment itself attaches the returned root view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_bottom_sheet_alert,
            container,
            false
        )
        return binding.root
    }

    /**
     * The keyboard is hidden before the builder check, so even a fragment with no builder shows
     * with the keyboard closed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KeyboardUtil.hideKeyboard(binding.root.rootView)
        if (!this::builder.isInitialized) return
        builder.run {
            binding.ivIcon.apply {
                icon?.let {
                    setImageResource(it)
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
                iconColor?.let { ViewUtil.setTintRes(this, it) }
            }
            // A non-empty title wins over titleRes. If both are missing the text is empty and the
            // view is GONE; for example, title "" with titleRes set shows the resource string.
            binding.tvTitle.apply {
                text = "${builder.title.takeIf { it.isNullOrEmpty().not() }
                    ?: builder.titleRes?.let { builder.context.getString(it) } ?: ""}"
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            }
            binding.tvMessage.apply {
                // Priority is spannableMessage, then message, then messageRes. LinkMovementMethod
                // makes link spans in the message clickable, and the gravity defaults to
                // horizontally centred.
                this.text = builder.spannableMessage.takeIf { it.isNullOrEmpty().not() }
                    ?: builder.message.takeIf { it.isNullOrEmpty().not() }
                    ?: builder.messageRes?.let { builder.context.getString(it) } ?: ""
                visibility = if (this.text.isNotEmpty()) View.VISIBLE else View.GONE
                movementMethod = LinkMovementMethod.getInstance()
                gravity = builder.messageGravity ?: Gravity.CENTER_HORIZONTAL
            }

            // The button is visible only when it has text. It starts enabled only for DEFAULT and
            // MULTIPLE_SELECTION; in this class only the text watchers below change that state
            // later.
            binding.buttonPositive.apply {
                text = builder.positiveButtonText.takeIf { it.isNullOrEmpty().not() }
                    ?: builder.positiveButtonTextRes?.let { builder.context.getString(it).toString() } ?: ""
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE

                isEnabled = listOf(AlertType.DEFAULT, AlertType.MULTIPLE_SELECTION)
                    .contains(builder.type)
                // Margins go on the whole llActionButtons row, and only when both flags are true.
                if (builder.alignPositiveButtonRight && builder.applyPositiveButtonMargins) {
                    ViewUtil.setMarginStartRes(binding.llActionButtons, R.dimen.positive_button_margin_start)
                    ViewUtil.setMarginEndRes(binding.llActionButtons, R.dimen.positive_button_margin_end)
                }
            }

            binding.buttonNegative.apply {
                text = builder.negativeButtonText.takeIf { it.isNullOrEmpty().not() }
                    ?: builder.negativeButtonTextRes?.let { builder.context.getString(it).toString() }
                        ?: ""
                // With alignPositiveButtonRight set, negative and neutral stay hidden even when
                // they have text.
                visibility =
                    if (text.isNotEmpty() && !builder.alignPositiveButtonRight) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            binding.buttonNeutral.apply {
                text = builder.neutralButtonText.takeIf { it.isNullOrEmpty().not() }
                    ?: builder.neutralButtonTextRes?.let { builder.context.getString(it).toString() }
                        ?: ""
                visibility =
                    if (text.isNotEmpty() && !builder.alignPositiveButtonRight) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // Type-to-section mapping: SELECTION and MULTIPLE_SELECTION show the list; INPUT shows
            // the input block with the first field; MULTIPLE_INPUT also shows inputLayout2.
            binding.rvSelections.visibility =
                if (listOf(AlertType.SELECTION, AlertType.MULTIPLE_SELECTION).contains(builder.type)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.llInputLayouts.visibility =
                if (listOf(AlertType.INPUT, AlertType.MULTIPLE_INPUT).contains(builder.type)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.inputText1.visibility =
                if (listOf(AlertType.INPUT, AlertType.MULTIPLE_INPUT).contains(builder.type)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.inputLayout2.visibility =
                if (listOf(AlertType.MULTIPLE_INPUT).contains(builder.type)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The triple holds the hint (empty when missing), a helper text that is always empty,
            // and the input type. With no settings all three are null, so the hint is cleared and
            // the input type falls back below.
            val inputSettings1 = textFieldSettings1?.run {
                requireContext()
                Triple(hint.takeIf { it.isNullOrEmpty().not() } ?: "",
                    "",
                    this.inputType)
            } ?: Triple(null,null,null)

            val inputSettings2 = builder.textFieldSettings2?.run {
                requireContext()
                Triple(hint.takeIf { it.isNullOrEmpty().not() } ?: "",
                    "",
                    this.inputType)
            } ?: Triple(null,null,null)

            // With no settings, or a null type in the triple, the first field becomes numeric.
            binding.inputText1.inputType = inputSettings1.third ?: InputType.TYPE_CLASS_NUMBER

            // textSizeRes is passed to Utility.setMaxLength. maxLines is applied only to the first
            // field; the second field has no equivalent step.
            textFieldSettings1?.apply {
                textSizeRes?.let { Utility.setMaxLength(binding.inputText1, it) }
                maxLines?.let { binding.inputText1.maxLines = it }
            }

            binding.inputLayout1.hint = inputSettings1.first
            binding.inputLayout1.helperText = inputSettings1.second
            // The settings' helperText is bound as the field's text rather than as the layout's
            // helper text. This happens before the watcher is added, so this prefill does not
            // trigger the callbacks.
            ViewUtil.bindText(binding.inputText1, text = textFieldSettings1?.helperText)

            // If both callbacks are set, inputCallback runs first and multipleInputCallback runs
            // second. The second one's isAllValid therefore decides the final enabled state, and
            // its error replaces the empty one set just before.
            if (listOf(AlertType.INPUT, AlertType.MULTIPLE_INPUT).contains(builder.type)) {
                binding.inputText1.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        builder.inputCallback?.apply {
                            onInputChanged(s.toString())
                            binding.inputLayout1.error = ""
                            binding.buttonPositive.isEnabled = isValid(s.toString())
                        }
                        builder.multipleInputCallback?.apply {
                            binding.inputLayout1.error = getFirstError()
                            binding.buttonPositive.isEnabled = isAllValid()
                        }
                    }
                })
            }

            // As with the first field, the type defaults to numeric when there are no settings.
            binding.inputText2.inputType = builder.textFieldSettings2?.inputType
                ?: InputType.TYPE_CLASS_NUMBER
            builder.textFieldSettings2?.apply {
                textSizeRes?.let { Utility.setMaxLength(binding.inputText2, it) }
            }

            binding.inputLayout2.hint = inputSettings2?.first
            binding.inputLayout2.helperText = inputSettings2?.second

            // The second field only updates its own error through getSecondError. Validity is
            // always the combined isAllValid, which takes no text, so it depends on state the
            // callback keeps itself.
            if (listOf(AlertType.MULTIPLE_INPUT).contains(builder.type)) {
                binding.inputText2.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        builder.multipleInputCallback?.apply {
                            binding.inputLayout2.error = getSecondError()
                            binding.buttonPositive.isEnabled = isAllValid()
                        }
                    }
                })
            }

            // An adapter is built only for a non-empty item list. applyInitialSelection must run
            // again after items is assigned, because the constructor's call saw an empty list.
            // Example: initialSelection 2 with three items marks items[2].
            builder.selectionSettings?.apply {
                items?.takeIf { it.isEmpty().not() }?.let { list ->
                    itemAdapter = ItemAdapter(
                        selection = if (builder.type == AlertType.MULTIPLE_SELECTION) MULTIPLE else SINGLE,
                        selectedIndex = selectionSettings?.initialSelection,
                        listener = selectionSettings?.listener
                    ).apply {
                        items = list
                        applyInitialSelection()
                        notifyDataSetChanged()
                    }
                    binding.rvSelections.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = itemAdapter
                    }
                }
            }

            // The dismiss happens before the listener, so the listener runs after the fragment has
            // been asked to close. If dismissOnAction is false the positive listener is skipped
            // entirely.
            binding.buttonPositive.setOnClickListener {
                if (autoDismiss) {
                    this@BottomSheetAlertDialogFragment.dismiss()
                }
                if (dismissOnAction) {
                    positiveListener?.invoke()
                }
            }

            // Unlike the positive button, the negative listener always runs, after the optional
            // dismiss.
            binding.buttonNegative.setOnClickListener {
                if (autoDismiss) {
                    this@BottomSheetAlertDialogFragment.dismiss()
                }
                negativeListener?.invoke()
            }

            // For INPUT this is evaluated once, after the prefill. An empty prefilled field leaves
            // the negative button disabled, and no watcher updates it afterwards.
            if (listOf(AlertType.INPUT).contains(builder.type)) {
                binding.buttonNegative.isEnabled = Utility.isNotEmpty(binding.inputText1.text.toString())
            }

            // The neutral button never dismisses; its listener alone decides what happens.
            binding.buttonNeutral.setOnClickListener {
                neutralListener?.invoke()
            }

            // The dialog already exists here because onCreateDialog runs before onCreateView.
            dialog?.setOnDismissListener {
                dismissListener?.invoke()
            }

        }

    }

    /**
     * initialSelection defaults to DEFAULT_INDEX, so the first item is preselected unless the
     * caller sets -1.
     */
    class SelectionSettings {
        var initialSelection: Int = DEFAULT_INDEX
        var items: ArrayList<BottomSheetItem>? = null
        var listener: BottomSheetListener? = null
    }

    /**
     * Settings applied to an input field after creating it
     */
    class TextFieldBuilderSettings(
        var hint: String? = null,
        var helperText: String? = null,
        var inputType: Int = InputType.TYPE_CLASS_NUMBER,
        var textSizeRes: Int? = null,
        var maxLines: Int? = null,
    )

    /**
     * onInputChanged is called on every change to the first field, and isValid then sets whether
     * the positive button is enabled.
     */
    interface InputSettingsCallback {
        fun onInputChanged(input: String)
        fun isValid(input: String): Boolean
    }

    /**
     * getFirstError is read after the first field changes and getSecondError after the second.
     * Each string is set directly as that layout's error, and isAllValid is read after either
     * change.
     */
    interface MultipleInputSettingsCallback {
        fun getFirstError(): String
        fun getSecondError(): String
        fun isAllValid(): Boolean
    }

    /**
     * A mutable holder whose fluent setters return the same builder, so calls can be chained.
     * Fields without a setter, such as the input callbacks and text field settings, are assigned
     * directly. Resource ids are resolved with this context only when the view is created.
     */
    class Builder(val context: Context) {

        /**
         * AlertType to be set
         *
         */
        var type = AlertType.DEFAULT

        /**
         * optional icon to be set
         *
         */
        @DrawableRes
        var icon: Int? = null

        @ColorRes
        var iconColor: Int? = null

        /**
         * optional title to be set
         *
         */
        var title: String? = null

        /**
         * Used only when title is null or empty.
         */
        @StringRes
        var titleRes: Int? = null

        /**
         * optional message to be set
         *
         */

        var message: String? = null
        /**
         * Takes precedence over both message and messageRes, and is the only way to pass styled or
         * linked text.
         */
        var spannableMessage: CharSequence? = null

        /**
         * optional [messageGravity] to be set
         *
         */
        var messageGravity: Int? = null

        /**
         * Lowest priority of the three message sources.
         */
        @StringRes
        var messageRes: Int? = null

        /**
         * optional [positiveButtonText] to be set
         *
         */
        var positiveButtonText: String? = null

        @StringRes
        var positiveButtonTextRes: Int? = null

        /**
         * optional negative button text to be set
         *
         */
        var negativeButtonText: String? = null

        @StringRes
        var negativeButtonTextRes: Int? = null

        /**
         * optional neutralButtonText
         *
         */
        var neutralButtonText: String? = null

        @StringRes
        var neutralButtonTextRes: Int? = null

        /**
         * optional setup for positive button, any additional action required
         */
        var positiveListener: (() -> Unit)? = null

        /**
         * optional setup for negative button, any additional action required
         */
        var negativeListener: (() -> Unit)? = null

        /**
         * optional setup for neutral button, any additional action required
         */
        var neutralListener: (() -> Unit)? = null

        /**
         * optional action invoked when the dialog is dismissed
         */
        var dismissListener: (() -> Unit)? = null

        /**
         * if alert type is input,
         * to be set in order to pass any settings to field
         */
        var textFieldSettings1: TextFieldBuilderSettings? = null

        /**
         * if alert type is multiple input,
         * to be set in order to pass any settings to field
         */
        var textFieldSettings2: TextFieldBuilderSettings? = null

        /**
         * if alert type includes any selection,
         * to be set in order to add selections
         */
        var selectionSettings: SelectionSettings? = null

        /**
         * if alert type is input,
         * to be set in order to add listen to input changes. else will be unused.
         */
        var inputCallback: InputSettingsCallback? = null

        /**
         * if alert type is multi input,
         * to be set in order to add listen to input changes. else will be unused.
         */
        var multipleInputCallback: MultipleInputSettingsCallback? = null

        /**
         * Besides the margin behaviour, this hides the negative and neutral buttons.
         */
        var alignPositiveButtonRight: Boolean = false

        /**
         * together with [alignPositiveButtonRight], applies start and end margins to the action buttons
         */
        var applyPositiveButtonMargins: Boolean = false

        /**
         * Read only in onCreateDialog, so changing it after the dialog is created has no effect.
         */
        var closeOnTouchOutside: Boolean = true

        // The factory sets the builder up through these
        fun alertType(alertType: AlertType) = apply { type = alertType }
        fun iconRes(@DrawableRes iconRes: Int?) = apply { icon = iconRes }
        fun iconTintRes(@ColorRes iconTintRes: Int?) = apply { iconColor = iconTintRes }
        fun title(title: String?) = apply { this.title = title }
        fun titleRes(@StringRes titleRes: Int?) = apply { this.titleRes = titleRes }
        fun message(message: String?) = apply { this.message = message }
        fun messageText(messageText: CharSequence?) = apply { spannableMessage = messageText }
        fun messageGravity(messageGravity: Int?) = apply { this.messageGravity = messageGravity }
        fun positiveText(positiveText: String?) = apply { positiveButtonText = positiveText }
        fun positiveTextRes(@StringRes positiveTextRes: Int?) = apply { positiveButtonTextRes = positiveTextRes }
        fun onPositiveClick(onPositiveClick: (() -> Unit)?) = apply { positiveListener = onPositiveClick }
        fun negativeText(negativeText: String?) = apply { negativeButtonText = negativeText }
        fun negativeTextRes(@StringRes negativeTextRes: Int?) = apply { negativeButtonTextRes = negativeTextRes }
        fun onNegativeClick(onNegativeClick: (() -> Unit)?) = apply { negativeListener = onNegativeClick }
        fun neutralTextRes(@StringRes neutralTextRes: Int?) = apply { neutralButtonTextRes = neutralTextRes }
        /** Only the positive button, at the end. */
        fun buttonsInline(buttonsInline: Boolean) = apply { alignPositiveButtonRight = buttonsInline }
        /** With [buttonsInline], the buttons keep the side margins. */
        fun buttonsSplit(buttonsSplit: Boolean) = apply { applyPositiveButtonMargins = buttonsSplit }
        /**
         * The settings object is held by reference, so its items and flags are read as they are
         * when the view is created.
         */
        fun selectionSettings(selectionSettings: SelectionSettings?) = apply { this.selectionSettings = selectionSettings }
        fun cancelableOnTouchOutside(cancelable: Boolean) = apply { closeOnTouchOutside = cancelable }
    }

    /**
     * A marker with no members, implemented by ItemAdapter.
     */
    interface OnItemSelectedListener

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    interface BottomSheetListener {
        fun onSingleSelected(selectedItemIndex: Int) {}
        fun onMultipleSelected(selectedItemIndices: List<Int>) {}
        fun onInputsConfirmed(input1: String, input2: String) {}
        fun onTextConfirmed(input1: String) {}
    }

    /**
     * Selection state lives in each item's selected field, not in the adapter. Every change calls
     * notifyDataSetChanged, which rebinds all rows from those flags.
     */
    class ItemAdapter(
        val selectedIndex: Int? = DEFAULT_INDEX,
        val selection: SelectionType = SINGLE,
        val listener: BottomSheetListener? = null
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>(), OnItemSelectedListener {

        /**
         * Should be assigned before applyInitialSelection, which indexes into it.
         */
        var items: ArrayList<BottomSheetItem> = arrayListOf()

        /**
         * SINGLE reports the index of the first selected item; MULTIPLE reports all selected
         * indices in list order. Example: toggling item 2 and then item 0 reports [0, 2].
         */
        private fun onItemSelected(item: BottomSheetItem) {
            if (selection == SINGLE) {
                selectSingle(item)
                listener?.onSingleSelected(items.indexOfFirst { it.selected })
            } else {
                selectMultiple(item)
                listener?.onMultipleSelected(getSelectedIndices())
            }
        }

        private fun selectSingle(item: BottomSheetItem) {
            // map is used only for its side effect of clearing every flag before the clicked item
            // is marked. Clicking the already-selected item therefore keeps it selected.
            items.map { it.selected = false }
            item.selected = true
            notifyDataSetChanged()
        }

        private fun selectMultiple(item: BottomSheetItem) {
            // Flips the first item equal to the clicked one, so a second click on the same row
            // deselects it.
            items.find { it == item }?.let { it.selected = !it.selected }
            notifyDataSetChanged()
        }

        /**
         * Gives the selected positions in ascending order, for example [true, false, true] gives
         * [0, 2].
         */
        private fun getSelectedIndices() = items.mapIndexedNotNull { index, item ->
            if (item.selected) index
            else null
        }

        /**
         * At construction items is still empty, so this call marks nothing; it takes effect only
         * when called again after items is set.
         */
        init {
            applyInitialSelection()
        }

        /**
         * Skips null, -1 and any index past the end; for example, with three items index 3 is
         * ignored and index 2 is marked.
         */
        fun applyInitialSelection() {
            // -1 means no initial selection
            selectedIndex?.takeIf { it != -1 && it <= items.size.minus(1) }?.let { items[it].selected = true }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            items[position].also {
                holder.bind(it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemDetailsBinding: ItemSelectionCbBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_selection_cb, parent, false
            )
            return ItemViewHolder(itemDetailsBinding)

        }

        inner class ItemViewHolder(val binding: ItemSelectionCbBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The click listener is rebound on each bind with that row's item. After a click,
             * notifyDataSetChanged rebinds the row, so isChecked always reflects the model rather
             * than the checkbox's own toggle.
             */
            fun bind(item: BottomSheetItem) {
                binding.cbSelection.text = item.label
                binding.cbSelection.isChecked = item.selected
                binding.cbSelection.setOnClickListener {
                    onItemSelected(item)
                }
            }

        }

        enum class SelectionType {
            MULTIPLE, SINGLE
        }
    }

    companion object {
        /**
         * 0 preselects the first item whenever no other initial selection is given.
         */
        const val DEFAULT_INDEX = 0

        /**
         * The only place shown that assigns builder, so the fragment should be created through
         * this method to get any content.
         */
        fun newInstance(builder: Builder) = BottomSheetAlertDialogFragment().also { it.builder = builder }
    }
}
