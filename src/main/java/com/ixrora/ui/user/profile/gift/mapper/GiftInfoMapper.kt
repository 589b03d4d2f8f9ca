package com.ixrora.ui.user.profile.gift.mapper

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.user.response.UserKeyValueItem
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.ui.user.profile.model.Gender
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerFragment
class GiftInfoMapper @Inject constructor(val resourceRepository: ResourceRepository) {

    /** The teams of the CMS's teams-and-cities list as picker items: the team's key is the item id. */
    fun mapFavouriteTeamsToItems(teams: List<UserKeyValueItem>?): ArrayList<Item> =
        ArrayList(teams.orEmpty().map { Item(it.key.toString(), it.value) })

    /** The genders the gift form offers: the type the backend keeps ("M", "F", "U") is the item id. */
    fun mapGenderItems(): ArrayList<Item> =
        ArrayList(Gender.values().map { Item(it.type, it.text) })

    /** The T-shirt sizes of the gift: the size is both the id and the text. */
    fun mapSizeItems(): ArrayList<Item> =
        ArrayList(SIZES.map { Item(it, it) })

    companion object {
        private val SIZES = listOf("XS", "S", "M", "L", "XL", "XXL")
    }
}
