/*
 * Declares no methods, and none of the adapters in this package use it.
 */
package com.ixrora.widget.recyclerview.base;

public interface OnItemLongClickListener {
}
