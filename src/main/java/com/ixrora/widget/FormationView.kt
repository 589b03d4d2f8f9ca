/*
 * A container that inflates its own layout and shows a configurable background image, taken from
 * XML or set later through formationBackground.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R

class FormationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    @DrawableRes
    var formationBackground: Int = R.drawable.img_formation_background
        set(value) {
            field = value
            // Each assignment pushes the resource straight into the image view, so the layout must
            // already be inflated.
            findViewById<AppCompatImageView>(R.id.imageViewFormation).setImageResource(field)
        }

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_formation, this, true)

        val array =
            context.obtainStyledAttributes(attrs, com.ixrora.R.styleable.FormationView, DEFAULT_FLAG, DEFAULT_FLAG)
        // The inflation above must run first because this assignment calls the setter; without
        // attributes, the default drawable is used.
        formationBackground = array.getResourceId(0, R.drawable.img_formation_background)
        array.recycle()
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
