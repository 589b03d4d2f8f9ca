package com.ixrora.ui.main;

import com.ixrora.ui.pools.PoolsPresenter;
import com.ixrora.ui.pools.coupons.CouponPresenter;
import com.ixrora.ui.splash.SplashPresenter;
import com.ixrora.ui.tribune.TribunePresenter;
import com.ixrora.ui.tribune.base.BaseTribunePresenter;
import com.ixrora.ui.tribune.follower.TribuneFollowerPresenter;
import com.ixrora.ui.tribune.search.TribuneSearchFragment;
import com.ixrora.ui.writersbet.detail.WritersBetDetailPresenter;
import com.ixrora.util.CrashlyticsUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import timber.log.Timber;

public final class ErrorLoggingConsumer implements Consumer<Object> {
    // Selects which of the shared callbacks this instance runs.
    public final int type;

    public ErrorLoggingConsumer(int type) {
        this.type = type;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = MainPresenter.DEFAULT_INDEX;
                CrashlyticsUtil.companion.getClass();
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = MainPresenter.DEFAULT_INDEX;
                CrashlyticsUtil.companion.getClass();
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = PoolsPresenter.DEFAULT_INDEX;
                return;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                int defaultTab = CouponPresenter.defaultTab;
                return;
            }
            case 4: {
                Unit unit = (Unit) obj;
                int defaultIndex = SplashPresenter.TAG_INDEX;
                Timber.d("onSuccess: Saved cms");
                return;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = SplashPresenter.TAG_INDEX;
                Timber.e("onError: Not saved cms");
                return;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                CrashlyticsUtil.companion.getClass();
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = TribunePresenter.DEFAULT_INDEX;
                return;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = TribunePresenter.DEFAULT_INDEX;
                Timber.i("Notifications is not polling!");
                return;
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                int defaultIndex = BaseTribunePresenter.defaultIndex;
                Timber.e(throwable);
                return;
            }
            case 10: {
                Throwable throwable = (Throwable) obj;
                int initialState = TribuneFollowerPresenter.INITIAL_STATE;
                Timber.e(throwable);
                return;
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                TribuneSearchFragment.Companion companion = TribuneSearchFragment.companion;
                CrashlyticsUtil.companion.getClass();
                return;
            }
            case 12: {
                Throwable throwable = (Throwable) obj;
                int defaultInt = WritersBetDetailPresenter.DEFAULT_INT;
                Timber.e(throwable);
                return;
            }
            case 13: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                CrashlyticsUtil.Companion companion = CrashlyticsUtil.companion;
                FirebaseCrashlytics.getInstance().recordException(throwable);
                return;
            }
        }
    }
}
