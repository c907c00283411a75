/*
 * Listing response that adds an optional extra payload string to the multi-action API response.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse

data class ChatGenericListingResponseData(val additionalPayloadData: String? = null) : APICallMultiActionResponse()
