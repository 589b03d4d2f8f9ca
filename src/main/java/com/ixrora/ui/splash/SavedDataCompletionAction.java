/*
 * RxJava Action whose run() writes a debug-level log message through Timber, so it can serve as a
 * completion callback.
 */
package com.ixrora.ui.splash;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class SavedDataCompletionAction implements Action {
    @Override
    public final void run() {
        int initMarker = SplashPresenter.TAG_INDEX;
        Timber.d("Completed Saved data");
    }
}
