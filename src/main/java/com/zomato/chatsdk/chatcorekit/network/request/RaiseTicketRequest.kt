package com.zomato.chatsdk.chatcorekit.network.request

import java.io.Serializable

/**
 * Request body of the raise-ticket call: the new-ticket form entries, sent as the JSON array they
 * form, exactly as given (NewTicketActivityRepo.callRaiseTicket).
 */
class RaiseTicketRequest(forms: Collection<*>) : ArrayList<Any?>(forms), Serializable
