/*
 * Builds a TribuneCommentPresenter in two steps: twelve dependencies go positionally into its
 * constructor, then the Gson provider is written straight into the presenter's gsonProvider field.
 * Six use cases and the comment mapper arrive as their concrete factory classes; the other seven
 * providers are untyped and stored into typed fields. Each get call asks all fourteen providers
 * once and returns a new presenter.
 */
package com.ixrora.ui.tribune.comment;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.DeleteComment;
import com.ixrora.domain.usecase.tribune.DeleteComment_Factory;
import com.ixrora.domain.usecase.tribune.DoComplaint;
import com.ixrora.domain.usecase.tribune.DoComplaint_Factory;
import com.ixrora.domain.usecase.tribune.DoTribuneComment;
import com.ixrora.domain.usecase.tribune.DoTribuneComment_Factory;
import com.ixrora.domain.usecase.tribune.ForbidAllowComment;
import com.ixrora.domain.usecase.tribune.ForbidAllowComment_Factory;
import com.ixrora.domain.usecase.tribune.GetFeedComments;
import com.ixrora.domain.usecase.tribune.GetFeedComments_Factory;
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon;
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon_Factory;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.comment.mapper.TribuneCommentMapper;
import com.ixrora.ui.tribune.comment.mapper.TribuneCommentMapper_Factory;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneCommentPresenter_Factory implements Factory<TribuneCommentPresenter> {

    /**
     * The first twelve fields line up in order with the presenter constructor's parameters;
     * gsonProviderProvider and analyticsManagerProvider are used only after construction.
     */
    public final Provider<GetFeedComments> getFeedCommentsProvider;

    public final Provider<DeleteComment> deleteCommentProvider;

    public final Provider<ForbidAllowComment> forbidAllowCommentProvider;

    public final Provider<DoTribuneComment> doTribuneCommentProvider;

    public final Provider<DoComplaint> doComplaintProvider;

    public final Provider<GetTribuneCoupon> getTribuneCouponProvider;
    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<TribuneManager> tribuneManagerProvider;

    public final Provider<TribuneCommentMapper> tribuneCommentMapperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<GsonProvider> gsonProviderProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Parameter order must match the field list; the seven factory-typed parameters accept only
     * those exact classes, while the seven raw Provider parameters accept any provider.
     */
    public TribuneCommentPresenter_Factory(GetFeedComments_Factory getFeedCommentsProvider, DeleteComment_Factory deleteCommentProvider, ForbidAllowComment_Factory forbidAllowCommentProvider, DoTribuneComment_Factory doTribuneCommentProvider, DoComplaint_Factory doComplaintProvider, GetTribuneCoupon_Factory getTribuneCouponProvider, Provider alerterHelperProvider, Provider tribuneManagerProvider, TribuneCommentMapper_Factory tribuneCommentMapperProvider, Provider resourceRepositoryProvider, Provider tribuneNavigationControllerProvider, Provider alertDialogFactoryProvider, Provider gsonProviderProvider, Provider analyticsManagerProvider) {
        this.getFeedCommentsProvider = getFeedCommentsProvider;
        this.deleteCommentProvider = deleteCommentProvider;
        this.forbidAllowCommentProvider = forbidAllowCommentProvider;
        this.doTribuneCommentProvider = doTribuneCommentProvider;
        this.doComplaintProvider = doComplaintProvider;
        this.getTribuneCouponProvider = getTribuneCouponProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.tribuneManagerProvider = tribuneManagerProvider;
        this.tribuneCommentMapperProvider = tribuneCommentMapperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.gsonProviderProvider = gsonProviderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override // javax.inject.Provider
    public final TribuneCommentPresenter get() {
        // Constructor arguments are evaluated left to right, so if any of these twelve providers
        // throws, no presenter is built and the gson and analytics providers are never asked.
        TribuneCommentPresenter presenter = new TribuneCommentPresenter(this.getFeedCommentsProvider.get(), this.deleteCommentProvider.get(), this.forbidAllowCommentProvider.get(), this.doTribuneCommentProvider.get(), this.doComplaintProvider.get(), this.getTribuneCouponProvider.get(), this.alerterHelperProvider.get(), this.tribuneManagerProvider.get(), this.tribuneCommentMapperProvider.get(), this.resourceRepositoryProvider.get(), this.tribuneNavigationControllerProvider.get(), this.alertDialogFactoryProvider.get());
        // Set after construction, so any value the presenter's constructor left in gsonProvider is
        // overwritten, and code run inside that constructor cannot see this one.
        presenter.gsonProvider = this.gsonProviderProvider.get();
        // The analytics manager is resolved but not handed to the presenter
        this.analyticsManagerProvider.get();
        // The presenter is returned only after the analytics provider has been queried, so an
        // exception from that provider discards the built presenter.
        return presenter;
    }
}
