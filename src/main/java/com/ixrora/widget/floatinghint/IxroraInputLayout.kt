/*
 * Wraps one IxroraInputEditText in a floating-hint field: a label that rests over the empty input,
 * then shrinks and moves up when the field gets focus or text, with an underline and optional
 * clear, password-toggle and hint-icon buttons. Styled attributes are read in init, and
 * onFinishInflate later inflates the hint layout, moves the edit text into it, wires listeners and
 * applies the stored attributes through the setters. Focus changes go through setHasFocus, which
 * animates the hint up or down and recolours the label, cursor and underline. setErrorText and
 * resetHighlightState switch between the error styling and the normal styling, using isHighlighted
 * as the shared flag.
 */
package com.ixrora.widget.floatinghint

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.ViewCompat
import com.ixrora.app.R
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setThrottledClickListener
import com.ixrora.util.extensions.setVisible
import com.ixrora.widget.textview.AutoSizeTextView
import java.lang.ref.WeakReference

/**
 * Expects an IxroraInputEditText among its XML children; addView captures it, and onFinishInflate
 * throws if none was added.
 */
class IxroraInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {
    /**
     * Stays null in the layout editor, so the keyboard calls become no-ops there.
     */
    private var inputMethodManager: InputMethodManager? = null
    internal var editText: IxroraInputEditText? = null
    /**
     * Edit text colour captured at inflation; resetHighlightState restores it after an error has
     * recoloured the text.
     */
    @ColorInt
    private var defaultTextColor = 0
    /**
     * True while an error is shown; it stops focus changes from overwriting the error colours.
     */
    internal var isHighlighted = false
    internal var isFloatingHintShown = false

    internal var hintIconClickListener: InputLayoutClickListener? = null
    /**
     * Upward translation, in pixels, of the floated hint; -1 until onFinishInflate reads the real
     * margin.
     */
    private var floatingHintTopMargin = -1
    /**
     * Holds the value the next password-button tap passes to setMaskedPassword, so it is the
     * opposite of the current masking state.
     */
    internal var maskedPassword = true
    private var hintText: String? = null
    @StyleRes
    private var hintAppearance = 0
    @StyleRes
    private var floatingAppearance = 0
    @StyleRes
    private var errorAppearance = 0
    private var clearResource = 0
    private var hintIconResource = 0
    private var passwordResource = 0
    private var unmaskedPasswordResource = 0
    @ColorInt
    internal var passwordTintColor = 0
    private var isEnabled = false
    internal var hasClearButton = false
    internal var hasPasswordButton = false
    internal var hasFocus = false
    private var alwaysShowHint = false
    private var suppressKeyboard = false

    /**
     * Resource defaults used when an attribute is absent from the XML.
     */
    companion object {
        private val FLOATING_HINT_LAYOUT = R.layout.floating_hint
        private val SHOW_PASS_ICON = R.drawable.ic_show_pass
        private val HIDE_PASS_ICON = R.drawable.ic_hide_pass
        private val DELETE_ICON = R.drawable.ic_alert_delete
        private val HINT_STYLE = R.style.TextStyle_InputLayout_Hint
        private val FLOATING_STYLE = R.style.TextStyle_InputLayout_Floating
        private val ERROR_STYLE = R.style.TextStyle_InputLayout_Error
    }

