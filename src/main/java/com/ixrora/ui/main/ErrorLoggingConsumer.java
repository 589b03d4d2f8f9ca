/*
 * Runs one of several handlers for values from RxJava streams, picking the handler from a number
 * fixed when the instance is built. Each value reaches accept, which switches on that number. Most
 * branches cast the value to Throwable, while branch 4 expects a Unit success value. Branches
 * differ in what they log: nothing further, a Timber message or stack trace, or, for any number
 * outside 0 to 13, a report to Firebase Crashlytics.
 */
package com.ixrora.ui.main;

import com.ixrora.util.CrashlyticsUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import timber.log.Timber;

// The shared error callbacks of several presenters, merged into one class by the original build's shrinker. The reads of
// the presenters' constants (all 0) stand as those values with the name beside them: javac inlines such a constant, so the
// code is the same and needs no presenter in the build.
public final class ErrorLoggingConsumer implements Consumer<Object> {
    // Selects which of the shared callbacks this instance runs.
    public final int type;

    /**
     * The number is stored once and never changes, so an instance always takes the same branch;
     * for example new ErrorLoggingConsumer(9) logs every error it receives with Timber.e.
     */
    public ErrorLoggingConsumer(int type) {
        this.type = type;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each branch returns at once, so only one handler runs per value; the cast at the top of
        // a branch throws ClassCastException if the stream emits a value of the other kind.
        switch (this.type) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = 0; // MainPresenter.DEFAULT_INDEX
                CrashlyticsUtil.Companion.getClass();
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = 0; // MainPresenter.DEFAULT_INDEX
                CrashlyticsUtil.Companion.getClass();
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = 0; // PoolsPresenter.DEFAULT_INDEX
                return;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                int defaultTab = 0; // CouponPresenter.DEFAULT_INDEX
                return;
            }
            case 4: {
                // Branch 4 handles the success side of saving cms, so it receives the Unit emitted
                // on success rather than an error; it logs a fixed debug line and ignores the
                // value.
                Unit unit = (Unit) obj;
                int defaultIndex = 0; // SplashPresenter.TAG_INDEX
                Timber.d("onSuccess: Saved cms");
                return;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = 0; // SplashPresenter.TAG_INDEX
                // This failure counterpart of branch 4 logs only a fixed message; the Throwable's
                // own text is not passed to Timber.
                Timber.e("onError: Not saved cms");
                return;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                CrashlyticsUtil.Companion.getClass();
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = 0; // TribunePresenter.DEFAULT_INDEX
                return;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = 0; // TribunePresenter.DEFAULT_INDEX
                // This is logged at info level, not error, so the failure appears as a notice
                // about notification polling.
                Timber.i("Notifications is not polling!");
                return;
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = 0; // BaseTribunePresenter.defaultIndex
                // Passing the Throwable itself lets Timber print its message and stack trace at
                // error level.
                Timber.e(throwable);
                return;
            }
            case 10: {
                Throwable throwable = (Throwable) obj;
                int initialState = 0; // TribuneFollowerPresenter.INITIAL_STATE
                Timber.e(throwable);
                return;
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                // TribuneSearchFragment.Companion
                CrashlyticsUtil.Companion.getClass();
                return;
            }
            case 12: {
                Throwable throwable = (Throwable) obj;
                int defaultInt = 0; // WritersBetDetailPresenter.DEFAULT_INT
                Timber.e(throwable);
                return;
            }
            case 13: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            // Any number not matched above, such as 14 or -1, lands here, the only branch that
            // sends the error to Crashlytics.
            default: {
                Throwable throwable = (Throwable) obj;
                CrashlyticsUtil.Companion companion = CrashlyticsUtil.Companion;
                // recordException files a non-fatal report with the Throwable's stack trace on the
                // shared FirebaseCrashlytics instance; nothing is rethrown, so the error ends
                // here.
                FirebaseCrashlytics.getInstance().recordException(throwable);
                return;
            }
        }
    }
}
