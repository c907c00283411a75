/*
 * Holds shared mutable state in one singleton: lists of active and released players, a counter,
 * and an optional app reference.
 */
package com.application.zomato.eduikit.videoutils.exoplayerpool

import com.application.zomato.eduikit.videoutils.DtPlayer
import com.application.zomato.gooutandroid.DistrictApp

object PlayerPoolRegistry {
    val activePlayers: ArrayList<DtPlayer> = arrayListOf()
    val releasedPlayers: ArrayList<DtPlayer> = arrayListOf()
    var count: Int = 0
    var app : DistrictApp ? = null
}
