package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType

/**
 * Case numbers of the chat window's `when`s over enums, indexed by the enum constant's ordinal;
 * 0 means the constant has no case.
 */
object EnumMappings {
    /**
     * ChatMainWindowFragment.refreshInputForIssueStatus: case 1 sets up the chat input (attachment
     * button, preview icons, audio icon) for a chat with an agent, case 2 reapplies the bot's custom
     * reply box.
     */
    @JvmField
    val createIssueStatusTypeMap: IntArray = IntArray(CreateIssueStatusType.values().size).apply {
        this[CreateIssueStatusType.chat.ordinal] = 1
        this[CreateIssueStatusType.bot.ordinal] = 2
    }
}
