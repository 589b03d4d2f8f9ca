package com.ixrora.util.keyboard

/**
 * SoftKeyboard's states: showing and hiding
 */
enum class SoftKeyboardState { SHOW, HIDE }
