/*
 * Shared singleton state: two player lists, a cache byte limit defaulting to 5,242,880 bytes, a
 * counter and an optional app reference.
 */
package com.application.zomato.eduikit.videoutils.exoplayerpool

import com.application.zomato.eduikit.videoutils.DtPlayer
import com.application.zomato.gooutandroid.DistrictApp

object PlayerPoolState {
    val players: ArrayList<DtPlayer> = arrayListOf()
    val pendingPlayers: ArrayList<DtPlayer> = arrayListOf()
    var maxCacheBytes: Long = 5 * 1024 * 1024 // 5 MB
    var count: Int = 0
    var app : DistrictApp ? = null
}
