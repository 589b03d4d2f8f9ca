/*
 * Holds an optional start and end time, both nullable strings.
 */
package com.ixrora.domain.usecase.bulletin

class TimeFilterOption(var startTime: String? = null, var endTime: String? = null)
