/*
 * Top-level forwarders that the file-level JvmName gathers into one static ViewUtils class for
 * Java; each @JvmName sets the method name Java sees, and each body only delegates to ViewUtils2
 * or getListItemOrNull.
 */
@file:JvmName("ViewUtils")

package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.ZDataMarker
import com.zomato.ui.atomiclib.data.image.ImageData

// Java callers reach the toolkit as ViewUtils.x (Kotlin callers use the ViewUtils typealias);
// these statics give them the members they call, under those names.

@JvmName("getListItemOrNull")
fun <T> viewUtilsListItemOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

/**
 * Same target as getColorFromToken below, but here the token must be non-null.
 */
@JvmName("resolveColor")
fun viewUtilsResolveColor(context: Context?, token: ZDataMarker): Int = ViewUtils2.getColorFromToken(context, token)

@JvmName("getColorFromToken")
fun viewUtilsColorFromToken(context: Context?, token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(context, token)

@JvmName("setHeight")
fun viewUtilsSetHeight(view: View?, height: Int) = ViewUtils2.setHeight(view, height)

/**
 * All four arguments pass through unchanged, including a null view or data.
 */
@JvmName("setImageData")
fun viewUtilsSetImageData(view: ImageView?, data: ImageData?, aspectRatio: Float?, mask: Int) =
    ViewUtils2.setImageData(view, data, aspectRatio, mask)

/**
 * The four margins go unchanged to ViewUtils2.setMarginsRes.
 */
@JvmName("setMarginsFromDimens")
fun viewUtilsSetMarginsFromDimens(view: View?, left: Int?, top: Int?, right: Int?, bottom: Int?, @Suppress("UNUSED_PARAMETER") mask: Int) =
    ViewUtils2.setMarginsRes(view, left, top, right, bottom)
