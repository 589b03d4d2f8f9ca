package com.ixrora.ui.user.profile.personal

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.user.response.UserKeyValueItem
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerFragment
class PersonalInfoMapper @Inject constructor(
    val resourceRepository: ResourceRepository
) {

    /** The teams of the CMS as the rows of the selection sheet (id: team key). */
    fun mapTeams(teams: List<UserKeyValueItem>?): ArrayList<Item> = mapKeyValues(teams)

    /** The cities of the CMS as the rows of the selection sheet (id: city key). */
    fun mapCities(cities: List<UserKeyValueItem>?): ArrayList<Item> = mapKeyValues(cities)

    private fun mapKeyValues(items: List<UserKeyValueItem>?): ArrayList<Item> =
        items.orEmpty().mapTo(ArrayList()) { Item(id = it.key.toString(), value = it.value) }
}
