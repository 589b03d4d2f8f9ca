/*
 * Adapts a Kotlin no-argument lambda to the dialog container's close-button listener, so that each
 * close click runs the lambda once.
 */
package com.ixrora.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseButtonCallback implements DialogContainerLayout.CloseButtonListener {
    public final Function0<Unit> action;

    public CloseButtonCallback(Function0<Unit> action) {
        this.action = action;
    }

    @Override // com.ixrora.dialogs.DialogContainerLayout.CloseButtonListener
    public final void onCloseClick() {
        this.action.invoke();
    }
}
