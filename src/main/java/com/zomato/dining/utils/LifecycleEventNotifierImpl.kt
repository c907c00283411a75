/*
 * Implements ChildScaleProvider by calling the interface's default getChildScale, so children are
 * scaled exactly as that default does.
 */
package com.zomato.dining.utils

import android.view.View
import com.zomato.ui.lib.data.interfaces.ChildScaleProvider

class LifecycleEventNotifierImpl : ChildScaleProvider {
    override fun getChildScale(view: View): Float {
        return super.getChildScale(view)
    }
}
