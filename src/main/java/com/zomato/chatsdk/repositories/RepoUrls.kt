package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls

/** [path] under [prefix], as the services call it; an empty or "builder" prefix leaves it bare. */
fun getUrl(path: String, prefix: String): String = ServiceUrls.prefixedUrl(path, prefix)

/** [path] under the current url prefix. */
fun getUrlWithPrefix(path: String): String = getUrl(path, ServiceUrls.prefix)
