/*
 * Suggestion query body whose scopes default to a new list holding only "user" for each instance.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneSearchSuggestRequest(
    @SerializedName("query") private val query: String, // Arama kaynagi sorgusu
    @SerializedName("scopes") private val scopes: ArrayList<String> = arrayListOf("user") // Aranacak kaynaklar
)
