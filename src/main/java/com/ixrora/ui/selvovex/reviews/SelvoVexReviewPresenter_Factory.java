/*
 * Creates a SelvoVexReviewPresenter from three providers: the author and review use cases and the
 * review data helper.
 */
package com.ixrora.ui.selvovex.reviews;

import com.ixrora.domain.usecase.selvovex.GetAuthors;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexReviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexReviewPresenter_Factory implements Factory {
  public final Provider<GetAuthors> authorsProvider;

  public final Provider<GetSelvoVexReviews> reviewsProvider;

  public final Provider<SelvoVexReviewDataHelper> helperProvider;

  public SelvoVexReviewPresenter_Factory(Provider<GetAuthors> authorsProvider,
      Provider<GetSelvoVexReviews> reviewsProvider,
      Provider<SelvoVexReviewDataHelper> helperProvider) {
    this.authorsProvider = authorsProvider;
    this.reviewsProvider = reviewsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    // The providers are called left to right, authors first, on every get(). Each call yields a
    // new presenter, and whether dependencies are reused depends only on how the providers passed
    // in are scoped.
    return new SelvoVexReviewPresenter(authorsProvider.get(), reviewsProvider.get(), helperProvider.get());
  }
}
