package com.ixrora.data.db.converter

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a HashMap of nullable strings, used when CmsDao_Impl decodes the data
 * column.
 */
class StringToMapTypeToken : TypeToken<HashMap<String?, String?>>()
