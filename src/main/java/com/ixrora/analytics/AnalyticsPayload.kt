package com.ixrora.analytics

import java.lang.reflect.Modifier

// The name and the fields of an event or a property, as the providers hand them on
internal val Any.analyticsName: String
    get() = javaClass.simpleName

internal fun Any.analyticsParams(): Map<String, Any?> =
    javaClass.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        .associate { field ->
            field.isAccessible = true
            field.name to field.get(this)
        }
