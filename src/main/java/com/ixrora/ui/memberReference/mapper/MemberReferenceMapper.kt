/*
 * Turns a referred-friends response into rows for the reference list. Each friend becomes an Event
 * row. The row holds the name, a formatted record date, and the prize text joined to a suffix
 * chosen by status. When nothing is mapped, a single Empty row with a localized title is returned,
 * so the result is never empty.
 */
package com.ixrora.ui.memberReference.mapper

import com.ixrora.domain.usecase.user.enums.ReferredFriendStatusType
import com.ixrora.domain.usecase.user.response.ReferredFriendsResponse
import com.ixrora.ui.memberReference.model.MemberReferenceItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.GenericExtensions
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.Utility
import java.util.Calendar
import javax.inject.Inject

class MemberReferenceMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    fun mapItems(responses: ReferredFriendsResponse?): ArrayList<MemberReferenceItem> {
        val list = ArrayList<MemberReferenceItem>()

        responses?.body?.referredFriends?.forEach { referredFriendsItem ->
            val name = Utility.orEmpty(referredFriendsItem.name)
            // A null status is stored as NONE. The when below reads the raw value, so a null
            // status falls into else and gets the same suffix as WAITING.
            val status = referredFriendsItem.status ?: ReferredFriendStatusType.NONE
            var bpDescInline = ""

            when (referredFriendsItem.status) {
                ReferredFriendStatusType.WAITING -> {
                    bpDescInline = "kazanacaksın!"
                }

                ReferredFriendStatusType.WON -> {
                    bpDescInline = "kazandın!"
                }

                ReferredFriendStatusType.LOSE -> {
                    bpDescInline = "kazanamadın!"
                }

                else -> {
                    bpDescInline = "kazanacaksın!"
                }
            }

            val bpDesc = referredFriendsItem.prizeText + " " + bpDescInline
            // Holds only the prize text, which is empty when it is null.
            val bpPointDesc = Utility.orEmpty(referredFriendsItem.prizeText)

            val cal = referredFriendsItem.recordDate
            // The date is left blank when parsing throws or parseUtcDate returns null, and the row
            // is still added. Otherwise, day 7 of a month in year 2024 becomes "7 ", then the
            // Turkish month name, then " \n2024".
            val date = try {
                DateUtil.parseUtcDate(Utility.orEmpty(cal))?.let {
                    val calendar =
                        Calendar.getInstance().apply { time = it }
                    val monthName =
                        Utility.orEmpty(
                            calendar.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG,
                                GenericExtensions.turkishLocale
                            )
                        )
                    val year = Utility.intOrZero(calendar[Calendar.YEAR])
                    val dayOfMonth = Utility.intOrZero(calendar[Calendar.DAY_OF_MONTH])
                    "$dayOfMonth $monthName \n$year"
                } ?: run { "" }
            } catch (ex: Exception) {
                ""
            }
            list.add(MemberReferenceItem.Event(name, date, bpDesc, bpPointDesc, status))
        }
        // Reached for a null response, a null body, a null friend list, or an empty friend list.
        if (list.isEmpty()) {
            list.add(
                MemberReferenceItem.Empty(
                    resourceRepository.getStringByKey("reference_page_null_referenced_user_title")
                )
            )
        }
        return list
    }
}
