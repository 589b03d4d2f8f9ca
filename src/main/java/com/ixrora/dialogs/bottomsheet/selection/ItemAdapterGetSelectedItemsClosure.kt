package com.ixrora.dialogs.bottomsheet.selection

/**
 * @return True if the passed item is selected
 */
internal object ItemAdapterGetSelectedItemsClosure : (Item) -> Boolean {
    override fun invoke(item: Item) = item.selected
}
