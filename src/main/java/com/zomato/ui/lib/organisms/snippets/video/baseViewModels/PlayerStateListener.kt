package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import androidx.media3.common.Player

/**
 * A player listener of a video view model that reacts to none of the player's events.
 */
class PlayerStateListener : Player.Listener
