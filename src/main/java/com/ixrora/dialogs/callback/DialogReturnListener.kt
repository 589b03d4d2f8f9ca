package com.ixrora.dialogs.callback

/**
 * What a dialog hands back when it closes. Dialogs call [onResult], [onReturn] or [onDialogReturn];
 * a listener overrides the one it needs: [onDialogReturn] goes on to [onResult], and [onResult] to [onReturn].
 */
interface DialogReturnListener<T> {

    fun onReturn(value: T?) {}

    fun onResult(value: T?) = onReturn(value)

    fun onDialogReturn(value: T?) = onResult(value)
}
