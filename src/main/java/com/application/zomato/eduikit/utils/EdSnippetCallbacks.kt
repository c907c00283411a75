package com.application.zomato.eduikit.utils

/**
 * Implementers must supply all four callbacks; o receives a page and a progress value together.
 */
interface EdSnippetCallbacks {
    fun n()
    fun h()
    fun o(page : Int, progress : Int)
    fun c()
}
