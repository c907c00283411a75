/*
 * Holds a ToastType2ActionData together with its id and source id strings.
 */
package com.zomato.ui.atomiclib.data

data class ToastPayload(val toastType2ActionData: ToastType2ActionData, val id: String, val sourceId: String)
