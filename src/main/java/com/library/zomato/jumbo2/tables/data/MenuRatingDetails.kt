/*
 * Holds a catalogue's rating and vote count; either stays null when its JSON key is missing or
 * null.
 */
package com.library.zomato.jumbo2.tables.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MenuRatingDetails(@Expose @SerializedName("rating") val rating : Float? = null,
                             @Expose @SerializedName("vote_count") val voteCount : Int? = null) : Serializable
