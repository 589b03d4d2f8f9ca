/*
 * Sets a view's visibility, text, colours, drawables, margins, padding and rotation, mostly
 * through extension functions that take resource ids. The visibility helpers accept a null view
 * and do nothing with it. The ViewUtil object at the end offers the same work with the view as the
 * first parameter; most of its members forward to the extensions, so a change to an extension
 * reaches both kinds of caller. All rotations share one 200 ms duration.
 */
package com.ixrora.util.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.widget.recyclerview.WidgetItemDecoration

// View helpers: the extension functions, and the ViewUtil object that the Java-style callers use with the view first.

private const val ARROW_ANIMATION_DURATION = 200L
private const val TRUNCATED_TEXT_LENGTH = 15

/**
 * GONE also takes the view out of layout, while the next helper's INVISIBLE keeps its space. A
 * null view is skipped.
 */
fun View?.setVisibleOrGone(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View?.setVisibleOrInvisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * With no argument it shows the view; false hides it as GONE.
 */
fun View?.setVisible(visible: Boolean = true) = setVisibleOrGone(visible)

fun View?.setGone() = setVisibleOrGone(false)

fun View?.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

fun View?.visibleOrInvisible(visible: Boolean) = setVisibleOrInvisible(visible)

/**
 * Takes the inverse flag: true hides the view but keeps its space.
 */
fun View?.invisibleOrVisible(invisible: Boolean) = setVisibleOrInvisible(!invisible)

fun View?.visible() = setVisibleOrGone(true)

fun View?.gone() = setVisibleOrGone(false)

fun View?.show() = setVisibleOrGone(true)

fun View?.makeVisible() = setVisibleOrGone(true)

/**
 * Only VISIBLE counts, and only the view's own flag is read: a visible child of a hidden parent
 * still reads true.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * The setter's default JVM name, setVisibleOrGone(View, boolean), would clash with the extension
 * function above, so both accessors get their own JvmName for Java callers.
 */
var View.isVisibleOrGone: Boolean
    @JvmName("isShownOrGone") get() = visibility == View.VISIBLE
    @JvmName("showOrGone") set(value) = setVisibleOrGone(value)

/**
 * Same renaming, for the same clash with setVisibleOrInvisible; INVISIBLE and GONE both read
 * false.
 */
var View.isVisibleOrInvisible: Boolean
    @JvmName("isShownOrInvisible") get() = visibility == View.VISIBLE
    @JvmName("showOrInvisible") set(value) = setVisibleOrInvisible(value)

// 0 is no colour: the selection sheets' items (Item.textPadding) leave it 0 unless they set one
fun TextView.setTextColorRes(@ColorRes colorRes: Int) { if (colorRes != 0) setTextColor(ContextCompat.getColor(context, colorRes)) }

fun TextView.setTextColorResource(@ColorRes colorRes: Int) = setTextColorRes(colorRes)

/**
 * An Int argument picks TextView's resource overload, so the string is looked up rather than the
 * number shown.
 */
fun TextView.setTextRes(@StringRes textRes: Int) = setText(textRes)

/**
 * getDimension already converts the resource's dp or sp to pixels, so the size is set in PX to
 * avoid scaling it twice.
 */
fun TextView.setTextSizeRes(@DimenRes sizeRes: Int) =
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))

fun TextView.setTextAppearanceRes(@StyleRes styleRes: Int) = TextViewCompat.setTextAppearance(this, styleRes)

fun TextView.setTextStyle(@StyleRes styleRes: Int) = setTextAppearanceRes(styleRes)

fun TextView.setFontRes(@FontRes fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}

fun TextView.setHintText(hintText: CharSequence?) {
    hint = hintText
}

/** Shows the text if there is one, else the text of [textRes] if it is given. */
fun TextView.bindText(text: CharSequence? = null, @StringRes textRes: Int? = null) {
    // A non-null text wins even when empty, clearing the view; with both null the view keeps its
    // current text.
    when {
        text != null -> this.text = text
        textRes != null -> setText(textRes)
    }
}

fun TextView.setStartDrawable(drawable: Drawable?) {
    // Relative order is start, top, end, bottom: the other three are read and put back so only the
    // start one changes, and in RTL layouts start is the right side.
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
}

fun TextView.setEndDrawable(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
}

fun TextView.startDrawable(@DrawableRes drawableRes: Int) = setStartDrawable(ContextCompat.getDrawable(context, drawableRes))

/** The text with the drawables after it, [padding] pixels apart; a tap on it runs [onClick]. */
fun TextView.setTextWithDrawables(text: String, drawables: Array<Drawable?>, onClick: () -> Unit, padding: Int) {
    this.text = text
    setEndDrawable(drawables.firstOrNull { it != null })
    compoundDrawablePadding = padding
    // The listener is on the whole view, so a tap anywhere on the text, not only on the drawable,
    // calls onClick.
    setOnClickListener { onClick() }
}

