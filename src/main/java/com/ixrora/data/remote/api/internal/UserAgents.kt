/*
 * Builds a User-Agent header value from the app version and Android Build fields, reduced to
 * printable ASCII.
 */
package com.ixrora.data.remote.api.internal

import java.text.Normalizer

object UserAgents {

  fun buildUserAgent(appVersion: String): String {
    val sb = StringBuilder().apply {
      append("Android.App")
      append("/")
      append("App.Version.${appVersion}")
      append(" ")
      append("${ android.os.Build.MODEL}/Os.Version.${ android.os.Build.VERSION.RELEASE}")
      append(" (")
      append("${ android.os.Build.MANUFACTURER} ${android.os.Build.MODEL} ${ android.os.Build.BRAND} ${ android.os.Build.PRODUCT}")
      append(")")
    }.toString()

    // NFD splits an accented letter into its base letter and a combining mark, and the loop keeps
    // only characters from space to tilde, so "é" becomes "e". OkHttp rejects non-ASCII header
    // values.
    val nfdNormalizeString = Normalizer.normalize(sb, Normalizer.Form.NFD)

    return StringBuilder(nfdNormalizeString.length).apply {
      nfdNormalizeString.indices.forEach {
        if (nfdNormalizeString[it] in ' '..'~')
          append(nfdNormalizeString[it])
      }
    }.toString()
  }
}
