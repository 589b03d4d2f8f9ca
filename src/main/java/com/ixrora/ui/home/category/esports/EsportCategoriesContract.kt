/*
 * Esport category view and presenter types, both taken unchanged from the shared category
 * contract.
 */
package com.ixrora.ui.home.category.esports

import com.ixrora.ui.home.category.base.BaseSportCategoriesContract

interface EsportCategoriesContract {
    interface View : BaseSportCategoriesContract.View

    interface Presenter : BaseSportCategoriesContract.Presenter<View>
}
