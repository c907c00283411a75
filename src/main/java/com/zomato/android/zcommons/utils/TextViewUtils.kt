/*
 * Empty holder class whose companion object declares no members.
 */
package com.zomato.android.zcommons.utils

class TextViewUtils {
    companion object {}
}
