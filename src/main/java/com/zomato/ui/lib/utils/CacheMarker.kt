/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.zomato.ui.lib.utils

interface CacheMarker
