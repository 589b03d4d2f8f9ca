/*
 * Draws a two-part odds button on a canvas: a name panel across the full width and a value box on
 * its right, with optional change or lock icons and a play-ratio line under the value. The init
 * block reads styled attributes and builds the paints. bind, setNameAndValue and the selection and
 * enabled setters change the text and recolour those shared paints, and onDraw reads them on every
 * frame. Measuring derives a content width from the text, onSizeChanged stores the resulting size,
 * and onDraw lays everything out from that stored size. updateFromPayload replaces the value on a
 * live update and runs colour animations that fade a highlight back to the resting colours.
 */
package com.ixrora.widget.odds

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.domain.interactor.bulletin.model.Payload
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import animation.HorizontalBetButtonColorAnimator
import kotlin.jvm.JvmOverloads
import kotlin.math.min

/**
 * Also acts as a BetButtonNotifyListener, whose animateValueChange goes straight to
 * updateFromPayload.
 */
class HorizontalBetButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.HorizontalBetButton) : View(context, attrs, defStyleAttr), BetButtonNotifyListener {
    lateinit var betValueBackgroundPaint: Paint
    lateinit var strokePaint: Paint
    private val lockIconPaint: Paint
    lateinit var betValueTextPaint: TextPaint
    private lateinit var betNameBackgroundPaint: Paint
    private lateinit var betNameTextPaint: TextPaint
    private lateinit var valueBounds: RectF
    private lateinit var nameBounds: RectF
    private lateinit var betPlayRatioTextPaint: TextPaint

    /**
     * Drawn in the left panel; an empty string skips name drawing and makes nameWidth fall back to
     * the minimum column width.
     */
    var betName: String
    var playRatio: String

    /**
     * Resting style values copied from XML attributes; setSelectedStyle restores the paints from
     * these when a button is deselected.
     */
    private var cornerRadius: Float = 0.toFloat()
    private var strokeWidth: Float = 0.toFloat()
    private var strokeColor: Int = 0
    /**
     * Outline colour for the value box, used in onDraw only while the button is unselected or
     * disabled; disabling sets it to lockedStrokeColor.
     */
    var currentStrokeColor: Int = 0
    var valueBackgroundColor: Int = 0
    var valueTextColor: Int = 0
    private var valueTextSize: Float = 0.toFloat()
    private var valueTypeface: Typeface? = null
    private var nameTextSize: Float = 0.toFloat()
    private var nameTypeface: Typeface? = null
    private var nameTextColor: Int = 0
    private var nameBackgroundColor: Int = 0
    private var playRatioTextSize: Float = 0.toFloat()
    private var playRatioTypeface: Typeface? = null
    private var playRatioColor: Int = 0


    /**
     * Type 5 always takes a new value from live updates, type 6 draws a dash instead of the value
     * and hides the play ratio, and type 4 never shows the lock icon.
     */
    var betValue: String
    var betType: Int = 1
    var betStyleType: Int = 0
    var oddChange: Boolean = false
    var oddChangeUp: Boolean = false
    var oddChangeDown: Boolean = false
    var handicapSideChanged = false
    var showPlayRatio: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    private var mostPlayed: Boolean = false

    /**
     * Offsets added to a centre y so that text is vertically centred on it; each is computed once,
     * from its paint's metrics, in init.
     */
    private var valueBaseline: Float = 0.toFloat()
    private var nameBaseline: Float = 0.toFloat()
    private var playRatioBaseline: Float = 0.toFloat()

    /**
     * Colour sets applied by setSelectedStyle and setDisabledStyle; they are resolved once per
     * instance, at construction.
     */
    private val selectedStrokeColor = ContextCompat.getColor(context, R.color.brown_grey_20)
    private val selectedValueBackgroundColor = ContextCompat.getColor(context, R.color.golden_rod)
    private val selectedNameBackgroundColor = ContextCompat.getColor(context, R.color.pale_grey_45)
    private val selectedValueTextColor = ContextCompat.getColor(context, R.color.dark_blue_grey)
    private val selectedNameTextColor = ContextCompat.getColor(context, R.color.black)

