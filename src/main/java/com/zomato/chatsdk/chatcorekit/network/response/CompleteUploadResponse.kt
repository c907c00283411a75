package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Answer to completing an upload or sending a multimedia message; callers read only its status.
 */
class CompleteUploadResponse : Serializable
