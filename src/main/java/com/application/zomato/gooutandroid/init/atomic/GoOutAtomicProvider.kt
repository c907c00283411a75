package com.application.zomato.gooutandroid.init.atomic

/**
 * What the kits see of the app's atomic init handler (GoOutAtomicInitHandler implements it).
 */
interface GoOutAtomicProvider {
    companion object {
        /** A video that has been set up on screen counts as seen: its impression is tracked. */
        fun onVideoSetup(video: Any?) = AtomicInitConfig.trackImpression(video)
    }
}
