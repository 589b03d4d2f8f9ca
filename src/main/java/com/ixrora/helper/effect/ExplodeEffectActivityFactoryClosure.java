/*
 * Package-private listener for the view tree's global layout callback, invoked after layout
 * passes.
 */
package com.ixrora.helper.effect;

import android.view.ViewTreeObserver;

class ExplodeEffectActivityFactoryClosure implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
        throw null;
    }
}
