package com.zomato.ui.atomiclib.data.action

/**
 * Listener of an api_call action's progress; same callbacks as ActionCallback.
 */
interface ApiCallActionListener : ActionCallback
