package com.ixrora.ui.betslip.model

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.livescore.scores.model.Score

class BetEventItem constructor(// Bulten Servisinden gelen response
        val event: EventResponse,

        // Yapıldığı spor eventinden geliyor, Basketbol/Futbol vs...
        val eventName: String?,

        val mbcItem: MbcItem?,

        // Kartın aktifliği için kullanılıyor.
        var enabled: Boolean,

        // Maçın hangi spor malına ait olduğunu belirtiir, Basketbol/Futbol vs...
        val sport: String) {

    var position: Int? = null

    // Bir event için birden fazla bahis seçilmiş ise, bahse ait etiket
    var label: String? = null

    val odds: LinkedHashSet<BetOddItem> = LinkedHashSet()

    // Kartın Bahis Koduna göre aktifliği için kullanılıyor.
    val active: Boolean = true

    var score: Score? = null


    // Oyuna ait açıklamalar
    var labelsByIndex: HashMap<Int, String>? = null

    var note: String? = null

    var labelMarketId: Int? = null

    var selected: Boolean = false

    // Not usable: always throws.
    constructor() : this(throw NullPointerException(), null, null, false, "")
}
