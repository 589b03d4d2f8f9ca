/*
 * Catalogue of bet types, each with a numeric id, display name, number of legs and a client sort
 * position, plus a stake amount that is nonzero only for WIN.
 */
package com.ixrora.domain.usecase.selvovex.model

/**
 * amount defaults to 0.0, and betTypeId values are not contiguous, so entries must be found by id
 * rather than by ordinal.
 */
enum class SelvoVexBetType constructor(
    val betTypeId: Int,
    val betTypeName: String,
    val legSize: Int,
    val clientOrder: Int,
    val amount: Double = 0.0
) {
    WIN(betTypeId = 1, "Ganyan", legSize = 1, clientOrder = 17, amount = 2.0),
    PLC(betTypeId = 2, "Plase", legSize = 1, clientOrder = 14),
    WP(betTypeId = 4, "Ganyan&Plase", legSize = 1, clientOrder = 15),
    EXA(betTypeId = 8, "Sıralı 2'li", legSize = 2, clientOrder = 4),
    /**
     * EBX, FTX, FQX and O5X carry clientOrder -1, the only negative values, so an ascending sort
     * by clientOrder puts them first.
     */
    EBX(betTypeId = 9, "Sıralı 2'li Komple", legSize = 2, clientOrder = -1),
    QNL(betTypeId = 10, "2'li", legSize = 2, clientOrder = 2),
    /**
     * Entries named "(Tek Kolon)" or "(Virgüllü)" use legSize 1 even where the related bet has
     * more legs, as QBX with 1 beside QNL with 2.
     */
    QBX(betTypeId = 11, "2'li (Tek Kolon)", legSize = 1, clientOrder = 3),
    DBL(betTypeId = 14, "Çifte", legSize = 2, clientOrder = 6),
    PK3(betTypeId = 15, "3'lü Ganyan", legSize = 3, clientOrder = 9),
    PK4(betTypeId = 16, "4'lü Ganyan", legSize = 4, clientOrder = 8),
    PK5(betTypeId = 17, "5'li Ganyan", legSize = 5, clientOrder = 5),
    PK6(betTypeId = 18, "6'lı Ganyan", legSize = 6, clientOrder = 1),
    PK7(betTypeId = 19, "7'li Plase", legSize = 7, clientOrder = 10),
    P2(betTypeId = 47, "Plase 2'li", legSize = 2, clientOrder = 20),
    P2SC(betTypeId = 48, "Plase 2'li (Tek Kolon)", legSize = 1, clientOrder = 21),
    FJO(betTypeId = 50, "Sıralı 2'li (Virgüllü)", legSize = 1, clientOrder = 16),
    FTR(betTypeId = 51, "Sıralı 3'lü", legSize = 3, clientOrder = 11),
    FTX(betTypeId = 52, "Sıralı 3'lü Komple", legSize = 3, clientOrder = -1),
    FTO(betTypeId = 53, "Sıralı 3'lü (Virgüllü)", legSize = 1, clientOrder = 17),
    FQU(betTypeId = 54, "Tabela", legSize = 4, clientOrder = 12),
    FQX(betTypeId = 55, "Tabela Komple", legSize = 4, clientOrder = -1),
    FQO(betTypeId = 56, "Tabela (Virgüllü)", legSize = 1, clientOrder = 18),
    O5(betTypeId = 61, "Sıralı 5'li", legSize = 5, clientOrder = 13),
    O5X(betTypeId = 62, "Sıralı 5'li Komple", legSize = 5, clientOrder = -1),
    O5O(betTypeId = 63, "Sıralı 5'li (Virgüllü)", legSize = 1, clientOrder = 19),
    ;

    /**
     * The empty companion gives a receiver for extension functions called on the type itself.
     */
    companion object
}
