package com.zomato.chatsdk.viewmodels

/**
 * What the chat window's view model may ask of the screen that shows it. The chat main window
 * implements it by setting its view model's flag.
 */
interface ChatViewModelCallback {
    fun markViewModelFlag()
}