    init {
        // Without attributes every field keeps its Kotlin default, so isEnabled stays false and
        // the style resources stay 0.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, com.ixrora.R.styleable.IxroraInputLayout)
            hintText = typedArray.getString(9) ?: ""
            hintAppearance = typedArray.getResourceId(11, HINT_STYLE)
            floatingAppearance = typedArray.getResourceId(4, FLOATING_STYLE)
            errorAppearance = typedArray.getResourceId(3, ERROR_STYLE)
            clearResource = typedArray.getResourceId(1, DELETE_ICON)
            hintIconResource = typedArray.getResourceId(10, 0)
            passwordResource = typedArray.getResourceId(12, HIDE_PASS_ICON)
            unmaskedPasswordResource = typedArray.getResourceId(8, SHOW_PASS_ICON)
            passwordTintColor = typedArray.getInt(13, 0)
            // Only this flag defaults to true; the other boolean attributes default to false.
            isEnabled = typedArray.getBoolean(2, true)
            hasClearButton = typedArray.getBoolean(5, false)
            hasPasswordButton = typedArray.getBoolean(7, false)
            hasFocus = typedArray.getBoolean(6, false)
            alwaysShowHint = typedArray.getBoolean(0, false)
            suppressKeyboard = typedArray.getBoolean(14, false)
            // The TypedArray must be recycled once its values have been copied into the fields.
            typedArray.recycle()
        }
    }

    private fun setAlwaysShowHint(showHint: Boolean) {
        alwaysShowHint = showHint
    }

    /**
     * Only swaps the icon; a 0 resource keeps the layout's image.
     */
    private fun setClearResource(resId: Int) {
        if (!hasClearButton) {
            return
        }
        if (resId != 0) {
            findViewById<AppCompatImageButton>(R.id.clearButton).setImageResource(resId)
        }
    }

    private fun setErrorTextAppearance(@StyleRes styleRes: Int) {
        errorAppearance = styleRes
    }

    /**
     * Stores the style, but applies it only while focused, because the floating appearance is the
     * focused look.
     */
    private fun setFloatingTextAppearance(@StyleRes styleRes: Int) {
        floatingAppearance = styleRes
        if (hasFocus) {
            setHighlightTextAppearance(styleRes)
        }
    }

    /**
     * Enabling returns at once without showing the button; disabling hides it only when there is
     * text.
     */
    private fun setHasPasswordButton(hasPasswordButton: Boolean) {
        this.hasPasswordButton = hasPasswordButton
        if (hasPasswordButton) {
            return
        }
        if (!isInputEmpty()) {
            setPasswordButtonVisible(hasPasswordButton)
        }
    }

    /**
     * The label's resolved text colour after the style is applied also colours the cursor and the
     * underline, so one style sets all three.
     */
    private fun setHighlightTextAppearance(@StyleRes styleRes: Int) {
        findViewById<AutoSizeTextView>(R.id.floatingHintText).setTextAppearance(styleRes)
        val currentTextColor = findViewById<AutoSizeTextView>(R.id.floatingHintText).currentTextColor
        editText?.setCursorColor(currentTextColor)
        findViewById<View>(R.id.line).setBackgroundColor(currentTextColor)
    }

    /**
     * Applied at once only while unfocused, the state in which the resting hint is visible.
     */
    private fun setHintTextAppearance(@StyleRes styleRes: Int) {
        hintAppearance = styleRes
        if (!hasFocus) {
            setHighlightTextAppearance(styleRes)
        }
    }

    /**
     * A 0 resource hides the password button completely instead of leaving it without an icon.
     */
    private fun setMaskedPasswordResource(resId: Int) {
        if (!hasPasswordButton) {
            return
        }
        if (resId != 0) {
            findViewById<AppCompatImageButton>(R.id.passwordButton).setImageResource(resId)
            findViewById<AppCompatImageButton>(R.id.passwordButton).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatImageButton>(R.id.passwordButton).setImageDrawable(null)
            findViewById<AppCompatImageButton>(R.id.passwordButton).visibility = View.GONE
        }
    }

    private fun setPasswordResource(resId: Int) {
        if (!hasPasswordButton) {
            return
        }
        if (resId != 0) {
            findViewById<AppCompatImageButton>(R.id.passwordButton).setImageResource(resId)
        }
    }

    /**
     * The XML inflater adds children through this overload, which is how the edit text is captured
     * before onFinishInflate moves it.
     */
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is IxroraInputEditText) {
            editText = child
        }
        super.addView(child, index, params)
    }

    /**
     * Puts the hint in its floated state (scale 0.85, raised by floatingHintTopMargin) and makes
     * the input visible, animated or immediate, then marks it shown.
     */
    fun animateFloatingHint(animate: Boolean) {
        editText?.alpha = 1f
        // Resets to the full-size resting position only when the hint is not already up, so the
        // animation starts from the bottom and a floated hint doesn't jump back.
        if (isInputEmpty() && !isFloatingHintShown) {
            findViewById<RelativeLayout>(R.id.inputLayout).alpha = 0f
            findViewById<LinearLayout>(R.id.floatingHintBox).scaleX = 1.0f
            findViewById<LinearLayout>(R.id.floatingHintBox).scaleY = 1.0f
            findViewById<LinearLayout>(R.id.floatingHintBox).translationY = 0f
        }
        var alwaysShownHint = false
        // With alwaysShowHint and a non-empty EditText hint, the label is put straight into its
        // floated state without animation.
        if (alwaysShowHint) {
            val hint = editText?.hint
            alwaysShownHint = hint.toString().isNotEmpty()
        }
        if (animate && !alwaysShownHint) {
            // fade the input in and shrink the hint upwards over 100 ms
            val compat = ViewCompat.animate(findViewById<RelativeLayout>(R.id.inputLayout))
            compat.alpha(1.0f)
            compat.setDuration(100L)
            val compat1 = ViewCompat.animate(findViewById<LinearLayout>(R.id.floatingHintBox))
            // Scale runs on the view's own animator and translation on the compat one; with pivot
            // (0,0) a 24 px top margin gives translationY -24 and a label shrunk toward its
            // top-left corner.
            val reference = WeakReference<View>(findViewById<LinearLayout>(R.id.floatingHintBox))
            val view = reference.get()?:null
            if (view != null) {
                view.animate().scaleX(0.85f)
            }
            val view1 = reference.get()?:null
            if (view1 != null) {
                view1.animate().scaleY(0.85f)
            }
            compat1.translationY((-floatingHintTopMargin).toFloat())
            compat1.setDuration(100L)
        } else {
            findViewById<RelativeLayout>(R.id.inputLayout).alpha = 1f
            findViewById<LinearLayout>(R.id.floatingHintBox).scaleX = 0.85f
            findViewById<LinearLayout>(R.id.floatingHintBox).scaleY = 0.85f
            findViewById<LinearLayout>(R.id.floatingHintBox).translationY = (-floatingHintTopMargin).toFloat()
        }
        isFloatingHintShown = true
    }

    /**
     * Only acts on an empty field; with text present the label stays floated, but
     * isFloatingHintShown is still cleared.
     */
    fun animateFloatingHintDown() {
        if (isInputEmpty()) {
            val hint = editText?.hint
            val alwaysShownHint = alwaysShowHint && hint.toString().isNotEmpty()
            if (alwaysShownHint) {
                findViewById<RelativeLayout>(R.id.inputLayout).alpha = 1f
                findViewById<LinearLayout>(R.id.floatingHintBox).scaleX = 0.85f
                findViewById<LinearLayout>(R.id.floatingHintBox).scaleY = 0.85f
                findViewById<LinearLayout>(R.id.floatingHintBox).translationY = (-floatingHintTopMargin).toFloat()
            } else {
                // Input fades out while the hint grows back to scale 1 at translation 0, covering
                // the empty field.
                findViewById<RelativeLayout>(R.id.inputLayout).alpha = 0f
                // move the hint back down to full size over 100 ms
                val compat = ViewCompat.animate(findViewById<LinearLayout>(R.id.floatingHintBox))
                compat.alpha(1.0f)
                val reference = WeakReference<View>(findViewById<LinearLayout>(R.id.floatingHintBox))
                val view = reference.get()?:null
                if (view != null) {
                    view.animate().scaleX(1.0f)
                }
                val view1 = reference.get()?:null
                if (view1 != null) {
                    view1.animate().scaleY(1.0f)
                }
                compat.translationY(0f)
                compat.setDuration(100L)
            }
            // Hides the keyboard and drops focus, so a collapsed field is not left focused.
            if (editText?.hasFocus() == true) {
                inputMethodManager?.hideSoftInputFromWindow(editText?.windowToken, 0)
                editText?.clearFocus()
            }
        }
        isFloatingHintShown = false
    }

    fun isInputEmpty(): Boolean {
        val text = editText?.text
        return text.toString().isEmpty()
    }

    /**
     * Assigning a blank hint and then the old one forces the EditText to take a hint change even
     * though the final value is unchanged.
     */
    fun refreshHintText() {
        val hint = editText?.hint
        editText?.hint = " "
        editText?.hint = hint
    }

    /**
     * The suppressKeyboard attribute blocks this; SHOW_IMPLICIT is only a request that the input
     * method may ignore.
     */
    fun showKeyboard() {
        if (suppressKeyboard) {
            return
        }
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Returns early when no error is shown; otherwise restores the focus-appropriate style, the
     * captured text colour, the hint label and the 0.4 button opacity.
     */
    fun resetHighlightState() {
        if (!isHighlighted) {
            return
        }
        isHighlighted = false
        if (hasFocus) {
            setHighlightTextAppearance(floatingAppearance)
        } else {
            setHighlightTextAppearance(hintAppearance)
        }
        editText?.setTextColor(defaultTextColor)
        findViewById<AutoSizeTextView>(R.id.floatingHintText).setText(hintText)
        if (hasClearButton) {
            findViewById<AppCompatImageButton>(R.id.clearButton).alpha = 0.4f
        }
        if (hasPasswordButton) {
            findViewById<AppCompatImageButton>(R.id.passwordButton).alpha = 0.4f
        }
    }

    /**
     * Returns the stored label text, not the EditText's own hint.
     */
    fun getHint(): String? {
        return hintText
    }

    fun setErrorText(text: String?, requestFocus: Boolean) {
        // Null or empty only restores the label text; error colours and isHighlighted stay until
        // resetHighlightState.
        if (text == null || text.isEmpty()) {
            findViewById<AutoSizeTextView>(R.id.floatingHintText).setText(hintText)
            return
        }
        if (!isEnabled) {
            return
        }
        // The single-argument setTextAppearance exists only from API 23; older devices need the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText?.setTextAppearance(errorAppearance)
        } else {
            editText?.setTextAppearance(context, errorAppearance)
        }
        isHighlighted = true
        // The hint is floated first because the error message is shown in the label's place.
        animateFloatingHint(true)
        setHighlightTextAppearance(errorAppearance)
        findViewById<AutoSizeTextView>(R.id.floatingHintText).setText(text)
        if (requestFocus) {
            setHasFocus(true)
        }
        refreshHintText()
        if (hasClearButton) {
            findViewById<AppCompatImageButton>(R.id.clearButton).alpha = 1f
        }
        if (hasPasswordButton) {
            findViewById<AppCompatImageButton>(R.id.passwordButton).alpha = 1f
            findViewById<AppCompatImageButton>(R.id.passwordButton)
                .setColorFilter(passwordTintColor, PorterDuff.Mode.SRC_IN)
        }
    }

    fun setClearButtonVisible(visible: Boolean) {
        val button = findViewById<AppCompatImageButton>(R.id.clearButton)
        setViewVisible(button, visible)
    }

    fun setPasswordButtonVisible(visible: Boolean) {
        val button = findViewById<AppCompatImageButton>(R.id.passwordButton)
        setViewVisible(button, visible)
    }

    /**
     * Steps run in order: capture the default colour, inflate the hint layout, move the edit text
     * into it, wire listeners, then apply the attribute values through the setters.
     */
    final override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            inputMethodManager = context.getSystemService("input_method") as InputMethodManager
        }
        defaultTextColor = editText!!.currentTextColor
        editText?.setBackgroundColor(Color.TRANSPARENT)
        editText?.setMinimumWidth(120)
        LayoutInflater.from(context).inflate(FLOATING_HINT_LAYOUT, this, true)
        // A view can have only one parent, so the edit text must be removed from this layout
        // before being added to inputLayout.
        removeView(editText)
        findViewById<RelativeLayout>(R.id.inputLayout).addView(editText)
        // Input starts invisible and becomes visible only when the hint floats.
        findViewById<RelativeLayout>(R.id.inputLayout).alpha = 0f
        findViewById<AutoSizeTextView>(R.id.floatingHintText).setText(hintText)
        // Top-left pivot makes the 0.85 scale shrink toward the corner, so the label stays
        // left-aligned when raised.
        findViewById<LinearLayout>(R.id.floatingHintBox).pivotX = 0.0f
        findViewById<LinearLayout>(R.id.floatingHintBox).pivotY = 0.0f
        // 0.4 is the resting button opacity; setErrorText raises it to 1 and resetHighlightState
        // lowers it again.
        findViewById<AppCompatImageButton>(R.id.clearButton).alpha = 0.4f
        findViewById<AppCompatImageButton>(R.id.passwordButton).alpha = 0.4f
        floatingHintTopMargin = (findViewById<LinearLayout>(R.id.floatingHintBox)
            .layoutParams as RelativeLayout.LayoutParams).topMargin
        findViewById<RelativeLayout>(R.id.inputBoxes).setOnClickListener { inputLayoutAction() }
        // The edit text's listener callback collapses the hint through animateFloatingHintDown.
        editText?.setListener { animateFloatingHintDown() }
        editText?.setOnClickListener { inputLayoutAction() }
        editText?.addTextChangedListener(IxroraInputLayoutBindListenersClosure4(this))
        findViewById<AppCompatImageButton>(R.id.clearButton).setOnClickListener { setText("") }
        // Passes the stored next state, so each tap toggles masking.
        findViewById<AppCompatImageButton>(R.id.passwordButton).setOnClickListener { setMaskedPassword(maskedPassword) }
        val imageView = findViewById<ImageView>(R.id.floatinghHintIcon)
        // Taps on the hint icon are throttled to one per 300 ms.
        setThrottledClickListener(300L, imageView, IxroraInputLayoutBindListenersClosure7(this))
        val marginParams = findViewById<LinearLayout>(R.id.floatingHintBox)
            .layoutParams as RelativeLayout.LayoutParams
        val resources = context.resources
        marginParams.topMargin = resources.getDimensionPixelOffset(R.dimen.hint_text_margin_top)
        findViewById<LinearLayout>(R.id.floatingHintBox).layoutParams = marginParams
        findViewById<RelativeLayout>(R.id.inputLayout)
            .setPadding(
                0,
                resources.getDimensionPixelOffset(R.dimen.input_layout_padding_top),
                0,
                resources.getDimensionPixelOffset(R.dimen.input_layout_padding_bottom)
            )
        findViewById<AppCompatImageButton>(R.id.passwordButton).minimumHeight =
            resources.getDimensionPixelOffset(R.dimen.password_button_min_height)
        findViewById<AppCompatImageButton>(R.id.passwordButton).minimumWidth =
            resources.getDimensionPixelOffset(R.dimen.password_button_min_width)
        findViewById<AppCompatImageButton>(R.id.clearButton).minimumHeight =
            resources.getDimensionPixelOffset(R.dimen.clear_button_min_height)
        findViewById<AppCompatImageButton>(R.id.clearButton).minimumWidth =
            resources.getDimensionPixelOffset(R.dimen.clear_button_min_width)
        editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.input_text_size))
        // Takes the margin from the applied dimension, so the hint rises exactly as far as it sits
        // below the top.
        floatingHintTopMargin = marginParams.topMargin
        requestLayout()
        // Text already present or a focus attribute puts the hint floated without animation, since
        // nothing is on screen yet.
        if (!isInputEmpty() || hasFocus) {
            animateFloatingHint(false)
        }
        setHintText(hintText)
        setFloatingTextAppearance(floatingAppearance)
        setHintTextAppearance(hintAppearance)
        setErrorTextAppearance(errorAppearance)
        setEnable(isEnabled)
        setClearResource(clearResource)
        setPasswordResource(passwordResource)
        setHasClearButton(hasClearButton)
        setHasPasswordButton(hasPasswordButton)
        setHasFocus(hasFocus)
        setAlwaysShowHint(alwaysShowHint)
        // With the default maskedPassword of true this masks the field and leaves the flag false,
        // ready for the first tap.
        setMaskedPassword(maskedPassword)
    }

    /**
     * Changes the children's layout params before super.onMeasure so this pass uses them; an
     * UNSPECIFIED mode leaves them unchanged.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val rlInputBoxesParams = findViewById<RelativeLayout>(R.id.inputBoxes).layoutParams as LayoutParams
        val llHintBoxesParams = findViewById<RelativeLayout>(R.id.hintBoxes).layoutParams
        val rlLineParams = findViewById<View>(R.id.line).layoutParams as LayoutParams
        when (widthMode) {
            MeasureSpec.EXACTLY -> llHintBoxesParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            MeasureSpec.AT_MOST -> llHintBoxesParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        when (heightMode) {
            // Exact height: boxes fill the layout and the underline is pinned to the bottom; a
            // value of 0 clears the BELOW rule.
            MeasureSpec.EXACTLY -> {
                rlInputBoxesParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                llHintBoxesParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                rlLineParams.addRule(ALIGN_PARENT_BOTTOM)
                rlLineParams.addRule(BELOW, 0)
            }
            // Wrap height: the underline sits directly below hintBoxes instead of at the parent
            // bottom.
            MeasureSpec.AT_MOST -> {
                rlInputBoxesParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                llHintBoxesParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rlLineParams.addRule(ALIGN_PARENT_BOTTOM, 0)
                rlLineParams.addRule(BELOW, R.id.hintBoxes)
                rlInputBoxesParams.addRule(ABOVE, 0)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Also sets the focusable flags, so a disabled field can't take focus; disabling also clears
     * any error and collapses the hint.
     */
    fun setEnable(enable: Boolean) {
        isEnabled = enable
        editText?.isEnabled = isEnabled
        editText?.isFocusable = isEnabled
        editText?.isFocusableInTouchMode = isEnabled
        findViewById<RelativeLayout>(R.id.inputBoxes).isEnabled = isEnabled
        setHighlightTextAppearance(hintAppearance)
        if (!isEnabled) {
            resetHighlightState()
            setHasFocus(false)
        }
    }

    fun setFocus(focus: Boolean) {
        setHasFocus(focus)
    }

    /**
     * Visibility changes only when there is text, so an empty field keeps the button's current
     * visibility.
     */
    fun setHasClearButton(hasClearButton: Boolean) {
        this.hasClearButton = hasClearButton
        if (!isInputEmpty()) {
            setClearButtonVisible(this.hasClearButton)
        }
    }

    /**
     * Focusing floats the hint and applies the floating colour unless an error is shown or the
     * field is disabled; unfocusing collapses an empty hint and restores the hint colour.
     */
    fun setHasFocus(focus: Boolean) {
        hasFocus = focus
        if (hasFocus) {
            animateFloatingHint(true)
            editText?.requestFocus()
            refreshHintText()
            if (!isHighlighted && isEnabled) {
                setHighlightTextAppearance(floatingAppearance)
            }
        } else {
            animateFloatingHintDown()
            if (!isHighlighted && isEnabled && isInputEmpty()) {
                setHighlightTextAppearance(hintAppearance)
            }
        }
    }

    fun setHintIconClickListener(listener: InputLayoutClickListener?) {
        hintIconClickListener = listener
    }

    /**
     * A missing hint icon resource hides the icon; an empty hint hides the label and hintSpace and
     * shows hintSpaceBelow instead.
     */
    fun setHintText(hint: String?) {
        hintText = hint
        findViewById<AutoSizeTextView>(R.id.floatingHintText).setText(hintText)
        if (hintIconResource != 0) {
            findViewById<ImageView>(R.id.floatinghHintIcon).setVisible()
            findViewById<ImageView>(R.id.floatinghHintIcon).setImageResource(hintIconResource)
        } else {
            findViewById<ImageView>(R.id.floatinghHintIcon).setGone()
        }
        val emptyHint = hintText.isNullOrEmpty()
        val floatingHintText = findViewById<AutoSizeTextView>(R.id.floatingHintText)
        setViewVisible(floatingHintText, !emptyHint)
        val hintSpace = findViewById<View>(R.id.hintSpace)
        setViewVisible(hintSpace, !emptyHint)
        val hintSpaceBelow = findViewById<View>(R.id.hintSpaceBelow)
        setViewVisible(hintSpaceBelow, emptyHint)
    }

    /**
     * Does nothing without a password button; after applying the requested state it flips
     * maskedPassword so the next tap reverses it.
     */
    fun setMaskedPassword(isMaskedPassword: Boolean) {
        if (!hasPasswordButton) {
            return
        }
        maskedPassword = isMaskedPassword
        if (isMaskedPassword) {
            setPasswordResource(passwordResource)
            editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            setMaskedPasswordResource(unmaskedPasswordResource)
        }
        maskedPassword = !maskedPassword
        // Places the cursor at the end of the text after the transformation changes.
        val length = editText?.length() ?: 0
        editText?.setSelection(length)
    }

    /**
     * Null is ignored rather than clearing the field; the clear button passes an empty string.
     */
    fun setText(text: String?) {
        if (text != null) {
            editText?.setText(text)
        }
    }

    /**
     * Taps on the box or the edit text focus the field only while enabled.
     */
    private fun inputLayoutAction() {
        if (!isEnabled) {
            return
        }
        setHasFocus(true)
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no space.
     */
    private fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Callback for taps on the hint icon, stored in hintIconClickListener.
     */
    interface InputLayoutClickListener {
        fun onHintIconClick()
    }
}
