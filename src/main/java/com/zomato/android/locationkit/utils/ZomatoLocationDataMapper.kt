/*
 * Declares an empty mapper class whose companion object has no members.
 */
package com.zomato.android.locationkit.utils

class ZomatoLocationDataMapper {
    companion object
}
