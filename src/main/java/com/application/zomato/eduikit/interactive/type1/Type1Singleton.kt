/*
 * Declares an empty singleton object with no members or state.
 */
package com.application.zomato.eduikit.interactive.type1

object Type1Singleton
