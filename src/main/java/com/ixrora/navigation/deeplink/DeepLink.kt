package com.ixrora.navigation.deeplink

import com.ixrora.BuildConfig
import com.ixrora.navigation.NavArgument
import java.util.regex.Pattern

class DeepLink(
    val link: String,
    val navArguments: Map<String, NavArgument>? = null
) {
    val argumentNames = arrayListOf<String>()
    val patterns = arrayListOf<Pattern>()

    init {
        val pattern = Pattern.compile("\\{(.+?)\\}")
        val matcher = pattern.matcher(link)
        while (matcher.find()) {
            argumentNames.add(matcher.group(1))
        }
        SCHEME_PREFIXES.forEach { prefix ->
            val deepLink = "$prefix$link"
            val sb = StringBuilder("^")
            // if the deeplink doesn't have scheme, assume http or https
            if (!URI_SCHEME_PATTERN.matcher(deepLink).find()) {
                sb.append("http[s]?://")
            }
            // replace every placeholder with a capturing group
            // and add escape characters around the literals between them
            val deepLinkPattern = Pattern.compile("\\{(.+?)\\}")
            val deepLinkMatcher = deepLinkPattern.matcher(deepLink)
            var appendPos = 0
            while (deepLinkMatcher.find()) {
                // literal text before the placeholder
                val inBetweenString = deepLink.substring(appendPos, deepLinkMatcher.start())
                // escape regex characters
                sb.append(Pattern.quote(inBetweenString))
                // wrap everything inside the curly braces in a capturing group.
                sb.append("([A-Za-z0-9\\-]+?)")
                // move the position to after the right curly brace
                appendPos = deepLinkMatcher.end()
            }
            if (appendPos < deepLink.length) {
                // Pick up trailing literal
                val trailingLiteral = deepLink.substring(appendPos)
                // append the trailing literal and escape the end of the String with \\Q and \\E
                sb.append(Pattern.quote(trailingLiteral))
            }
            val deepLinkRegex = sb.toString()
            // We have the final escaped String
            // wildcards inside the quoted literals become regex wildcards again
            val requestRegex = deepLinkRegex.replace(".*", "\\E.*\\Q")

            // Build the regex Pattern from the string
            patterns.add(Pattern.compile(requestRegex))
        }
    }

    override fun toString(): String = "${super.toString()} $link"

    companion object {
        @JvmField
        val URI_SCHEME_PATTERN: Pattern = Pattern.compile("^[a-zA-Z]+[+\\w\\-.]*:")
        @JvmField
        val SCHEME_PREFIXES = BuildConfig.hosts

        @JvmStatic
        fun joinAlternatives(matches: List<String>): String {
            val stringBuilder = StringBuilder()
            matches.forEachIndexed { index, s ->
                if (index < matches.size - 1) {
                    stringBuilder.append(s).append("|")
                } else {
                    stringBuilder.append(s)
                }
            }
            return stringBuilder.toString()
        }
    }
}
