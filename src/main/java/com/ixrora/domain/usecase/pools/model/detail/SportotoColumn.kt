/*
 * Holds one column of fifteen Game values that Gson fills from the keys game1 through game15, and
 * gives them back as an ordered list on request.
 */
package com.ixrora.domain.usecase.pools.model.detail

import com.google.gson.annotations.SerializedName

data class SportotoColumn(
    @SerializedName("game1")
    val game1: Game,

    @SerializedName("game2")
    val game2: Game,

    @SerializedName("game3")
    val game3: Game,

    @SerializedName("game4")
    val game4: Game,

    @SerializedName("game5")
    val game5: Game,

    @SerializedName("game6")
    val game6: Game,

    @SerializedName("game7")
    val game7: Game,

    @SerializedName("game8")
    val game8: Game,

    @SerializedName("game9")
    val game9: Game,

    @SerializedName("game10")
    val game10: Game,

    @SerializedName("game11")
    val game11: Game,

    @SerializedName("game12")
    val game12: Game,

    @SerializedName("game13")
    val game13: Game,

    @SerializedName("game14")
    val game14: Game,

    @SerializedName("game15")
    val game15: Game
) {
    /**
     * Builds a new list on every call, so adding or removing items never changes the column, and
     * keeps a fixed order in which index 0 holds game1 and index 14 holds game15.
     */
    fun getGames(): ArrayList<Game> {
        return ArrayList<Game>().apply {
            add(game1)
            add(game2)
            add(game3)
            add(game4)
            add(game5)
            add(game6)
            add(game7)
            add(game8)
            add(game9)
            add(game10)
            add(game11)
            add(game12)
            add(game13)
            add(game14)
            add(game15)
        }
    }
}
