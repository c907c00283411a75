/*
 * Declares an empty public class with no members in this package.
 */
package com.application.zomato.gooutandroid.init.chat

public class OneSupportCommunicatorImpl {}
