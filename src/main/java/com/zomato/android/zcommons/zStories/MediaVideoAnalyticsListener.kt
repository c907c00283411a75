package com.zomato.android.zcommons.zStories

import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * The analytics listener ZStoryFragmentType4 holds for its video and removes from the player's
 * analytics collector on teardown. Empty: no line in the tree creates one or says what it tracks,
 * so every player event keeps AnalyticsListener's empty default.
 */
class MediaVideoAnalyticsListener : AnalyticsListener
