package com.application.edition.commons

import com.google.gson.internal.c_2
import java.util.UUID

/**
 * Builds a screen's id for its UI lifecycle tracking, as BaseFragment's uniqueId does: the class's
 * simple name on a debug build, so logs stay readable, and a random UUID otherwise. Kind 0 (the
 * only one built) is a BlurBottomSheetDialogFragment.
 */
class TrackingIdProvider(
    private val target: Any,
    private val kind: Int
) : () -> String {
    override fun invoke(): String =
        if (c_2.a.isDebugBuild()) target.javaClass.simpleName else UUID.randomUUID().toString()
}
