package com.zomato.commons

/** A latitude/longitude pair in degrees. */
data class ZLatLng(val latitude: Double, val longitude: Double)
