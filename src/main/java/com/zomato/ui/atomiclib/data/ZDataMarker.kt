/*
 * Declares an empty marker interface with no members for types to implement.
 */
package com.zomato.ui.atomiclib.data

interface ZDataMarker
