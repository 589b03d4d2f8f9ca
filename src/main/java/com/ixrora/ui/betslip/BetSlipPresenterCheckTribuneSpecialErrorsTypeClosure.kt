/*
 * A Gson TypeToken subclass that captures HashMap<String, Any>, so JSON can be parsed into that
 * generic map type.
 */
package com.ixrora.ui.betslip

import com.google.gson.reflect.TypeToken

class BetSlipPresenterCheckTribuneSpecialErrorsTypeClosure : TypeToken<HashMap<String, Any>>()
