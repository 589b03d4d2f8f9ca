/*
 * Holds stream token attributes that can be read from JSON, through the Gson names, or from XML,
 * through Simple XML attributes on the accessors. Every attribute is optional.
 */
package com.ixrora.domain.usecase.livestream.model

import com.google.gson.annotations.SerializedName

import org.simpleframework.xml.Attribute

/**
 * The no-argument constructor and mutable properties let Simple XML create the object and fill it
 * through the annotated setters.
 */
class Token {

    /**
     * Each property starts as an empty string, so an attribute missing from the XML or JSON stays
     * empty rather than null, though an explicit null can still be set.
     */
    @SerializedName("url")
    @get:Attribute(name = "url", required = false)
    @set:Attribute(name = "url", required = false)
    var url: String? = ""

    @SerializedName("status")
    @get:Attribute(name = "status", required = false)
    @set:Attribute(name = "status", required = false)
    var status: String? = ""

    @SerializedName("statusText")
    @get:Attribute(name = "statusText", required = false)
    @set:Attribute(name = "statusText", required = false)
    var statusText: String? = ""

    @SerializedName("comment")
    @get:Attribute(name = "comment", required = false)
    @set:Attribute(name = "comment", required = false)
    var comment: String? = ""

    @SerializedName("aifp")
    @get:Attribute(name = "aifp", required = false)
    @set:Attribute(name = "aifp", required = false)
    var aifp: String? = ""
}
