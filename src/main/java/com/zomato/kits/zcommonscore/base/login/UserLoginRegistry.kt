/*
 * Keeps one registry per process. Other classes add listeners to and remove listeners from its
 * shared `listeners` list, and getInstance builds the registry once under a class lock.
 */
package com.zomato.kits.zcommonscore.base.login

import java.util.concurrent.CopyOnWriteArrayList

class UserLoginRegistry private constructor() {

    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates over the
     * list.
     */
    val listeners: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()

    private val reservedListeners: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()

    companion object {
        private var instance: UserLoginRegistry? = null
        @JvmStatic
        fun getInstance(): UserLoginRegistry = instance ?: synchronized(UserLoginRegistry::class) {
            instance ?: UserLoginRegistry().also { instance = it }
        }
    }
}
