/*
 * Draws one odds box as a custom View: a value row (alone or split with a handicap box), a name
 * band below it, an outline, optional play-ratio text and optional icon bitmaps. The constructor
 * reads XML attributes once into colors, sizes and typefaces and builds the paints from them.
 * setSelected and setEnabled later recolor those same paints, and bind fills the texts, flags and
 * states from an OddBoxItem. onMeasure picks a size, onSizeChanged caches it, and onDraw lays
 * everything out from that cached size, with betType choosing the geometry. animateValueChange
 * also writes the value paints on every frame, so whichever caller writes last decides the colors
 * drawn.
 */
package com.ixrora.widget.odds

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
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
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.setVisibleOrInvisible

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class BetButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.style.BetButton
) : View(context, attrs, defStyleAttr), BetButtonNotifyListener {

    /**
     * Only stored here; the visible effect of the flag is the font and color that setMostPlayed
     * copies into playRatioTextPaint.
     */
    private var mostPlayed: Boolean = false

    /**
     * Writes the chosen typeface and color straight into playRatioTextPaint, because onDraw reads
     * only the paint. Without that copy, the new style would not appear until the paint was
     * rebuilt.
     */
    fun setMostPlayed(value: Boolean) {
        mostPlayed = value
        this.playRatioTypeface = if (value)
            ResourcesCompat.getFont(context, R.font.ubuntu_bold)
        else
            ResourcesCompat.getFont(context, R.font.ubuntu_regular)

        this.playRatioTextColor = if (mostPlayed)
            ContextCompat.getColor(context, R.color.black)
        else
            ContextCompat.getColor(context, R.color.warm_grey)

        this.playRatioTextPaint.run {
            this.typeface = playRatioTypeface
            color = playRatioTextColor
        }

        invalidate()
    }

    /**
     * Disabled colors are fixed resource colors rather than XML attributes; only setDisabledStyle
     * applies them.
     */
    private val disabledStrokeColor = ContextCompat.getColor(context, R.color.bluey_grey)
    private val disabledValueBackgroundColor = ContextCompat.getColor(context, R.color.disabled_odd_box_color)
    private val disabledNameBackgroundColor = ContextCompat.getColor(context, R.color.brownish_grey)

    private val disabledValueTextColor = ContextCompat.getColor(context, R.color.steel)
    private val disabledNameTextColor = ContextCompat.getColor(context, R.color.white_four)

    /**
     * The selected palette is applied by setSelectedStyle. selectedValueBackgroundColor is also
     * where the value flash ends when the button is selected.
     */
    private val selectedStrokeColor = ContextCompat.getColor(context, R.color.golden_rod)
    private val selectedValueBackgroundColor = ContextCompat.getColor(context, R.color.golden_rod)
    private val selectedNameBackgroundColor = ContextCompat.getColor(context, R.color.white_four)

    private val selectedValueTextColor = ContextCompat.getColor(context, R.color.dark)
    private val selectedNameTextColor = ContextCompat.getColor(context, R.color.dark)

    /**
     * Chooses geometry in onDraw. Types 2 and 3 split the value row, 4 shifts the boxes right by
     * marginEnd and allows play ratio, and 6 draws a dash instead of the value and changes alpha.
     * 1 is the default when the attribute is absent.
     */
    var betType: Int = 1

    var betName: String = String.emptyString()
    var betValue: String = String.emptyString()
    var playRatio: String = String.emptyString()

    /**
     * These bounds are rebuilt on every onDraw. valueBounds is written by drawValueBox and then
     * read later in the same onDraw to center the value text, so the box must be drawn before the
     * text.
     */
    private var valueBounds: RectF = RectF()
    private var handicapBounds: RectF = RectF()
    private var nameBounds: RectF = RectF()
    private var buttonBounds: RectF = RectF()

    /**
     * These are the default size for onMeasure. They are used as is when the spec is UNSPECIFIED
     * and act as a cap under AT_MOST.
     */
    private var buttonHeight: Int
    private var buttonWidth: Int

    var oddChange: Boolean = false
    var oddChangeDown: Boolean = false
    var oddChangeUp: Boolean = false

    /**
     * The rows stack downward from marginTop: the value row spans marginTop to
     * marginTop+valueHeight, and the name band takes the next nameHeight pixels.
     */
    private var valueHeight: Int
    private var nameHeight: Int

    /**
     * The default radius of 0 gives square corners on every rounded path and on the outline.
     */
    private var cornerRadius: Float = 0.toFloat()
    private var strokeWidth: Float = 0.toFloat()
    private var strokeColor: Int = 0

    private var valueTextSize: Float = 0.toFloat()
    private var valueTextColor: Int = 0
    private var valueBackgroundColor: Int = 0
    /**
     * setSelectedStyle and setDisabledStyle never touch the handicap background, so it keeps its
     * XML color in every state.
     */
    private var handicapBackgroundColor: Int = 0

    private var nameTextSize: Float = 0.toFloat()
    private var nameTextColor: Int = 0
    private var nameBackgroundColor: Int = 0

    private var playRatioTextSize: Float = 0.toFloat()
    private var playRatioTextColor: Int = 0

    private var nameTypeface: Typeface? = null
    private var playRatioTypeface: Typeface? = null
    private var valueTypeface: Typeface? = null

    private lateinit var strokePaint: Paint
    /**
     * valueBackgroundPaint and valueTextPaint are public and are also recolored by the animators
     * in animateValueChange.
     */
    lateinit var valueBackgroundPaint: Paint
    private lateinit var handicapBackgroundPaint: Paint
    private lateinit var nameBackgroundPaint: Paint
    lateinit var valueTextPaint: TextPaint
    private lateinit var nameTextPaint: TextPaint
    private lateinit var playRatioTextPaint: TextPaint

    /**
     * The offset moves a baseline so the glyphs sit centered on a given y. For example, ascent -12
     * and descent 3 give -(-12+3)*0.5 = 4.5, so text is drawn at centerY+4.5. It is computed once
     * in init for that paint's size and typeface.
     */
    private var valueTextBaselineOffset: Float = 0.toFloat()
    private var nameTextBaselineOffset: Float = 0.toFloat()

    /**
     * Set from onSizeChanged; onDraw reads only these cached values.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Each margin getter reads the resource again on every access, and onDraw reads them many
     * times per frame.
     */
    private val marginTop: Float
        get() = resources.getDimension(R.dimen.bet_button_margin_top)

    private val marginEnd: Float
        get() = resources.getDimension(R.dimen.bet_button_margin_end)

    private val marginBottom: Float
        get() = resources.getDimension(R.dimen.bet_button_margin_bottom)

    private val betPlayRatioHeight: Float
        get() = resources.getDimension(R.dimen.bet_play_ratio_height)

    /**
     * Play ratio can appear only for betType 1 or 4, and then only if showPlayRatio is true and
     * the text is non-empty.
     */
    private val availablePlayRatio: Boolean
        get() = listOf(1, 4).contains(betType)

    var handicapSideChanged: Boolean = false

    /**
     * Assigning this requests a redraw, including the assignment made during init.
     */
    var showPlayRatio: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The order matters: attributes are read, the array is recycled, and only then are the paints
     * built, because each paint copies the field values read above.
     */
    init {
        // These values are overwritten below by attribute reads whose defaults are the same
        // dimensions.
        this.buttonHeight = resources.getDimensionPixelSize(R.dimen.bet_button_height)
        this.buttonWidth = resources.getDimensionPixelOffset(R.dimen.bet_button_width)

        // The numeric arguments below are positions in the BetButton styleable array. Each
        // getX(index, default) returns its default when the attribute is not set.
        val array = context.obtainStyledAttributes(attrs, com.ixrora.R.styleable.BetButton)
        this.betType = array.getInt(2, 1)
        this.betName = array.getString(7) ?: String.emptyString()
        this.betValue = array.getString(22) ?: String.emptyString()
        this.playRatio = array.getString(15) ?: String.emptyString()

        this.showPlayRatio = array.getBoolean(18, false)

        this.oddChange = array.getBoolean(12, false)
        this.oddChangeDown = array.getBoolean(13, false)
        this.oddChangeUp = array.getBoolean(14, false)

        // getDimension returns float pixels and toInt truncates, so 47.6 becomes 47.
        this.buttonWidth =
            array.getDimension(
                1,
                array.resources.getDimensionPixelOffset(R.dimen.bet_button_width).toFloat()
            ).toInt()
        this.buttonHeight =
            array.getDimension(
                0,
                array.resources.getDimensionPixelOffset(R.dimen.bet_button_height).toFloat()
            ).toInt()
        this.valueHeight =
            array.getDimension(
                24,
                array.resources.getDimensionPixelOffset(R.dimen.bet_button_value_height).toFloat()
            ).toInt()
        this.nameHeight =
            array.getDimension(
                9,
                array.resources.getDimensionPixelOffset(R.dimen.bet_button_name_height).toFloat()
            ).toInt()

        // The defaults passed to getDimension here are in pixels, because that is the unit
        // getDimension returns.
        this.cornerRadius = array.getDimension(20, 0.toFloat())
        this.strokeWidth = array.getDimension(21, 2.toFloat())
        this.strokeColor =
            array.getColor(19, ContextCompat.getColor(context, R.color.brownish_grey))

        this.valueTextSize =
            array.getDimension(26, 15.toFloat())
        this.valueTextColor =
            array.getColor(
                25,
                ContextCompat.getColor(context, R.color.dark_blue_grey)
            )
        this.valueBackgroundColor =
            array.getColor(
                23,
                ContextCompat.getColor(context, R.color.white_four)
            )
        this.handicapBackgroundColor =
            array.getColor(
                6,
                ContextCompat.getColor(context, R.color.white_four)
            )

        this.nameTextSize = array.getDimension(11, 10.toFloat())
        this.nameTextColor =
            array.getColor(10, ContextCompat.getColor(context, R.color.white_four))

        this.nameBackgroundColor =
            array.getColor(
                8,
                ContextCompat.getColor(context, R.color.brownish_grey_alpha_90)
            )

        this.playRatioTextSize = array.getDimension(17, 13.toFloat())
        this.playRatioTextColor =
            array.getColor(16, ContextCompat.getColor(context, R.color.warm_grey))

        // In layout preview the typefaces stay null, so the paints fall back to the default
        // typeface. Font attributes are honored only from API 26, since TypedArray.getFont needs
        // it; older devices get the bundled Ubuntu fonts.
        if (!isInEditMode) {
            this.nameTypeface = if (array.hasValue(3) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                array.getFont(3)
            else
                ResourcesCompat.getFont(context, R.font.ubuntu_medium)
            this.playRatioTypeface = if (array.hasValue(4) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                array.getFont(4)
            else
                ResourcesCompat.getFont(context, R.font.ubuntu_regular)
            this.valueTypeface = if (array.hasValue(5) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                array.getFont(5)
            else
                ResourcesCompat.getFont(context, R.font.ubuntu_bold)
        }

        // The array must not be read after recycle, so every attribute read happens above this
        // line.
        array.recycle()

        // A STROKE paint centers its line on the path edge, so half of strokeWidth falls outside
        // the rectangle it outlines.
        this.strokePaint = Paint()
        this.strokePaint.run {
            color = strokeColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = this@BetButton.strokeWidth
        }

        // FILL_AND_STROKE with the same stroke width makes each fill reach half a stroke past its
        // path, closing the gap under the outline.
        this.valueBackgroundPaint = Paint()
        this.valueBackgroundPaint.run {
            color = valueBackgroundColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = this@BetButton.strokeWidth
            isAntiAlias = true
        }

        this.handicapBackgroundPaint = Paint()
        this.handicapBackgroundPaint.run {
            color = handicapBackgroundColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = this@BetButton.strokeWidth
            isAntiAlias = true
        }

        this.nameBackgroundPaint = Paint()
        this.nameBackgroundPaint.run {
            color = nameBackgroundColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = this@BetButton.strokeWidth
            isAntiAlias = true
        }

        this.valueTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        this.valueTextPaint.run {
            textSize = this@BetButton.valueTextSize
            textAlign = Paint.Align.CENTER
            color = valueTextColor
            typeface = valueTypeface
            valueTextBaselineOffset = -(ascent() + descent()) * 0.5f
        }

        this.nameTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        this.nameTextPaint.run {
            textSize = nameTextSize
            textAlign = Paint.Align.CENTER
            color = nameTextColor
            typeface = nameTypeface
            nameTextBaselineOffset = -(ascent() + descent()) * 0.5f
        }

        // No baseline offset is computed for this paint; onDraw positions play-ratio text using
        // nameTextBaselineOffset.
        this.playRatioTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        this.playRatioTextPaint.run {
            textSize = playRatioTextSize
            textAlign = Paint.Align.CENTER
            color = playRatioTextColor
            typeface = playRatioTypeface
        }
    }

    /**
     * When disabled, this recolors the paints and resets the stroke to its base width, undoing the
     * doubled selected width. When enabled, it hands over to setSelectedStyle with the current
     * isSelected, which restores either the selected or the normal palette.
     */
    private fun setDisabledStyle(enabled: Boolean) {
        if (!enabled) {
            this.strokePaint.color = disabledStrokeColor
            this.strokePaint.strokeWidth = strokeWidth
            this.valueTextPaint.color = disabledValueTextColor
            this.valueBackgroundPaint.color = disabledValueBackgroundColor
            this.nameTextPaint.color = disabledNameTextColor
            this.nameBackgroundPaint.color = disabledNameBackgroundColor

            invalidate()
        } else {
            this.setSelectedStyle(this.isSelected)
        }
    }

    /**
     * Selection doubles the outline, so a base width of 2 px becomes 4 px. Not selected restores
     * the XML colors. This runs even while disabled and then replaces the disabled colors.
     */
    private fun setSelectedStyle(selected: Boolean) {
        if (selected) {
            this.strokePaint.color = selectedStrokeColor
            this.strokePaint.strokeWidth = 2 * strokeWidth
            this.valueTextPaint.color = selectedValueTextColor
            this.valueBackgroundPaint.color = selectedValueBackgroundColor
            this.nameTextPaint.color = selectedNameTextColor
            this.nameBackgroundPaint.color = selectedNameBackgroundColor
        } else {
            this.strokePaint.color = strokeColor
            this.strokePaint.strokeWidth = strokeWidth
            this.valueTextPaint.color = valueTextColor
            this.valueBackgroundPaint.color = valueBackgroundColor
            this.nameTextPaint.color = nameTextColor
            this.nameBackgroundPaint.color = nameBackgroundColor
        }

        invalidate()
    }

    /**
     * super runs first so that isSelected is already updated before anything reads it.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setSelectedStyle(selected)
    }

    /**
     * This recolors through setDisabledStyle after super has updated isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setDisabledStyle(enabled)
    }

    /**
     * Compares the parsed new value with the parsed old one. A rise flashes green, a fall flashes
     * red, and an equal value returns without changing anything, not even betValue. When the
     * button is disabled, the text is replaced but nothing is animated or invalidated here.
     */
    override fun animateValueChange(payload: Payload) {
        val color = when {
            payload.nValueOrEmpty.parseDoubleOrZero() > payload.oValueOrEmpty.parseDoubleOrZero() -> ContextCompat.getColor(
                context,
                R.color.medium_green
            )
            payload.nValueOrEmpty.parseDoubleOrZero() == payload.oValueOrEmpty.parseDoubleOrZero() -> null
            else -> ContextCompat.getColor(context, R.color.red_medium)
        }
        if (color != null) {
            this.betValue = payload.nValueOrEmpty

            if (isEnabled) {
                // The text fades from the flash color white_four to valueTextColor over 1250 ms,
                // and each frame invalidates. It always ends on the unselected text color.
                val defaultStateTextAnimation = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    ContextCompat.getColor(context, R.color.white_four),
                    this.valueTextColor
                ).apply {
                    duration = 1250
                    addUpdateListener {
                        valueTextPaint.color = it.animatedValue as Int
                        invalidate()
                    }
                }

                // The background fades from the rise or fall color back to the resting background,
                // choosing the selected or the normal one by isSelected at the moment the
                // animation starts.
                val defaultStateBackgroundAnimation = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    color,
                    if (isSelected) {
                        this.selectedValueBackgroundColor
                    } else {
                        this.valueBackgroundColor
                    }
                ).apply {
                    duration = 1250
                    addUpdateListener {
                        valueBackgroundPaint.color = it.animatedValue as Int
                        invalidate()
                    }
                }

                // Both animators run in parallel. The set is not kept, so an earlier animation is
                // never cancelled; if two run at once, their frames write the same paints in turn.
                AnimatorSet().apply {
                    playTogether(defaultStateTextAnimation, defaultStateBackgroundAnimation)
                }.start()
            }
        }
    }

    /**
     * radii holds (x,y) pairs for the top-left, top-right, bottom-right and bottom-left corners,
     * so by default only the top two corners are rounded. Type 3 squares the top-left corner and
     * type 2 the top-right, where the value box meets the handicap box.
     */
    private fun drawValueBox(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        if (4 == betType) {
            this.valueBounds = RectF(left + marginEnd, top, right + marginEnd, bottom)
        } else {
            this.valueBounds = RectF(left, top, right, bottom)
        }
        val path = Path()
        val radii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            0f,
            0f,
            0f,
            0f
        )
        when (betType) {
            3 -> {
                radii[0] = 0f
                radii[1] = 0f
            }
            2 -> {
                radii[2] = 0f
                radii[3] = 0f
            }
        }
        path.addRoundRect(this.valueBounds, radii, Path.Direction.CW)
        canvas.drawPath(path, this.valueBackgroundPaint)
    }

    /**
     * Handicap radii mirror drawValueBox: only the outer top corner is rounded, and only for type
     * 2 or 3. The dash is drawn with nameTextPaint, centered in the box.
     */
    private fun drawHandicapBox(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        this.handicapBounds = RectF(left, top, right, bottom)
        val path = Path()
        val radii = floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            0f,
            0f,
            0f,
            0f
        )
        when (betType) {
            3 -> {
                radii[0] = cornerRadius
                radii[1] = cornerRadius
            }
            2 -> {
                radii[2] = cornerRadius
                radii[3] = cornerRadius
            }
        }
        path.addRoundRect(this.handicapBounds, radii, Path.Direction.CW)
        canvas.drawPath(path, this.handicapBackgroundPaint)

        canvas.drawText(
            "—",
            this.handicapBounds.centerX(),
            this.handicapBounds.centerY() + nameTextBaselineOffset,
            nameTextPaint
        )
    }

    /**
     * Rasterizes the drawable into a new square ARGB_8888 bitmap of the icon size. A new bitmap is
     * allocated on every call, which means on every onDraw that shows an icon.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            resources.getDimensionPixelOffset(R.dimen.bet_button_icon_size),
            resources.getDimensionPixelOffset(R.dimen.bet_button_icon_size),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Draw order is fills first (value or handicap, then name), then texts, then the outline on
     * top, then play ratio and icons.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // For example, width 100, marginEnd 10 and strokeWidth 2 give right = 88. For types 2 and
        // 3 the split falls at x = (100-10)/2 = 45.
        val left = strokeWidth
        val top = marginTop + strokeWidth
        val right = (this.width - marginEnd) - strokeWidth

        // Types 2 and 3 split the value row between the odd value and a handicap box
        when (betType) {
            2 -> {
                drawValueBox(canvas, left, top, (this.width - marginEnd) / 2, valueHeight + marginTop)
                drawHandicapBox(canvas, (this.width - marginEnd) / 2, top, right, valueHeight + marginTop)
            }
            3 -> {
                drawHandicapBox(canvas, left, top, (this.width - marginEnd) / 2, valueHeight + marginTop)
                drawValueBox(canvas, (this.width - marginEnd) / 2, top, right, valueHeight + marginTop)
            }
            else -> drawValueBox(canvas, left, top, right, valueHeight + marginTop)
        }

        // The name band starts where the value row ends and rounds only its bottom corners, so
        // together the two rows form one rounded shape.
        val nameTop = valueHeight + marginTop
        val nameBottom = valueHeight + marginTop + nameHeight

        if (4 == betType) {
            this.nameBounds = RectF(left + marginEnd, nameTop, right + marginEnd, nameBottom)
        } else {
            this.nameBounds = RectF(left, nameTop, right, nameBottom)
        }
        val path = Path()
        val radii = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        path.addRoundRect(this.nameBounds, radii, Path.Direction.CW)
        canvas.drawPath(path, this.nameBackgroundPaint)

        // Type 6 always shows a dash, whatever betValue holds.
        if (6 == betType) {
            canvas.drawText(
                "-",
                this.valueBounds.centerX(),
                this.valueBounds.centerY() + this.valueTextBaselineOffset,
                this.valueTextPaint
            )
        } else {
            if (this.betValue.isNotEmpty()) {
                canvas.drawText(
                    betValue,
                    this.valueBounds.centerX(),
                    this.valueBounds.centerY() + this.valueTextBaselineOffset,
                    this.valueTextPaint
                )
            }
        }

        if (this.betName.isNotEmpty()) {
            // ellipsize trims with an ending ellipsis to fit within the width given by right and
            // returns a CharSequence, which is why the ranged drawText overload is used.
            val ellipName =
                TextUtils.ellipsize(betName, this.nameTextPaint, right, TextUtils.TruncateAt.END)

            canvas.drawText(
                ellipName,
                0,
                ellipName.length,
                this.nameBounds.centerX(),
                this.nameBounds.centerY() + this.nameTextBaselineOffset,
                this.nameTextPaint
            )
        }

        // The outline runs from marginTop to height-marginBottom. For type 4 it starts at
        // marginEnd and reaches the full width; for the others it starts at 0 and stops marginEnd
        // short of the right edge.
        if (4 == betType) {
            buttonBounds = RectF(marginEnd, marginTop, width.toFloat(), height - marginBottom)
        } else {
            buttonBounds = RectF(0f, marginTop, width - marginEnd, height - marginBottom)
        }

        canvas.drawRoundRect(
            buttonBounds,
            cornerRadius,
            cornerRadius,
            strokePaint
        )

        // The play-ratio baseline is half of betPlayRatioHeight above the bottom edge, adjusted by
        // the name paint's offset, and centered on the outline.
        if (availablePlayRatio && showPlayRatio && playRatio.isNotEmpty()) {
            val ellipPlayRatio =
                TextUtils.ellipsize(playRatio, this.playRatioTextPaint, width.toFloat(), TextUtils.TruncateAt.END)

            canvas.drawText(
                ellipPlayRatio,
                0,
                ellipPlayRatio.length,
                buttonBounds.centerX(),
                height - (betPlayRatioHeight * 0.5f) + nameTextBaselineOffset,
                playRatioTextPaint
            )
        }

        // The handicap icon sits at x 0 for type 4 and otherwise at width-2*marginEnd. Its y is
        // half of valueHeight+nameHeight.
        if (handicapSideChanged) {
            ContextCompat.getDrawable(context, R.drawable.ic_handicap_replace)?.let {
                val convertBitmap = drawableToBitmap(it)
                val left = if (betType == 4) 0f else width - 2 * marginEnd
                val top = (valueHeight + nameHeight) / 2f
                canvas.drawBitmap(convertBitmap, left, top, strokePaint)
            }
        }

        // The lock icon is drawn when the button is disabled and betType is not 4. Type 6 is fully
        // opaque while disabled and drops to 0.45 alpha while enabled.
        if (!isEnabled && 4 != betType) {
            if (6 == betType) {
                alpha = 1.0f
            }
            ContextCompat.getDrawable(context, R.drawable.ic_bet_lock)?.let {
                val convertBitmap = drawableToBitmap(it)
                canvas.drawBitmap(convertBitmap, marginEnd / 3f, (valueHeight + nameHeight) / 2f, strokePaint)
            }
        } else {
            if (6 == betType) {
                alpha = 0.45f
            }
        }
    }

    /**
     * EXACTLY takes the spec size, AT_MOST caps the default (default 80 with AT_MOST 60 gives 60),
     * and UNSPECIFIED keeps the default.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureWidth = this.buttonWidth
        var measureHeight = this.buttonHeight

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        when (widthMode) {
            MeasureSpec.EXACTLY -> measureWidth = widthSize
            MeasureSpec.AT_MOST -> measureWidth = Math.min(measureWidth, widthSize)
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        when (heightMode) {
            MeasureSpec.EXACTLY -> measureHeight = heightSize
            MeasureSpec.AT_MOST -> measureHeight = Math.min(measureHeight, heightSize)
        }
        setMeasuredDimension(measureWidth, measureHeight)
    }

    /**
     * This caches the measured size into the fields that onDraw reads.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.width = measuredWidth
        this.height = measuredHeight
    }

    /**
     * betType is set before the value is formatted so that onDraw sees a matching pair. isSelected
     * is set before isEnabled because setSelected recolors the paints unconditionally; this order
     * lets the disabled colors win.
     */
    fun bind(oddBoxItem: OddBoxItem, showRatio: Boolean) {
        setVisibleOrInvisible(true)
        val odd = oddBoxItem.odd

        this.betType = odd.oddBoxType.type
        this.betName = odd.name.orEmpty()
        this.betValue = when (odd.oddBoxType) {
            // toInt truncates, so a value of 3.7 is shown as "+3".
            OddBoxType.OTHER_BOX -> "+${odd.value.toInt()}"
            OddBoxType.LIMIT,
            OddBoxType.HANDICAP_AWAY,
            OddBoxType.HANDICAP_HOME,
            OddBoxType.HANDICAP_FULL -> {
                // DecimalFormat with a comma decimal separator turns -1.5 into "-1,5", and
                // trailing zeros are dropped, so 2.0 becomes "2".
                val df = DecimalFormat()
                val symbols = DecimalFormatSymbols()
                symbols.decimalSeparator = ','
                df.decimalFormatSymbols = symbols
                df.format(odd.value)
            }
            else -> odd.value.formatTwoDecimals()
        }

        // Each flag compares changeType with the type of one OddChangeType entry, so at most one
        // of the three is true.
        this.oddChange = odd.changeType == OddChangeType.VALUE_CHANGED.type
        this.oddChangeUp = odd.changeType == OddChangeType.UP.type
        this.oddChangeDown = odd.changeType == OddChangeType.DOWN.type

        this.handicapSideChanged = odd.handicapSideChanged

        this.playRatio = oddBoxItem.ratioText
        this.showPlayRatio = showRatio

        setMostPlayed(odd.mostPlayed)

        this.isSelected = oddBoxItem.selected

        this.isEnabled = oddBoxItem.isBettable
        invalidate()
    }

    companion object {
        const val NO_VALUE = 0
    }
}
