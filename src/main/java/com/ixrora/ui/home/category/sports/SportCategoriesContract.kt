/*
 * Sport category view and presenter types, both taken unchanged from the shared category contract.
 */
package com.ixrora.ui.home.category.sports

import com.ixrora.ui.home.category.base.BaseSportCategoriesContract

interface SportCategoriesContract {
    interface View : BaseSportCategoriesContract.View

    interface Presenter : BaseSportCategoriesContract.Presenter<View>
}
