package com.ixrora.ui.base.mapper

/**
 * Empty marker interface with two non-null type parameters and no members.
 */
interface BaseMapper<D : Any, V : Any>
