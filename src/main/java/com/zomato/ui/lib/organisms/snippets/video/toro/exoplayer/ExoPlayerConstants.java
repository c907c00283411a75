package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer;

import java.util.HashMap;

/**
 * Playback state shared by all players: the last uri played, its position, and the saved position
 * of each uri, so a video returned to resumes where it stopped.
 */
public final class ExoPlayerConstants {
    public static String lastUri;
    public static long lastPosition;
    public static final HashMap<String, Long> positions = new HashMap<>();
    /** The saved positions under the name the watch tracking reads them by. */
    public static final HashMap<String, Long> playbackPositions = positions;

    private ExoPlayerConstants() {
    }
}
