package com.zomato.chatsdk.utils

import java.io.File

/** Where the chat keeps attachments it has downloaded. */
object ChatFileUtils {

    /**
     * The file of the attachment known by the server [key], in the chat's temp media folder;
     * characters not safe in a file name are replaced by "_".
     */
    @JvmStatic
    fun getFileForKey(key: String): File =
        File(ChatMediaUtils.getTempMediaDir(), key.replace(Regex("[^A-Za-z0-9._-]"), "_"))
}
