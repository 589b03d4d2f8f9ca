/*
 * Package-private click listener type that sits alongside CheckedButton.
 */
package com.ixrora.widget.button;

import android.view.View;

class CheckedButtonClosure implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        throw null;
    }
}
