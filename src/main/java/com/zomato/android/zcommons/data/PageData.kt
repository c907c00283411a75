package com.zomato.android.zcommons.data

import java.io.Serializable

/** The payload of a page update, one class per page type. */
interface PageData : Serializable
