/*
 * Turns ticket categories from the domain into nested SupportItem.Category trees, with each node
 * carrying its depth.
 */
package com.ixrora.ui.support.contactus

import com.ixrora.domain.usecase.support.contactus.model.TicketCategory
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.support.contactus.model.SupportItem
import javax.inject.Inject

class SupportItemMapper @Inject constructor() : BaseMapper<List<TicketCategory>, List<SupportItem>> {

    companion object {

        /**
         * Builds one Category per subcategory at the given level and recurses with level + 1. A
         * sub A holding A1 yields A at level 1 with child A1 at level 2.
         */
        fun flattenCategories(
            category: TicketCategory,
            level: Int
        ): ArrayList<SupportItem> {
            val categories = arrayListOf<SupportItem>()
            // Null or empty subcategories give an empty list, which ends the recursion at leaves.
            if (category.subCategories.isNullOrEmpty()) {
                return categories
            }
            category.subCategories?.forEach {
                    categories.add(
                        SupportItem.Category(
                            ticket = it,
                            level = level,
                            childItems = flattenCategories(it, level + 1),
                            descriptionRequired = it.descriptionRequired,
                            needCaptcha = it.isEmailVerify
                        )
                    )
            }
            return categories
        }
    }
}
