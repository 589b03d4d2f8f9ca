package com.ixrora.navigation

import android.os.Bundle
import com.ixrora.domain.usecase.bulletin.model.SportType

// How a deep link argument is read from its text and put into the screen's arguments
sealed class NavType {
    abstract fun parseValue(value: String): Any?
    abstract fun putValue(key: String, bundle: Bundle, value: Any?)

    object StringType : NavType() {
        override fun parseValue(value: String): Any? = value
        override fun putValue(key: String, bundle: Bundle, value: Any?) = bundle.putString(key, value as String?)
    }

    object IntType : NavType() {
        override fun parseValue(value: String): Any? = value.toInt()
        override fun putValue(key: String, bundle: Bundle, value: Any?) = bundle.putInt(key, value as Int)
    }

    object LongType : NavType() {
        override fun parseValue(value: String): Any? = value.toLong()
        override fun putValue(key: String, bundle: Bundle, value: Any?) = bundle.putLong(key, value as Long)
    }

    object BoolType : NavType() {
        override fun parseValue(value: String): Any? = when (value) {
            "true", "1" -> true
            "false", "0" -> false
            else -> throw IllegalArgumentException("not a boolean: $value")
        }
        override fun putValue(key: String, bundle: Bundle, value: Any?) = bundle.putBoolean(key, value as Boolean)
    }

    // A sport named by its deep link name ("futbol") or its number, kept as the number
    object SportTypeType : NavType() {
        override fun parseValue(value: String): Any? = SportType.fromDeeplink(value).type
        override fun putValue(key: String, bundle: Bundle, value: Any?) = bundle.putInt(key, value as Int)
    }

    // A sport kept as the SportType itself, for the screens that read it so (LeagueActivity)
    object SportTypeValue : NavType() {
        override fun parseValue(value: String): Any? = SportType.fromDeeplink(value)
        override fun putValue(key: String, bundle: Bundle, value: Any?) = bundle.putSerializable(key, value as SportType)
    }
}
