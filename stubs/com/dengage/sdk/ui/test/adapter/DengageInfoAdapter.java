// Stand-in for com.dengage.sdk.ui.test.adapter.DengageInfoAdapter (Dengage SDK, JitPack only): the list of the SDK's
// test screen (one "key: value" row per SDK setting). Only what the app's merged click dispatcher calls: the row click,
// which copies the row's text to the clipboard.
package com.dengage.sdk.ui.test.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class DengageInfoAdapter {

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** The row click: copies the clicked row's text to the clipboard. */
    public static void g(ViewHolder holder, DengageInfoAdapter adapter, View view) {
        View row = view != null ? view : holder.itemView;
        if (row == null) return;
        CharSequence text = row instanceof TextView ? ((TextView) row).getText() : row.getContentDescription();
        ClipboardManager clipboard = (ClipboardManager) row.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && text != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Dengage", text));
        }
    }
}
