/*
 * Gson TypeToken that captures the HashMap<String, Any> type, so JSON can be read into a map of
 * strings to values.
 */
package com.ixrora.ui.tribune.follower

import com.google.gson.reflect.TypeToken

class TribuneFollowerPresenterCheckTribuneSpecialErrorsTypeClosure : TypeToken<HashMap<String, Any>>()
