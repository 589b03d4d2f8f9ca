/*
 * A no-argument callback whose invoke does nothing. Callers share the single INSTANCE instead of
 * creating new ones.
 */
package com.ixrora.ui.popular.popularCategories

internal class PopularCategoryPresenterPersonalizationAgreementApiCallbackOnSuccessClosure : () -> Unit {
    override fun invoke() {

    }

    companion object {
        @JvmField
        val INSTANCE = PopularCategoryPresenterPersonalizationAgreementApiCallbackOnSuccessClosure()
    }

}
