/*
 * Marker interface extending Player.Listener with no methods of its own.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import androidx.media3.common.Player;

public interface PlayerEventListener extends Player.Listener {}
