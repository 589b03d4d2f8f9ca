/*
 * Pairs a display label (type) with a code (value). TOTO's value is SPORTOTO, not its own name.
 */
package com.ixrora.ui.user.account.wallet.model

enum class WalletTransactionType( var type: String, val value: String) {
    ALL("Tümü", "ALL"),
    INCOMING("Gelen Tutar", "INCOMING"),
    OUTGOING("Giden Tutar", "OUTGOING"),
    IDDAA("İddaa", "IDDAA"),
    DIGITAL_GAMES("Şans Oyunları", "DIGITAL_GAMES"),
    TOTO("Spor Toto", "SPORTOTO")
}
