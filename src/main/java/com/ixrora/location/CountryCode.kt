/*
 * Holds a nullable country code produced by reverse geocoding.
 */
package com.ixrora.location

data class CountryCode(val countryCode: String?)
