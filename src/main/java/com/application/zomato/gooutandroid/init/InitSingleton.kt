/*
 * Declares an empty singleton object with no state or behaviour.
 */
package com.application.zomato.gooutandroid.init

object InitSingleton
