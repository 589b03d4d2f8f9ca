/*
 * Maps an Item to its index in the adapter's list by equality, giving -1 when the item is absent.
 */
package com.ixrora.dialogs.bottomsheet.selection

internal class ItemAdapterGetSelectedItemsClosure2(private val adapter: ItemAdapter) : (Item) -> Int {
    override fun invoke(item: Item): Int {
        return adapter.items.indexOf(item)
    }
}
