package androidx.media3.ui

import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment

/**
 * R8's merged runnable; kind 6 is the pay cart's delayed back press (SheetEventObserver posts it a
 * second after the cart's dismiss signal): like the cart's own dismiss observer, it hands back to
 * handleBackPress.
 */
class x(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as ZomatoPayV3CartFragment).handleBackPress()
        }
    }
}
