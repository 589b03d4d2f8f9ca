/*
 * Builds the ordered rows for the add-account list. An Ininal row comes first only when a
 * UserNationalIdResponse is given, and a BankAccount row is always added after it. Every title,
 * hint and logo is looked up by key from ResourceRepository.
 */
package com.ixrora.ui.user.account.addaccount.mapper

import com.ixrora.domain.usecase.user.response.BankAccountResponse
import com.ixrora.domain.usecase.user.response.UserNationalIdResponse
import com.ixrora.ui.user.account.addaccount.model.AddAccountItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class BankAccountMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) {

  fun buildAccountItems(
      bankAccountResponse: BankAccountResponse,
      response: UserNationalIdResponse?
  ): ArrayList<AddAccountItem> {
    val list = arrayListOf<AddAccountItem>()

    // A null response drops the Ininal row entirely. Otherwise tcNo passes through the project's
    // orEmpty extension.
    if (response != null) {
      list.add(
          AddAccountItem.Ininal(
              tcNo = response.tcNo.orEmpty(),
              logoUrl = resourceRepository.getString("logo_url_add_ininal_account"),
              title = resourceRepository.getString("title_add_ininal_account"),
              hintText = resourceRepository.getString("description_id_number")
          )
      )
    }

    list.add(
        AddAccountItem.BankAccount(
            title = resourceRepository.getString("title_add_bank_account"),
            hintText = resourceRepository.getString("description_belong_iban_number")
        )
    )

    // The size is 1 only when response was null, so only a lone BankAccount row gets singleItem =
    // true. When there are two rows, both keep false.
    if (list.size == 1) list.forEach { item ->
      item.singleItem = true
    }

    return list
  }
}
