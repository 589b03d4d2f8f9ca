package com.ixrora.ui.betslip

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a map of string keys to arbitrary values.
 */
class BetManagerVerifyBetSlipSubscriberOnErrorTypeClosure1x1 : TypeToken<HashMap<String, Any?>?>() {}
