package com.zomato.ui.lib.utils

/** The action-handler listener of the atomic library, under the name some screens import it. */
typealias ActionHandlerListener = com.zomato.ui.atomiclib.data.interfaces.ActionHandlerListener
