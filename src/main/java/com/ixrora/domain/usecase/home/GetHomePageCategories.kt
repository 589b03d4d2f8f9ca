/*
 * Declares an injectable ApiUseCase typed to produce a SportCategoriesResponse from a nullable
 * Void parameter, with no constructor dependencies.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.home.model.SportCategoriesResponse
import javax.inject.Inject

class GetHomePageCategories @Inject
constructor() : ApiUseCase<SportCategoriesResponse, Void?>(TODO(), true) {

    override fun run(void: Void?): SportCategoriesResponse {throw NullPointerException()}

}
