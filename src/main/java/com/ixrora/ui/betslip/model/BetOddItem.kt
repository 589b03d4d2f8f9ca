package com.ixrora.ui.betslip.model

import com.ixrora.domain.interactor.bulletin.model.Payload
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse

class BetOddItem constructor(// Bulten Servisinden gelen response
        var odd: OddResponse,
        // Oranın Iddaa'daki karşılığı
        val oddId: Long,
        val specialBet: SpecialBetItem? = null,
        val combinable: Boolean = false) {

    var payload: Payload? = null

    // Bahisin özel odaklanmış olup olmamasını kontrol etmek için
    var edited: Boolean = false

    // Özel bahis açıklaması
    var note: String? = null
}
