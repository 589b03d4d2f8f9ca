/*
 * Has no fields, so Gson reads the extras object but keeps none of its contents.
 */
package com.ixrora.domain.usecase.raffle.model.ticketCount

class Extras
