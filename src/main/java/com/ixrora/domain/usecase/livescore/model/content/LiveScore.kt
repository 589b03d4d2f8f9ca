package com.ixrora.domain.usecase.livescore.model.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Live score modeli. Yari skor bilgisi, mevcut skor gibi skor bilgilerini iceren modeldir
 * @property home ev sahibi takimin atmis oldugu gol sayisi
 * @property away deplasman takimin atmis oldugu gol sayisi
 * @property display dakika olarak bilgi gosterilmesi gerekiyor ise buraya gelecektir
 */
class LiveScore(@SerializedName("home") val home: Int?,
                     @SerializedName("away") val away: Int?,
                     @SerializedName("display") val display: String?) : Serializable {

    fun formatScore(): String {
        return if (home != null && away != null) "$home\n$away"
        else "-\n-"
    }
}
