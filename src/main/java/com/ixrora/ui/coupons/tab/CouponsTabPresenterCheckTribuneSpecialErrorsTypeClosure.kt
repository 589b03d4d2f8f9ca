/*
 * Gson type token that captures HashMap<String, Any> so generic JSON maps keep their full type.
 */
package com.ixrora.ui.coupons.tab

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class CouponsTabPresenterCheckTribuneSpecialErrorsTypeClosure : TypeToken<HashMap<String, Any>>()
