/*
 * Describes a pedigree as six NameDetail entries, the parents and the four grandparents, read from
 * the JSON keys f, m, ff, fm, mf and mm. Equality and hashing go through every entry, so they rest
 * on NameDetail's own equals and hashCode, which compare key, name and code.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Origin(

    @SerializedName("f")
    val father: NameDetail,

    @SerializedName("m")
    val mother: NameDetail,

    @SerializedName("ff")
    val fathersFather: NameDetail,

    @SerializedName("fm")
    private val fathersMother: NameDetail,

    @SerializedName("mf")
    val mothersFather: NameDetail,

    @SerializedName("mm")
    private val mothersMother: NameDetail

) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Origin) return false

        if (father != other.father) return false
        if (mother != other.mother) return false
        if (fathersFather != other.fathersFather) return false
        // fathersMother and mothersMother are private but still take part in equality.
        if (fathersMother != other.fathersMother) return false
        if (mothersFather != other.mothersFather) return false
        if (mothersMother != other.mothersMother) return false

        return true
    }

    /**
     * Fields are folded in declaration order, so swapping father and mother usually changes the
     * hash even though the same six details are present.
     */
    override fun hashCode(): Int {
        var result = father.hashCode()
        result = 31 * result + mother.hashCode()
        result = 31 * result + fathersFather.hashCode()
        result = 31 * result + fathersMother.hashCode()
        result = 31 * result + mothersFather.hashCode()
        result = 31 * result + mothersMother.hashCode()
        return result
    }

    override fun toString(): String {
        return "Origin(father=$father, mother=$mother, fathersFather=$fathersFather," +
            " fathersMother=$fathersMother, mothersFather=$mothersFather, mothersMother=$mothersMother)"
    }
}
