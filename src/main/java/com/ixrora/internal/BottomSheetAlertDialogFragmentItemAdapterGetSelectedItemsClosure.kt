/*
 * Predicate that keeps only items whose selected flag is set.
 */
package com.ixrora.internal

internal object BottomSheetAlertDialogFragmentItemAdapterGetSelectedItemsClosure : (BottomSheetItem) -> Boolean {
    override fun invoke(item: BottomSheetItem): Boolean = item.selected
}
