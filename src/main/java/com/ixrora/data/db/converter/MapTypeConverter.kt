/*
 * Empty class with no members, so its instances carry no state or behavior.
 */
package com.ixrora.data.db.converter

class MapTypeConverter
