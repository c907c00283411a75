package com.zomato.chatsdk.repositories

import java.io.Serializable

/**
 * Answer to cancelling a callback request. Only the status of the call is read: on success the
 * screen is left.
 */
class CloseCallbackData : Serializable
