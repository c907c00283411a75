package com.zomato.ui.init

/** Supplies the headers sent with the UI library's own media and data requests. */
interface RequestHeadersProvider {
    fun getHeaders(): Map<String, String>
}

/** The UI library's request-header provider; none set means no extra headers. */
object UiLibInit {
    private val noHeaders = object : RequestHeadersProvider {
        override fun getHeaders(): Map<String, String> = emptyMap()
    }

    /** Set by the app; null sends no extra headers. */
    @JvmStatic
    var headersProvider: RequestHeadersProvider? = null

    @JvmStatic
    fun getProvider(): RequestHeadersProvider = headersProvider ?: noHeaders
}

/** Request headers for media loads, from [UiLibInit]'s provider. */
class RequestHeadersFactory private constructor() {
    fun getRequestHeaders(): Map<String, String> = UiLibInit.getProvider().getHeaders()

    companion object {
        private val INSTANCE = RequestHeadersFactory()

        @JvmStatic
        fun getInstance(): RequestHeadersFactory = INSTANCE
    }
}
