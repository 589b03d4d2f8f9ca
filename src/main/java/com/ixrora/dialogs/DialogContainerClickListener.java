/*
 * Routes a click on a view inside the dialog container to one of the container's two listeners,
 * chosen by the type fixed when the listener is built.
 */
package com.ixrora.dialogs;

import android.view.View;

public final class DialogContainerClickListener implements View.OnClickListener {
    public final DialogContainerLayout layout;
    public final int type;

    public DialogContainerClickListener(DialogContainerLayout dialogContainerLayout, int type) {
        this.type = type;
        this.layout = dialogContainerLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Listeners are read from the layout at click time rather than captured at construction,
        // so a listener set on the layout later still takes effect.
        DialogContainerLayout dialogContainerLayout = this.layout;
        // Type 0 dismisses the dialog, any other type forwards to the close button listener.
        switch (i) {
            case 0:
                DialogContainerLayout.DismissListener dismissListener = dialogContainerLayout.dismissListener;
                // A missing dismiss listener turns the click into a no-op. The close button
                // listener on the default branch is read without a null check, so it must be set
                // before a non-zero type is clicked.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                    return;
                }
                return;
            default:
                dialogContainerLayout.closeButtonListener.onCloseClick();
                return;
        }
    }
}
