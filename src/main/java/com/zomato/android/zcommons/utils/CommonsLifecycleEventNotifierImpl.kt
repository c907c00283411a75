/*
 * Supplies the ChildScaleProvider that CommonsBaseAnimControllerImpl forwards its getChildScale
 * calls to.
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.lib.data.interfaces.ChildScaleProvider

class CommonsLifecycleEventNotifierImpl : ChildScaleProvider
