package com.zomato.chatsdk.chatcorekit.tracking

/** One row of a chat events table: the values set on it, by column name; unset ones are left out. */
abstract class ChatEventsTableBuilder {
    protected val columns = LinkedHashMap<String, Any?>()

    protected fun column(key: String) = object : kotlin.properties.ReadWriteProperty<Any?, Any?> {
        override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Any? = columns[key]
        override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Any?) {
            if (value == null) columns.remove(key) else columns[key] = value
        }
    }

    fun toMap(): Map<String, Any?> = LinkedHashMap(columns)
}
