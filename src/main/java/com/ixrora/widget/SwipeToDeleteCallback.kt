/*
 * Abstract ItemTouchHelper callback that draws a swipe-to-delete background under a row: a
 * coral-to-grapefruit gradient filling the uncovered space, plus a white close icon and the given
 * text. The text paint and icon bitmap are prepared once in the constructor, and the gradient
 * paint is built on the first draw. Subclasses must supply onSwiped and, since both direction
 * masks are 0, the movement directions.
 */
package com.ixrora.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R

abstract class SwipeToDeleteCallback(private val context: Context, private val text: String)
    : ItemTouchHelper.SimpleCallback(
        0, 0) {

    private var gradientPaint: Paint? = null
    private val textPaint = Paint().apply {
        // The SRC_IN filter tints the close bitmap white, because the same paint draws it.
        colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        color = Color.WHITE
        textSize = context.resources.getDimension(R.dimen.WheelItemSpace)
        typeface = ResourcesCompat.getFont(context, R.font.ubuntu_regular)
    }
    private val closeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_general_close)
    private val iconMargin = context.resources.getDimension(R.dimen.WheelMargins)

    /**
     * Drag reordering is refused.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, holder: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Rows without an adapter position are skipped entirely, including the super call, so they
        // are not translated this frame.
        if (viewHolder.adapterPosition < 0) return

        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        val elementY = itemView.top + itemHeight / 2
        val itemWidth = itemView.right - itemView.left

        // The gradient spans the width of the first row drawn and is reused for all later rows;
        // MIRROR reflects it past that width.
        if (gradientPaint == null) {
            val gradient = Paint()
            gradient.shader = LinearGradient(
                    0f, 0f, itemWidth.toFloat(), 0f,
                    ContextCompat.getColor(context, R.color.coral),
                    ContextCompat.getColor(context, R.color.grapefruit),
                    Shader.TileMode.MIRROR
            )
            gradientPaint = gradient
        }

        // dX is negative on a leftward swipe, so with right 1080 and dX -300 the background covers
        // x 780 to 1080.
        val backgroundLeft = itemView.right + dX
        canvas.drawRect(backgroundLeft, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), gradientPaint!!)
        val iconLeft = backgroundLeft + iconMargin
        canvas.drawBitmap(closeIcon, iconLeft, elementY - closeIcon.height / 2f, textPaint)
        // Ascent is negative, so this centers the text vertically on elementY
        val textCenterOffset = textPaint.ascent() + textPaint.descent()
        // With ascent -30 and descent 8 the offset is -22, which puts the baseline 11 px below
        // elementY.
        canvas.drawText(text, iconLeft + closeIcon.width + iconMargin, elementY - textCenterOffset / 2, textPaint)

        // super applies the dX/dY translation after the background has been drawn.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

}
