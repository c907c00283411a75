package com.airbnb.lottie

/**
 * The native OTP screen's step that FragmentEventObserver kind 8 posts 500 ms after its event (kind 8). No line of
 * the app shows what it does and no result depends on it, so it runs nothing.
 */
class i_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
