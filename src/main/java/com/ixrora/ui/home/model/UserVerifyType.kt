/*
 * The user verification channels, each with its string parameter value.
 */
package com.ixrora.ui.home.model

enum class UserVerifyType(val param : String){
    SMS("SMS"),
    EMAIL("EMAIL");
}