    private val disabledStrokeColor = ContextCompat.getColor(context, R.color.bluey_grey)
    private val disabledValueBackgroundColor = ContextCompat.getColor(context, R.color.disabled_bet_button_color)
    private val disabledNameBackgroundColor = ContextCompat.getColor(context, R.color.disabled_bet_button_color)
    private val disabledValueTextColor = ContextCompat.getColor(context, R.color.steel)
    private val disabledNameTextColor = ContextCompat.getColor(context, R.color.steel)
    private val lockedStrokeColor = ContextCompat.getColor(context, R.color.disabled_bet_button_storke_color)

    /**
     * Width of the value column, excluding padding; valueWidth can raise it to the widest value
     * text it measures, and onDraw sizes the value box from it.
     */
    private var minValueWidth: Int = 0
    /**
     * Vertical offset used when placing the change icon and the play-ratio line in style type 1.
     */
    private var iconOffset: Int = 0

    /**
     * Size stored by onSizeChanged; onDraw uses it rather than querying the view each frame.
     */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * Mode 1 centres a single-line name and sizes the view from its content; any other value
     * left-aligns the name and uses a fixed width.
     */
    var alignmentMode = 1

    companion object {
        const val ZERO = 0
    }

    init {
        betName = Utility.empty(String)
        betValue = Utility.empty(String)
        playRatio = Utility.empty(String)
        valueBounds = RectF()
        nameBounds = RectF()
        // Attributes are read by styleable index, each with a default for when the XML omits it.
        val attributes = context.obtainStyledAttributes(attrs, com.ixrora.R.styleable.HorizontalBetButton)
        betType = attributes.getInt(2, 1)
        // Only bet types 1, 5 and 6 are accepted from XML, and any other value makes inflation
        // throw; bind later assigns betType without this check.
        if (betType != 1 && betType != 5 && betType != 6) throw Exception("$betType not supported bet type")
        betStyleType = attributes.getInt(1, ZERO)
        betName = attributes.getString(7) ?: Utility.empty(String)
        betValue = attributes.getString(22) ?: Utility.empty(String)
        playRatio = attributes.getString(15) ?: Utility.empty(String)
        oddChange = attributes.getBoolean(12, false)
        oddChangeDown = attributes.getBoolean(13, false)
        oddChangeUp = attributes.getBoolean(14, false)
        showPlayRatio = attributes.getBoolean(18, false)
        cornerRadius = attributes.getDimension(20, ZERO.toFloat())
        strokeWidth = attributes.getDimension(21, 2f)
        strokeColor = attributes.getColor(19, ContextCompat.getColor(context, R.color.brown_grey_20))
        currentStrokeColor = attributes.getColor(3, ContextCompat.getColor(context, R.color.brownish_grey))
        valueTextSize = attributes.getDimension(25, 15f)
        valueTextColor = attributes.getColor(24, ContextCompat.getColor(context, R.color.dark_blue_grey))
        valueBackgroundColor = attributes.getColor(23, ContextCompat.getColor(context, R.color.white_four))
        nameTextSize = attributes.getDimension(11, 10f)
        nameTextColor = attributes.getColor(10, ContextCompat.getColor(context, R.color.white_four))
        nameBackgroundColor = attributes.getColor(8, ContextCompat.getColor(context, R.color.brownish_grey_alpha_90))
        playRatioTextSize = attributes.getDimension(17, 13f)
        playRatioColor = attributes.getColor(16, ContextCompat.getColor(context, R.color.warm_grey))
        alignmentMode = attributes.getInt(9, 1)
        // Left null when the attribute is absent, so the fallback below can derive the width from
        // content instead.
        val minValueWidthAttr: Float? = if (attributes.hasValue(26)) attributes.getDimension(26, 0f) else null
        iconOffset = attributes.getDimension(0, ZERO.toFloat()).toInt()

        // Fonts are not looked up in the layout editor, which leaves the typefaces null there.
        // TypedArray.getFont exists only from API 26, so older devices always get the Ubuntu
        // fallback fonts.
        if (!isInEditMode) {
            if (attributes.hasValue(4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nameTypeface = attributes.getFont(4)
            } else {
                nameTypeface = ResourcesCompat.getFont(context, R.font.ubuntu_medium)
            }

            if (attributes.hasValue(5) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                playRatioTypeface = attributes.getFont(5)
            } else {
                playRatioTypeface = ResourcesCompat.getFont(context, R.font.ubuntu_regular)
            }

            if (attributes.hasValue(6) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                valueTypeface = attributes.getFont(6)
            } else {
                valueTypeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
            }
        }

        // Every attribute value has been copied into fields by now, so the array can be recycled
        // before the paints are built.
        attributes.recycle()
        strokePaint = Paint().apply {
            isAntiAlias = true
            color = strokeColor
            style = Paint.Style.STROKE
            strokeWidth = this@HorizontalBetButton.strokeWidth
        }
        // FILL_AND_STROKE with the stroke width makes each background grow by half a stroke on
        // every side, so it meets the outline drawn over it.
        betValueBackgroundPaint = Paint().apply {
            color = valueBackgroundColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = this@HorizontalBetButton.strokeWidth
            isAntiAlias = true
        }
        betNameBackgroundPaint = Paint().apply {
            color = nameBackgroundColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = this@HorizontalBetButton.strokeWidth
            isAntiAlias = true
        }
        betValueTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = valueTextSize
            textAlign = Paint.Align.CENTER
            color = valueTextColor
            typeface = valueTypeface
            // Half the sum of descent and ascent centres the glyphs on a y value; for example,
            // ascent -14 and descent 4 give an offset of 5, so the text is drawn at centerY + 5.
            valueBaseline = -(descent() + ascent()) * .5f
        }
        betNameTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = nameTextSize
            textAlign = Paint.Align.LEFT
            color = nameTextColor
            typeface = nameTypeface
            nameBaseline = -(descent() + ascent()) * .5f
        }

        betPlayRatioTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = playRatioTextSize
            textAlign = Paint.Align.CENTER
            color = playRatioColor
            typeface = playRatioTypeface
            playRatioBaseline = -(descent() + ascent()) * .5f
        }

        // This is evaluated while minValueWidth is still 0, so in mode 1 defaultWidth comes from
        // the measured text. For example, with a content width of 130 and marginEnd 10, the value
        // column becomes 60 wide.
        minValueWidth = (minValueWidthAttr ?: (defaultWidth - marginEnd) / 2).toInt()

        lockIconPaint = Paint()
        // strokePaint is then reset to white, with the stroke width of a fresh Paint. That width
        // defaults to 0, which Android draws as a one-pixel hairline until a style method sets
        // strokeWidth again.
        strokePaint.color = Color.WHITE
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = lockIconPaint.strokeWidth
    }

    /**
     * Re-enabling hands over to setSelectedStyle, so the colours go back to the selected or
     * resting set that matches the current selection.
     */
    private fun setDisabledStyle(enabled: Boolean) {
        if (enabled) {
            setSelectedStyle(isSelected)
        } else {
            strokePaint.color = disabledStrokeColor
            strokePaint.strokeWidth = strokeWidth
            betValueTextPaint.color = disabledValueTextColor
            betValueBackgroundPaint.color = disabledValueBackgroundColor
            betNameTextPaint.color = disabledNameTextColor
            betNameBackgroundPaint.color = disabledNameBackgroundColor
            // The value-box outline uses the locked colour; onDraw applies it because a disabled
            // button always takes the outline branch.
            currentStrokeColor = lockedStrokeColor
            invalidate()
        }
    }

    private val availablePlayRatio get() = betType != 6

    /**
     * A selected button gets a stroke twice as thick, so 2 px becomes 4 px, and the highlight
     * colours. Deselecting restores every paint from the attribute values.
     */
    private fun setSelectedStyle(selected: Boolean) {
        if (selected) {
            strokePaint.color = selectedStrokeColor
            strokePaint.strokeWidth = 2 * strokeWidth
            betValueTextPaint.color = selectedValueTextColor
            betValueBackgroundPaint.color = selectedValueBackgroundColor
            betNameTextPaint.color = selectedNameTextColor
            betNameBackgroundPaint.color = selectedNameBackgroundColor
        } else {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            betValueTextPaint.color = valueTextColor
            betValueBackgroundPaint.color = valueBackgroundColor
            betNameTextPaint.color = nameTextColor
            betNameBackgroundPaint.color = nameBackgroundColor
        }
        invalidate()
    }

    override fun animateValueChange(payload: Payload) = updateFromPayload(payload)

    fun updateFromPayload(payload: Payload) {

        // Type 5 takes the new value unconditionally and, when enabled, fades the value background
        // from blue back to its resting colour over 1.25 s.
        if (betType == 5) {
            betValue = payload.nValueOrEmpty
            if (isEnabled) {
                val ratioBlueColorAnimatior = ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.blumine), valueBackgroundColor).apply {
                    duration = 1250L
                    addUpdateListener(HorizontalBetButtonColorAnimator(this@HorizontalBetButton, 3))
                }
                AnimatorSet().apply {
                    play(ratioBlueColorAnimatior)
                    start()
                }
            }

        } else {

            // For other types, the old and new values are parsed and compared: 1.50 to 1.65 picks
            // green, 1.65 to 1.50 picks red, and equal values yield null.
            val newValueColor = when {
                Utility.parseDoubleOrZero(payload.nValueOrEmpty) > Utility.parseDoubleOrZero(payload.oValueOrEmpty) -> {
                    ContextCompat.getColor(context, R.color.medium_green)
                }
                Utility.parseDoubleOrZero(payload.nValueOrEmpty) == Utility.parseDoubleOrZero(payload.oValueOrEmpty) -> null
                else -> ContextCompat.getColor(context, R.color.red_medium)
            }


            // A null colour means the odds did not move, so betValue is left unchanged and nothing
            // is animated.
            newValueColor?.let { color ->
                betValue = payload.nValueOrEmpty
                if (isEnabled) {
                    // The end colours are chosen once, from the selection state when the update
                    // arrives.
                    val finalValueColor = if (isSelected) selectedValueTextColor else valueTextColor
                    val ratioColorAnimatior = ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.white_four), finalValueColor).apply {
                        duration = 1250L
                        addUpdateListener(HorizontalBetButtonColorAnimator(this@HorizontalBetButton, 0))
                    }

                    // The background and the stroke start at the up or down colour and fade over 1
                    // s. The value text fades from white_four over 1.25 s, so the text settles
                    // after the box does.
                    val finalBackgroundColor = if (isSelected) selectedValueBackgroundColor else valueBackgroundColor
                    val backgroundColorAnimatior = ValueAnimator.ofObject(ArgbEvaluator(), color, finalBackgroundColor).apply {
                        duration = 1000L
                        addUpdateListener(HorizontalBetButtonColorAnimator(this@HorizontalBetButton, 1))
                    }
                    val finalStrokeColor = if (isSelected) selectedStrokeColor else strokeColor
                    val strokeColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), color, finalStrokeColor).apply {
                        duration = 1000L
                        addUpdateListener(HorizontalBetButtonColorAnimator(this@HorizontalBetButton, 2))
                    }

                    // All three animators start together; each hands its updates to a
                    // HorizontalBetButtonColorAnimator with a different index.
                    AnimatorSet().apply {
                        playTogether(strokeColorAnimator, ratioColorAnimatior, backgroundColorAnimatior)
                        start()
                    }
                }
            }

        }
    }


    /**
     * Renders any drawable into a new square bitmap of bet_button_icon_size pixels, scaling it to
     * fill the square; a bitmap is created on each call.
     */
    private fun Drawable.toBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(resources.getDimensionPixelOffset(R.dimen.bet_button_icon_size), resources.getDimensionPixelOffset(R.dimen.bet_button_icon_size), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    /**
     * Fills the button from an odds item. The selection is applied before the enabled state, so a
     * button that cannot be bet on ends up with the disabled colours even when it is selected.
     */
    fun bind(item: OddBoxItem, showRatio: Boolean) {
        ViewUtil.setVisible(this, true)
        val odd: OddResponse = item.odd
        betType = odd.boxType
        betName = Utility.orEmpty(odd.name)
        // Boxes other than OTHER_BOX show the formatted odds; OTHER_BOX shows the value as a
        // signed whole number, so 3.0 becomes "+3".
        betValue = if (odd.oddBoxType != OddBoxType.OTHER_BOX) Utility.formatOdd(odd.value) else "+${odd.value.toInt()}"
        // Only one of these three flags can be true, since each compares the same changeType with
        // a different constant.
        oddChange = odd.changeType == OddChangeType.VALUE_CHANGED.type
        oddChangeUp = odd.changeType == OddChangeType.UP.type
        oddChangeDown = odd.changeType == OddChangeType.DOWN.type
        handicapSideChanged = odd.handicapSideChanged
        playRatio = item.ratioText
        showPlayRatio = showRatio
        setMostPlayed(odd.mostPlayed)
        isSelected = item.selected
        isEnabled = item.isBettable
        // requestLayout is needed because the name and value widths feed into onMeasure.
        requestLayout()
    }

    fun setNameAndValue(name: String?, value: String?) {
        betName = Utility.orEmpty(name)
        betValue = Utility.orEmpty(value)
        requestLayout()
    }

    /**
     * Mode 1 outside the editor sizes the view from its content: name column plus value column
     * plus the end margin. Any other case uses the fixed button width.
     */
    private val defaultWidth: Int
        get() = when {
            alignmentMode != 1 -> resources.getDimension(R.dimen.horizontal_bet_button_width).toInt()
            !isInEditMode -> (nameWidth + valueWidth + marginEnd.toInt())
            else -> resources.getDimension(R.dimen.horizontal_bet_button_width).toInt()
        }

    private val defaultHeight get() = resources.getDimension(R.dimen.horizontal_bet_button_height)

    /**
     * Returns the wider of the name text and the minimum column, plus padding on both sides; for
     * example, text 40 wide with a minimum of 60 and padding 8 gives 76.
     */
    private val nameWidth: Int
        get() = when {
            betName.isNotEmpty() -> {
                val bounds = Rect()
                betNameTextPaint.getTextBounds(betName, 0, betName.length, bounds)
                if (bounds.width() > minValueWidth) bounds.width() + textPadding.toInt() * 2
                else minValueWidth + textPadding.toInt() * 2
            }
            else -> minValueWidth + textPadding.toInt() * 2
        }

    /**
     * Measuring a value wider than the column raises minValueWidth to that width, which also
     * widens the value box drawn later. The getter's result is minValueWidth plus two paddings.
     */
    private val valueWidth: Int
        get() {
            if (betValue.isNotEmpty()) {
                val bounds = Rect()
                betValueTextPaint.getTextBounds(betValue, 0, betValue.length, bounds)
                val width = bounds.width() + marginEnd
                if (bounds.width() > minValueWidth) {
                    minValueWidth = bounds.width()
                    (width + textPadding * 2)
                } else {
                    (minValueWidth + marginEnd + textPadding * 2)
                }
            }
            return minValueWidth + textPadding.toInt() * 2
        }


    /**
     * Dimensions are read from resources on every access rather than cached.
     */
    private val textPadding: Float get() = resources.getDimension(R.dimen.horizontal_bet_text_padding)
    private val marginEnd: Float get() = resources.getDimension(R.dimen.horizontal_bet_button_margin_end)
    private val marginTop: Float get() = resources.getDimension(R.dimen.horizontal_bet_button_margin_top)
    /**
     * Style type 0 uses the small bottom margin; any other style uses the regular one.
     */
    private val marginBottom: Float get() = if (betStyleType == 0) resources.getDimension(R.dimen.bet_button_small_margin_bottom) else resources.getDimension(R.dimen.bet_button_margin_bottom)

    /**
     * Every enabled change restyles the paints, so setting this after setSelected decides the
     * final colours.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setDisabledStyle(enabled)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setSelectedStyle(selected)
    }

    /**
     * Most-played ratios are drawn bold in black, and others regular in warm grey. An exception
     * from the font or colour lookup is caught and ignored, which keeps the previous paint.
     */
    fun setMostPlayed(value: Boolean) {
        mostPlayed = value
        try {
            playRatioTypeface = if (value) ResourcesCompat.getFont(context, R.font.ubuntu_bold) else ResourcesCompat.getFont(context, R.font.ubuntu_regular)
            playRatioColor = if (mostPlayed) ContextCompat.getColor(context, R.color.black) else ContextCompat.getColor(context, R.color.warm_grey)
            betPlayRatioTextPaint.typeface = playRatioTypeface
            betPlayRatioTextPaint.color = playRatioColor
            invalidate()
        } catch (e: Exception) {
        }
    }

    /**
     * Users who are not authenticated see the name and value text blurred with a 20-pixel radius;
     * authenticated users get the mask removed.
     */
    fun setTextPaint(isAuthenticateUser: Boolean) {
        if (!isAuthenticateUser) {
            betNameTextPaint.maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
            betValueTextPaint.maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
        } else {
            betNameTextPaint.maskFilter = null
            betValueTextPaint.maskFilter = null
        }
    }

    /**
     * Drawing order: name panel, value box, outlines, change icon, value, play ratio, name, then
     * the lock icon. The name step can return early, which skips the lock icon.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //Name background
        nameBounds = RectF(0f,
                marginTop,
                (viewWidth - marginEnd),
                (viewHeight - marginBottom))
        // The name panel spans from the left edge to viewWidth - marginEnd, between the top and
        // bottom margins.
        canvas.drawRoundRect(nameBounds, cornerRadius, cornerRadius, betNameBackgroundPaint)
        //Value Background
        valueBounds = RectF((viewWidth.toFloat() - (minValueWidth.toFloat() + 2f * textPadding + marginEnd)),
                marginTop,
                (viewWidth - marginEnd),
                (viewHeight - marginBottom))
        // The value box ends where the panel ends and is minValueWidth + 2·padding wide; with
        // viewWidth 200, minValueWidth 40, padding 8 and marginEnd 10, it spans x 134 to 190.
        canvas.drawRoundRect(valueBounds, cornerRadius, cornerRadius, betValueBackgroundPaint)

        // An unselected or disabled button outlines the value box in currentStrokeColor.
        // strokePaint is then set back to strokeColor, so the outer outline below is drawn in
        // strokeColor.
        if (isSelected.not() || isEnabled.not()) {
            strokePaint.color = currentStrokeColor
            canvas.drawRoundRect(valueBounds, cornerRadius, cornerRadius, strokePaint)
            strokePaint.color = strokeColor
        }

        canvas.drawRoundRect(RectF(0f,
                marginTop,
                viewWidth - marginEnd,
                viewHeight - marginBottom),
                cornerRadius,
                cornerRadius,
                strokePaint)
        // A handicap side change takes precedence over a value change; with neither set, no icon
        // is drawn.
        val iconResId: Int? = when {
            handicapSideChanged -> R.drawable.ic_handicap_replace
            oddChange -> R.drawable.ic_other_bets_change
            else -> null
        }

        // The icon sits near the right edge, two end margins in from viewWidth, and its top is
        // placed using iconOffset in style type 1.
        iconResId?.let {
            ContextCompat.getDrawable(context, iconResId)?.let { drawable ->
                canvas.drawBitmap(drawable.toBitmap(),
                        viewWidth - (marginEnd * 2),
                        if (betStyleType == 1) (viewHeight - (marginTop + iconOffset)) / 2 else (viewHeight - (marginTop * 2)) / 2,
                        betValueTextPaint)
            }
        }

        if (betValue.isNotEmpty()) {
            // Type 6 always shows an em dash in place of the odds, and only when betValue is
            // non-empty.
            if (betType == 6) {
                canvas.drawText("\u2014", valueBounds.centerX(), valueBounds.centerY() + valueBaseline, betValueTextPaint)
            } else if (betValue.isNotEmpty()) {
                canvas.drawText(betValue, valueBounds.centerX(), valueBounds.centerY() + valueBaseline, betValueTextPaint)
            }
        }


        // The play ratio appears only for types other than 6, in style type 1, when enabled by
        // showPlayRatio and non-empty. It is cut with an ellipsis to the width of the value
        // column.
        if (availablePlayRatio && betStyleType == 1 && showPlayRatio && playRatio.isNotEmpty()) {
            val playRatioPadding = minValueWidth.toFloat() + 2 * textPadding
            val formattedText = TextUtils.ellipsize(playRatio, betPlayRatioTextPaint, playRatioPadding, TextUtils.TruncateAt.END)
            // The ratio line is centred under the value box, half an iconOffset above the bottom
            // of the view.
            canvas.drawText(formattedText, 0, formattedText.length, valueBounds.centerX(), viewHeight - iconOffset * 0.5f + playRatioBaseline, betPlayRatioTextPaint)
        }

        if (betName.isNotEmpty()) {
            // The name area is what remains left of the value box; if the value column is wider
            // than the view, the name is not drawn.
            val width = (viewWidth.toFloat() - (minValueWidth.toFloat() + (2f * textPadding) + marginEnd))
            if (width < 0f) {
                return
            }
            val rect = RectF(0f, marginTop, width, viewHeight - marginBottom)

            val alignment = if (alignmentMode == 1) {
                Layout.Alignment.ALIGN_CENTER
            } else {
                Layout.Alignment.ALIGN_NORMAL
            }

            // This layout only counts the lines the name needs at the full area width; the layout
            // that is drawn comes later.
            val staticLayout = StaticLayout(betName, betNameTextPaint, rect.width().toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true)
            // Wrapped names and left-aligned mode take the multi-line path. The name is cut to
            // about two lines' width, laid out inside the padding and centred vertically in the
            // name panel.
            if (staticLayout.lineCount > 1 || alignment == Layout.Alignment.ALIGN_NORMAL) {
                val name = TextUtils.ellipsize(betName, betNameTextPaint, (rect.width() - textPadding * 2) * 2f, TextUtils.TruncateAt.END)

                if ((rect.width() - textPadding * 2).toInt() < 0) {
                    return
                }

                val didactionLayout = StaticLayout(name, betNameTextPaint, (rect.width() - textPadding * 2).toInt(), alignment, 1.0f, 0.0f, true)
                // The canvas is translated, so the layout draws at its own origin.
                canvas.translate(textPadding, nameBounds.centerY() - (didactionLayout.height) / 2.0f)
                didactionLayout.draw(canvas)
            } else {
                // The name paint aligns text to the left, so half the measured width is subtracted
                // to centre the name in its area; for example, centre 67 and width 50 give x 42.
                val centerX = rect.centerX() - betNameTextPaint.measureText(betName) / 2
                canvas.drawText(betName, centerX, rect.centerY() + nameBaseline, betNameTextPaint)
            }
        }

        // The lock icon covers any disabled button except type 4; style type 1 pins it to the top
        // left, with a negative x that lets it overhang the edge.
        if (isEnabled.not() && betType != 4) {
            ContextCompat.getDrawable(context, R.drawable.ic_bet_lock)?.let {
                canvas.drawBitmap(it.toBitmap(), if (betStyleType == 1) -marginEnd / 2 else marginEnd / 3,
                        if (betStyleType == 1) 0f else (viewHeight - (marginTop * 2)) / 2,
                        lockIconPaint)
            }
        }
    }


    /**
     * EXACTLY uses the parent's size, AT_MOST caps the desired size, and UNSPECIFIED uses the
     * desired size; for example, desired 200 under AT_MOST 150 gives 150.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = defaultWidth
        val desiredHeight = defaultHeight.toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val width: Int = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val height: Int = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }


        setMeasuredDimension(width, height)
    }

    /**
     * Stores the measured size that onDraw uses for every coordinate.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }
}
