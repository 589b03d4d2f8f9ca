/*
 * Adapts an optional Kotlin lambda to a platform dialog button click listener, so the lambda runs
 * when the button is pressed.
 */
package com.ixrora.dialogs.factory;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * May be null, which makes the click do nothing.
     */
    public final Function0<Unit> callback;

    public ClickCallbackListener(int mode, Function0<Unit> callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and the clicked button index are ignored. Whatever the mode, a non-null
        // callback is invoked once per click, and a null callback leaves the click without effect.
        switch (this.mode) {
            case 0:
                Function0<Unit> function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Function0<Unit> function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
