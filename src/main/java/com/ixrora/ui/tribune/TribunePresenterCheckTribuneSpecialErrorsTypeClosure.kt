/*
 * Gson TypeToken subclass that captures HashMap<String, Any>, so the generic type survives erasure
 * for deserialization.
 */
package com.ixrora.ui.tribune

import com.google.gson.reflect.TypeToken

class TribunePresenterCheckTribuneSpecialErrorsTypeClosure : TypeToken<HashMap<String, Any>>() {

}
