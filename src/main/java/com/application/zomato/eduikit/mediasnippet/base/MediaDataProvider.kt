/*
 * Lets any implementer expose its media data, which may be null.
 */
package com.application.zomato.eduikit.mediasnippet.base

interface MediaDataProvider {
    val mediaData: MediaData?
}
