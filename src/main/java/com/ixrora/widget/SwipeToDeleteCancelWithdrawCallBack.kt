/*
 * Abstract swipe callback that lets only withdrawable TransactionViewHolder rows swipe left, and
 * paints a solid tomato background under the uncovered part of a swiped row. The paint is built
 * lazily on the first draw and then reused, and subclasses provide onSwiped.
 */
package com.ixrora.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.user.account.transactions.TransactionViewHolder

abstract class SwipeToDeleteCancelWithdrawCallBack(private val context: Context)
    : ItemTouchHelper.SimpleCallback(0, 0){

    private var gradientPaint: Paint? = null

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, holder: RecyclerView.ViewHolder): Boolean {
        return false
    }

    /**
     * Any other holder, and any transaction that is not withdrawable, gets 0, which allows neither
     * drag nor swipe.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return when (viewHolder) {
            is TransactionViewHolder  -> {
                if (viewHolder.isWithdrawable){
                    ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT)
                }else{
                    0
                }
            }
            else-> {
                0
            }
        }
    }

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Rows with no adapter position are left undrawn and untranslated.
        if (viewHolder.adapterPosition < 0) return

        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        val elementY = itemView.top + itemHeight / 2
        val itemWidth = itemView.right - itemView.left

        if (gradientPaint == null) {
            val gradient = Paint()
            // Both ends of the gradient use tomato, so it renders as one flat colour.
            gradient.shader = LinearGradient(
                    0f, 0f, itemWidth.toFloat(), 0f,
                    ContextCompat.getColor(context, R.color.tomato),
                    ContextCompat.getColor(context, R.color.tomato),
                    Shader.TileMode.MIRROR
            )
            gradientPaint = gradient
        }

        // The rect runs from right plus dX to right, so right 1080 and dX -250 give 830 to 1080.
        canvas.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), gradientPaint!!)

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
