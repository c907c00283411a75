package com.zomato.ui.lib.data.video.timeDependant

import java.io.Serializable

/**
 * An item of a video's time-dependant section. [VideoTimeDependantSectionItemDeserializer] reads
 * each item into the type its "type" key names; those types implement this interface.
 */
interface VideoTimeDependantSectionItem : Serializable
