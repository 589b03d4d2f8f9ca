/*
 * Inflates a progress layout and, when built from XML attributes, tints its inner container and
 * shifts the animation view horizontally by a bias read from those attributes.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ixrora.app.R

class ProgressView(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs) {

  private val viewCache = LinkedHashMap<Int, View>()

  init {
    val rootView = LayoutInflater.from(context)
      .inflate(R.layout.layout_progress, this)
    // Without attributes, as in code-only construction, the layout keeps its own background and
    // positioning.
    attrs?.let {
      val ta = context.obtainStyledAttributes(attrs, com.ixrora.R.styleable.ProgressView, 0, 0)
      // Bias defaults to 0.5, centring animationView between its horizontal constraints; 0 puts it
      // at the start, 1 at the end.
      val progressX = ta.getFloat(0, 0.5f)
      val backgroundColor = ta.getColor(
        1,
        context.resources.getColor(android.R.color.transparent)
      )
      this.findCachedView<ConstraintLayout>(R.id.constraintLayoutProgress)!!
        .setBackgroundColor(backgroundColor)

      // Constraints are copied from the container, the bias is changed, and the result is applied
      // back, so only animationView moves.
      val set = ConstraintSet()
      set.clone(rootView.findViewById<ConstraintLayout>(R.id.constraintLayoutProgress))
      val constraint = set.getConstraint(R.id.animationView)
      constraint.layout.horizontalBias = progressX
      set.applyTo(this.findCachedView<ConstraintLayout>(R.id.constraintLayoutProgress))
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : View> findCachedView(id: Int): T? {
    var view = viewCache[id]
    if (view == null) {
      view = findViewById<View>(id) ?: return null
      viewCache[id] = view
    }
    return view as T
  }

}
