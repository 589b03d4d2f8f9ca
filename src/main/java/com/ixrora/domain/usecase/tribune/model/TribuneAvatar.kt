/*
 * Empty class with no properties or behavior.
 */
package com.ixrora.domain.usecase.tribune.model

class TribuneAvatar
