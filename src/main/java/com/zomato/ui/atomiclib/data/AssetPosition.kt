/*
 * Places one asset on a board: ids link it to a catalogue, an asset and a game board, centerX and
 * centerY give its center point, and an optional click action and tag go with it.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The keys centerX and centerY are camelCase, unlike the snake_case keys around them, so the JSON
 * must use exactly that spelling; a missing coordinate stays null, not zero.
 */
data class AssetPosition(

    @Expose
    @SerializedName("asset_catalogue_id")
    val assetCatalogueId: String? = null,
    @Expose
    @SerializedName("asset_id")
    val assetId: String? = null,


    @Expose
    @SerializedName("game_board_id")
    val gameBoardId: String? = null,
    @Expose
    @SerializedName("centerX")
    val centerX: Int? = null,
    @Expose
    @SerializedName("centerY")
    val centerY: Int? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("tag")
    val tag: TagData? = null


): Serializable
