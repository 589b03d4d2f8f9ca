/*
 * Inflates a send button into itself and keeps an enabled flag and a listener that ClickDispatcher
 * (kind 0) reads when the inner container is tapped. It starts disabled, and setState switches the
 * drawables and the flag together.
 */
package com.ixrora.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixrora.app.R

class SendCommentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var listener: SendCommentClickedListener? = null
        private set
    var enabled = false
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.send_comment_button_view, this, true)

        // Must come after inflation, since setState looks up the inflated container and icon.
        setState(false)
        findViewById<FrameLayout>(R.id.buttonContainer).setOnClickListener(ClickDispatcher(this, 0))
    }

    fun setSendCommentListener(listener: SendCommentClickedListener?) {
        this.listener = listener
    }

    fun setState(isEnable: Boolean) {
        if (isEnable) {
            findViewById<FrameLayout>(R.id.buttonContainer).setBackgroundResource(R.drawable.box_make_comment_enable)
            findViewById<ImageView>(R.id.buttonIcon).setBackgroundResource(R.drawable.ic_send_comment_enable)
        } else {
            findViewById<FrameLayout>(R.id.buttonContainer).setBackgroundResource(R.drawable.box_make_comment_disable)
            findViewById<ImageView>(R.id.buttonIcon).setBackgroundResource(R.drawable.ic_send_comment_disable)
        }

        // Set after the drawables so the flag matches what is drawn. While it is false, taps do
        // not reach the listener.
        enabled = isEnable
    }

    interface SendCommentClickedListener {
        fun onSendClicked()
    }

}
