/*
 * Declares an empty public class in the chat init package.
 */
package com.application.zomato.gooutandroid.init.chat

public class ChatModule {}
