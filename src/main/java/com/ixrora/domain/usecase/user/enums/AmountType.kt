/*
 * Kinds of balance that an AmountInfo amount is tagged with.
 */
package com.ixrora.domain.usecase.user.enums

enum class AmountType {
  MONEY,
  IXRORA_BONUS,
  EARNED_BONUS,
  NOT_WITHDRAWABLE_AMOUNT,
}
