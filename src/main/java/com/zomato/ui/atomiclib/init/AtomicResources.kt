package com.zomato.ui.atomiclib.init

import androidx.annotation.DimenRes

/*
 * Top-level shortcuts to AtomicContextHolder's resource lookups.
 */

fun getDimenOffset(@DimenRes dimenResId: Int): Int = AtomicContextHolder.getDimenOffset(dimenResId)

fun dimenOffset(@DimenRes dimenResId: Int): Int = AtomicContextHolder.getDimenOffset(dimenResId)

fun getDimenSize(@DimenRes dimenResId: Int): Int = AtomicContextHolder.getDimenSize(dimenResId)

/** This dimen resource in px, as a float. */
fun Int.resToDimen(): Float = AtomicContextHolder.getContext().resources.getDimension(this)

/** This string resource. */
fun Int.resToString(): String = AtomicContextHolder.getString(this)

/** Passes this throwable to the logger, when one is set. */
fun Throwable.logException() = AtomicContextHolder.logException(this)
