package com.library.zomato.jumbo2.tables

/** A "jevent" row under the name some callers build it by; see JumboEventFactory. */
class JumboEvent(eventName: String?, attributes: Map<String, String>) : JumboEventFactory(eventName, attributes) {

    class Builder : JumboEventFactory.Builder() {
        override fun build(): JumboEvent = JumboEvent(eventName ?: eventType, attributes())
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
