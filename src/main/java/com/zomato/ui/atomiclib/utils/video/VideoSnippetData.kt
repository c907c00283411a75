package com.zomato.ui.atomiclib.utils.video

/**
 * The data of a snippet that plays a video, as the snippet's video callbacks (mute button) hand
 * it to their listener.
 */
interface VideoSnippetData