fun View.setBackgroundDrawableRes(@DrawableRes drawableRes: Int) = setBackgroundResource(drawableRes)

/**
 * Here too 0 is skipped and the background stays as it was.
 */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) { if (colorRes != 0) setBackgroundColor(ContextCompat.getColor(context, colorRes)) }

/**
 * Tints whatever background the view already has; there is no 0 check, so colorRes must name a
 * real colour.
 */
fun View.setBackgroundTint(@ColorRes colorRes: Int) =
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))

/** Puts [drawableRes] as the background, tinted with [color] (a colour string such as "#12ab34"; an empty or bad one leaves it untinted). */
fun View.setBackgroundTint(color: String, @DrawableRes drawableRes: Int?) {
    // mutate() gives this view its own drawable state, so the tint does not spread to other views
    // using the same resource.
    val drawable = drawableRes?.let { ContextCompat.getDrawable(context, it)?.mutate() }
    // parseColor accepts a hash with six or eight hex digits, or a colour name; anything else
    // throws, and runCatching turns that into null.
    runCatching { Color.parseColor(color) }.getOrNull()?.let { tint -> drawable?.let { DrawableCompat.setTint(it, tint) } }
    // Assigned even when null, so a null drawableRes clears the background.
    background = drawable
}

fun ImageView.setTintRes(@ColorRes colorRes: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/** Sets the image, tinted with [tintRes] when it is not 0. */
fun ImageView.setImageResWithTint(@DrawableRes imageRes: Int, @ColorRes tintRes: Int?) {
    setImageResource(imageRes)
    // A null or 0 tint sets the list to null, which also clears a tint left by an earlier call on
    // the same view.
    imageTintList = tintRes?.takeIf { it != 0 }?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
}

fun ImageView.setImageWithTint(@DrawableRes imageRes: Int, @ColorRes tintRes: Int?) = setImageResWithTint(imageRes, tintRes)

fun ImageView.setIconResource(@DrawableRes imageRes: Int) = setImageResource(imageRes)

/** Loads the image at [url] into [imageView] with Glide, when both are there. */
fun loadImage(imageView: ImageView?, url: String) {
    // An empty url returns early, so the view keeps the image it already shows; Glide.with(view)
    // ties the request's lifetime to the view's fragment or activity.
    if (imageView == null || url.isEmpty()) return
    com.bumptech.glide.Glide.with(imageView).load(url).into(imageView)
}

/**
 * Null when the layout params carry no margins; the margin setters below then do nothing.
 */
private fun View.marginParams() = layoutParams as? ViewGroup.MarginLayoutParams

fun View.setMarginStartRes(@DimenRes marginRes: Int) {
    // Assigning layoutParams back calls requestLayout, so the new margin is laid out.
    marginParams()?.let { it.marginStart = resources.getDimensionPixelSize(marginRes); layoutParams = it }
}

fun View.setMarginEndRes(@DimenRes marginRes: Int) {
    marginParams()?.let { it.marginEnd = resources.getDimensionPixelSize(marginRes); layoutParams = it }
}

fun View.setTopMarginRes(@DimenRes marginRes: Int) {
    marginParams()?.let { it.topMargin = resources.getDimensionPixelSize(marginRes); layoutParams = it }
}

/**
 * Top and bottom stay as they are; both sides take the same value, so left and right versus start
 * and end makes no difference.
 */
fun View.setHorizontalPadding(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)

fun View.setVerticalPadding(padding: Int) = setPadding(paddingLeft, padding, paddingRight, padding)

fun View.getDimenPixelSize(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * attachToRoot false: the parent only supplies layout params for the inflated root, and the caller
 * adds the view itself.
 */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

fun ViewGroup.inflateLayout(@LayoutRes layoutRes: Int): View = inflateView(layoutRes)

/** A divider under each row, except around the rows of [excludedViewTypes]. */
fun RecyclerView.addDividers(excludedViewTypes: List<Int>?) = addItemDecoration(
    WidgetItemDecoration(
        ContextCompat.getDrawable(context, R.drawable.divider_horizontal_pale_grey_1dp),
        resources.getDimensionPixelSize(R.dimen.divider_size),
        excludedViewTypes?.toMutableList()
    )
)

fun EditText.focusAndMoveCursorToEnd() {
    requestFocus()
    setSelection(text.length)
}

/** Turns the arrow down (expanded) or back up. */
fun ImageView.startArrowAnimation(expanded: Boolean) {
    // rotation is absolute and animates from the current angle, so a call mid-turn carries on
    // smoothly and repeated calls with the same flag leave the view still.
    animate().rotation(if (expanded) 180f else 0f).setDuration(ARROW_ANIMATION_DURATION).start()
}

fun View.startRotationAnimation(expanded: Boolean) =
    animate().rotation(if (expanded) 180f else 0f).setDuration(ARROW_ANIMATION_DURATION).start()

/** Turns the view by [itemSelectedRotation] degrees, telling [onComplete] when the turn starts and ends. */
fun View.startRotationAnimation(onComplete: AnimationListener, itemSelectedRotation: Float) {
    // rotationBy is relative: each call adds to the current angle, e.g. two calls with 90 end at
    // 180, unlike the fixed 0 or 180 above.
    animate().rotationBy(itemSelectedRotation).setDuration(ARROW_ANIMATION_DURATION)
        .withStartAction { onComplete.onStart() }
        .withEndAction { onComplete.onEnd() }
        .start()
}

/** Long names are cut to [TRUNCATED_TEXT_LENGTH] characters with an ellipsis. */
fun String.truncateText(): String =
    if (length > TRUNCATED_TEXT_LENGTH) take(TRUNCATED_TEXT_LENGTH).trimEnd() + "…" else this

fun DialogFragment.showDialog(fragmentManager: FragmentManager) = show(fragmentManager, javaClass.simpleName)

/**
 * Java-style callers pass the view first; the members taking View? keep the extensions' null
 * skipping.
 */
object ViewUtil {

    fun setVisibleOrGone(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

    fun setVisibleOrInvisible(view: View?, visible: Boolean) = view.setVisibleOrInvisible(visible)

    fun setVisible(view: View?, visible: Boolean = true) = view.setVisibleOrGone(visible)

    fun setGone(view: View?) = view.setVisibleOrGone(false)

    fun setShown(view: View?, shown: Boolean) = view.setVisibleOrGone(shown)

    fun show(view: View?) = view.setVisibleOrGone(true)

    fun hide(view: View?) = view.setVisibleOrGone(false)

    // A null colour does nothing, and setTextColorRes skips 0, so both keep the current colour.
    fun setTextColorRes(view: TextView, @ColorRes colorRes: Int?) = colorRes?.let { view.setTextColorRes(it) }

    fun setTextRes(view: TextView, @StringRes textRes: Int) = view.setTextRes(textRes)

    fun setTextSizeRes(view: TextView, @DimenRes sizeRes: Int) = view.setTextSizeRes(sizeRes)

    fun setTextAppearanceRes(view: TextView, @StyleRes styleRes: Int) = view.setTextAppearanceRes(styleRes)

    fun bindText(view: TextView, text: CharSequence? = null, @StringRes textRes: Int? = null) = view.bindText(text, textRes)

    fun setStartDrawable(view: TextView, drawable: Drawable?) = view.setStartDrawable(drawable)

    fun setBackgroundDrawableRes(view: View, @DrawableRes drawableRes: Int?) = drawableRes?.let { view.setBackgroundDrawableRes(it) }

    fun setBackgroundTint(view: View, color: String, @DrawableRes drawableRes: Int?) = view.setBackgroundTint(color, drawableRes)

    fun setTintRes(view: ImageView, @ColorRes colorRes: Int) = view.setTintRes(colorRes)

    fun setImageResWithTint(view: ImageView, @DrawableRes imageRes: Int, @ColorRes tintRes: Int?) =
        view.setImageResWithTint(imageRes, tintRes)

    fun setMarginStartRes(view: View, @DimenRes marginRes: Int) = view.setMarginStartRes(marginRes)

    fun setMarginEndRes(view: View, @DimenRes marginRes: Int) = view.setMarginEndRes(marginRes)

    fun getDimenPixelSize(view: View, @DimenRes dimenRes: Int): Int = view.getDimenPixelSize(dimenRes)

    fun inflateLayout(@LayoutRes layoutRes: Int, parent: ViewGroup): View = parent.inflateView(layoutRes)

    fun addDividers(recyclerView: RecyclerView, excludedViewTypes: List<Int>?) = recyclerView.addDividers(excludedViewTypes)

    /** A vertical list with the dividers (none left out when [excludedViewTypes] is null). */
    fun setupRecyclerView(recyclerView: RecyclerView, excludedViewTypes: List<Int>?) {
        // addItemDecoration adds rather than replaces, so calling this twice on one list stacks a
        // second divider decoration.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addDividers(excludedViewTypes)
    }

    fun focus(editText: EditText) = editText.focusAndMoveCursorToEnd()

    fun focusAndMoveCursorToEnd(editText: EditText) = editText.focusAndMoveCursorToEnd()

    fun startArrowAnimation(view: ImageView, expanded: Boolean) = view.startArrowAnimation(expanded)

    /** Turns [view] by [itemSelectedRotation] degrees, telling [onComplete] when the turn starts and ends. */
    fun startRotationAnimation(view: View, onComplete: AnimationListener, itemSelectedRotation: Float) =
        view.animate().rotationBy(itemSelectedRotation).setDuration(ARROW_ANIMATION_DURATION)
            .withStartAction { onComplete.onStart() }
            .withEndAction { onComplete.onEnd() }
            .start()

    fun truncateText(text: String): String = text.truncateText()

    // Uses the system density, not a context's: at density 2.75, 10 dp is 27.5 and toInt truncates
    // it to 27.
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) = dialog.showDialog(fragmentManager)
}
