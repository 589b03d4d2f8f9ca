/*
 * Gson type token that keeps the generic type HashMap<String, Any> for deserialization.
 */
package com.ixrora.ui.tribune.createuser

import com.google.gson.reflect.TypeToken

class TribuneCreateUserPresenterCheckTribuneSpecialErrorsTypeClosure : TypeToken<HashMap<String, Any>>()
