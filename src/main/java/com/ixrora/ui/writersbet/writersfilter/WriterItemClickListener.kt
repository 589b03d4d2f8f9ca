/*
 * Callback that receives the ids of the writers chosen in the filter sheet.
 */
package com.ixrora.ui.writersbet.writersfilter

interface WriterItemClickListener {

  fun onItemsSelected(writersIds: ArrayList<Int>)
}
