package com.ixrora.domain.usecase.livescore.model.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Macin durum bilgisini iceren modeldir
 * @property type live score servisinin mac durumuna gore ayrilmis sabit degerler
 * @property display ekranda gosterim amacli metin
 */
class MatchStatus(@SerializedName("type") val type: LiveScoreMatchStatusType?,
                       @SerializedName("display") val display: String?) : Serializable
