package com.zomato.ui.init

import com.zomato.ui.atomiclib.init.providers.AtomicTypeResolver

/**
 * The app's [AtomicInitHandler], set once when the app initialises the UI library; every
 * "is the library initialised" check reads it.
 */
object InitHolder {
    @JvmStatic
    var handler: AtomicInitHandler? = null
        set(value) {
            field = value
            UiKitConfig.instance = value
            UiInitConfig.instance = value
            UiContextHolder.callback = value as? AtomicTypeResolver
        }
}

/** Per-tag handlers of the "ui_config" that snippet responses carry. */
object InitRegistry {
    /** Handles one snippet's ui_config ([data]) for snippet type [type]. */
    fun interface Handler {
        fun handle(tag: String, data: com.google.gson.JsonElement?, type: String?)
    }

    @JvmStatic
    val handlers: HashMap<String, Handler> = HashMap()
}

/** Resolves snippet types by layout name when no tag-specific provider knows them. */
object UiContextHolder {
    @JvmStatic
    var callback: AtomicTypeResolver? = null
}

/** Set while the UI library is initialised (the app's handler); Java code checks it for null. */
object UiKitConfig {
    @JvmField
    var instance: Any? = null
}

/** Set while the UI library is initialised (the app's handler); Java code checks it for null. */
object UiInitConfig {
    @JvmField
    var instance: Any? = null
}

/** The initialised UI library's communicator and tracking entry points. */
object UiInit {
    @JvmStatic
    val trackingProvider: AtomicInitHandler?
        get() = InitHolder.handler
}

object UiInitializer {
    @JvmStatic
    val communicator: AtomicInitHandler?
        get() = InitHolder.handler
}
