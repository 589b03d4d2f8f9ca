/*
 * Close icon used by DialogContainerLayout: a transparent image view with a fixed id and a tinted
 * close drawable. Its minimum size equals the dialog dismiss width and height dimensions.
 */
package com.ixrora.dialogs;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrora.app.R;

public final class DialogDismissButton extends AppCompatImageView {
    public DialogDismissButton(final Context context) {
        super(context);
        // The fixed id lets the button be found by id. adjustViewBounds keeps the drawable's
        // aspect ratio within those minimum bounds.
        setId(R.id.dialogDismissButton);
        setBackgroundColor(Color.TRANSPARENT);
        setImageResource(R.drawable.ic_close_delete);
        setColorFilter(getResources().getColor(R.color.white_four));
        setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.dialog_layout_dismiss_width));
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.dialog_layout_dismiss_height));
        setAdjustViewBounds(true);
    }
}
