package com.application.zomato.gooutandroid.init.atomic

import com.library.zomato.jumbo2.tables.JumboEventFactory

/**
 * A "jevent" tracking payload as a Jumbo event: "ename" is the event name, every other key is
 * sent as an attribute under its own name, values as their text.
 */
fun Map<String, Any>.toEventRecord(): JumboEventFactory =
    JumboEventFactory(
        this["ename"]?.toString(),
        filterKeys { it != "ename" }.mapValues { it.value.toString() }
    )
