/*
 * Callback that receives an item position; the base adapter hands it to its view holders.
 */
package com.ixrora.widget.recyclerview.base;

public interface OnItemClickListener {
    void onItemClick(int position);
}
