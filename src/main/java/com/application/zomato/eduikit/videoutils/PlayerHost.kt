/*
 * Parent that decides whether a given child player may currently play.
 */
package com.application.zomato.eduikit.videoutils

interface PlayerHost {

    fun isPlaybackAllowed(child: DtPlayer): Boolean

}
