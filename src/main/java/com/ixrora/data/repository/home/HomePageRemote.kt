/*
 * Injectable holder that exposes HomePageService to the home page repository.
 */
package com.ixrora.data.repository.home

import javax.inject.Inject

class HomePageRemote @Inject constructor(
    val service: HomePageService
)
