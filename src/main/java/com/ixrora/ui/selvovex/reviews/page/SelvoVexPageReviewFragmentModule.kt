/*
 * Empty Dagger module for the page review fragment, declaring no bindings.
 */
package com.ixrora.ui.selvovex.reviews.page

import dagger.Module

@Module
abstract class SelvoVexPageReviewFragmentModule {
}
