package com.zomato.chatsdk.activities.fragments

/**
 * An option the user picks in the chat window, as ChatMessageListener.onOptionClicked hands it to
 * the window. No caller reads a member of it; each kind of option supplies its own data.
 */
interface BaseOptionsData
