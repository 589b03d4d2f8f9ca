/*
 * Member-less singleton object, kept by @Keep through code shrinking.
 */
package com.ixrora.domain.usecase.pools.model.detail

import androidx.annotation.Keep

@Keep
object SelbeToResponseMapper
