/*
 * Dagger module for the profile screen that declares no bindings.
 */
package com.ixrora.ui.selvovex.reviews.profile

import dagger.Module

@Module
abstract class SelvoVexReviewProfileFragmentModule {

}
