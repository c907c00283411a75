package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import java.util.Date

/**
 * The messages of the chat window, grouped into one section per day and kept in time order. A
 * message already held (same message id) is replaced by its newer copy instead of added twice.
 */
class MessageStoreImpl {

    /** The messages of one day; [timestamp] is the start of that day. */
    class DaySection(val timestamp: Long) {
        val items: MutableList<MessageSectionItem> = mutableListOf()

        /** The same list, as the day-header code names it. */
        val messages: List<MessageSectionItem> get() = items

        fun getMessageItem(messageId: String?): MessageSectionItem? =
            messageId?.let { id -> items.firstOrNull { it.chatCollectionData.messageId == id || it.chatCollectionData.internalMessageId == id } }
    }

    private val sections = mutableListOf<DaySection>()

    fun getSections(): List<DaySection> = sections

    fun getDaySections(): List<DaySection> = sections

    private fun dayOf(item: MessageSectionItem): Long =
        ChatTimeFormatter.getStartOfDay(Date(item.chatCollectionData.timestamp)).time

    /** The section that holds [item]'s day, or null when none does yet. */
    fun findDaySection(item: MessageSectionItem): DaySection? {
        val day = dayOf(item)
        return sections.firstOrNull { it.timestamp == day }
    }

    /** The item with this message id (or internal message id), or null. */
    fun findMessageItem(messageId: String?): MessageSectionItem? {
        sections.forEach { section -> section.getMessageItem(messageId)?.let { return it } }
        return null
    }

    /**
     * Adds [item] to its day, creating the day's section when needed, and gives the section; a
     * message already held is replaced and null is returned.
     */
    fun addMessageSectionItem(item: MessageSectionItem): DaySection? {
        val id = item.chatCollectionData.messageId
        var replaced = false
        sections.forEach { section ->
            val index = section.items.indexOfFirst { it.chatCollectionData.messageId == id }
            if (index >= 0) {
                if (section.timestamp == dayOf(item)) {
                    section.items[index] = item
                    section.items.sortBy { it.chatCollectionData }
                    return null
                }
                section.items.removeAt(index)
                replaced = true
            }
        }
        // A day left empty by the move loses its section, so no header shows without messages.
        if (replaced) sections.removeAll { it.items.isEmpty() }
        val section = findDaySection(item) ?: DaySection(dayOf(item)).also {
            sections.add(it)
            sections.sortBy { s -> s.timestamp }
        }
        section.items.add(item)
        section.items.sortBy { it.chatCollectionData }
        return if (replaced) null else section
    }

    /** Drops the item with this message id (or internal message id), wherever it is held. */
    fun removeMessageItem(messageId: String) {
        sections.forEach { section -> section.items.removeAll { it.chatCollectionData.messageId == messageId || it.chatCollectionData.internalMessageId == messageId } }
    }

    fun clear() = sections.clear()
}
