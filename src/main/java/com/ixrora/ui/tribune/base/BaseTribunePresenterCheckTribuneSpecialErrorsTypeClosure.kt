/*
 * Anonymous-style Gson TypeToken that keeps the generic type HashMap<String, Any> available at
 * runtime for deserialization.
 */
package com.ixrora.ui.tribune.base

import com.google.gson.reflect.TypeToken

class BaseTribunePresenterCheckTribuneSpecialErrorsTypeClosure : TypeToken<HashMap<String, Any>>()
