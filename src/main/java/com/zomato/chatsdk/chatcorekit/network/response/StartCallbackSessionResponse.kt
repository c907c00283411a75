package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Body of the callback session calls (start, create, restart). No caller reads a field of it yet.
 */
class StartCallbackSessionResponse : Serializable
