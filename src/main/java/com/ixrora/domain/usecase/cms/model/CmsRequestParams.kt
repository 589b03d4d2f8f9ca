/*
 * By default this asks for the "mainscreenbanner" key, page 1, with a page size of 100.
 */
package com.ixrora.domain.usecase.cms.model

data class CmsRequestParams(
        val key: String = "mainscreenbanner",
        val pageNum: Int = 1,
        val pageSize: Int = 100
)
