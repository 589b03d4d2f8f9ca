/*
 * A callback type for bottom sheet dialogs: it is a View.OnClickListener with a type parameter R
 * and adds no members of its own.
 */
package com.ixrora.dialogs.bottomsheet.base

import android.view.View

interface BottomSheetDialogCallback<R> : View.OnClickListener
