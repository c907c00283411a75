package com.zomato.dining.tab

/**
 * Implemented by a parent fragment that hosts the dining search as one of its tabs; the search
 * asks it to bring its own tab forward.
 */
interface DiningTabListener {
    fun onTabRequested()
}
