package com.zomato.chatsdk.repositories

import java.io.Serializable

/**
 * Answer to asking for the call again. Only the status of the call is read; the session brought up
 * to date is fetched again afterwards.
 */
class CallAgainRequestedData : Serializable
