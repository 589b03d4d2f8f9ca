/*
 * Models the Unas stream reply, read from XML whose root element is data, with the token in a
 * child element.
 */
package com.ixrora.domain.usecase.livestream.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets Simple XML skip elements and attributes this class does not map instead of
 * failing.
 */
@Root(name = "data", strict = false)
class UnasStreamResponse : BaseResponse() {

    /**
     * Stays null when the token element is missing, since it is optional.
     */
    @SerializedName("token")
    @get:Element(name = "token", required = false)
    @set:Element(name = "token", required = false)
    var token: Token? = null
}
