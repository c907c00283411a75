/*
 * Declares an empty singleton object with no state or methods.
 */
package com.application.zomato.gooutandroid.init.chat

public object OneSupportHolder {}
