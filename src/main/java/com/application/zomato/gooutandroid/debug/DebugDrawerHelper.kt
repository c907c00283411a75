package com.application.zomato.gooutandroid.debug

class DebugDrawerHelper {
    /** The debug drawer is a development tool that this build does not ship, so nothing starts. */
    fun start() {
    }
}
