/*
 * Gson type token describing a list of nullable Ints for JSON decoding.
 */
package com.ixrora.data.db.converter

import com.google.gson.reflect.TypeToken

class IntListTypeToken : TypeToken<List<Int?>>()
