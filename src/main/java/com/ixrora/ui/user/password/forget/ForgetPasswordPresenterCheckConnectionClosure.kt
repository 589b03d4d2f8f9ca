/*
 * Declares a class implementing ConnectivityHelper.PingCallback with no members of its own.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.helper.ConnectivityHelper

class ForgetPasswordPresenterCheckConnectionClosure : ConnectivityHelper.PingCallback
