/*
 * A Gson-filled holder: the eight server flags are @Expose fields under snake_case keys, each with
 * a getter. soundEnabled, shouldCache and startVideoTime carry no annotations and are written
 * through their setters.
 */
package com.zomato.ui.lib.data.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How a video plays: flags the server sends as 0/1 (autoplay, audio, mute and pause buttons,
 * seekbar, forced full screen) plus the local sound and caching state and the position to start from.
 */
public class VideoConfig implements Serializable {

    /**
     * Boxed Integer: a key the server leaves out stays null, which callers must tell apart from 0
     * before unboxing.
     */
    @Expose
    @SerializedName("autoplay")
    private Integer autoplay;

    @Expose
    @SerializedName("has_audio")
    private Integer hasAudio;

    @Expose
    @SerializedName("show_mute")
    private Integer showMute;

    @Expose
    @SerializedName("show_pause")
    private Integer showPause;

    @Expose
    @SerializedName("show_seekbar")
    private Integer showSeekbar;

    @Expose
    @SerializedName("force_fullscreen")
    private Integer forceFullScreen;

    /**
     * Like orientation, this has a getter but no setter, so it cannot be changed through this
     * class after parsing.
     */
    @Expose
    @SerializedName("expandable")
    private Integer expandable;

    @Expose
    @SerializedName("orientation")
    private Integer orientation;

    /**
     * Primitive, so it starts false until setSoundEnabled changes it; unlike the server flags it
     * is never null.
     */
    private boolean soundEnabled;

    /**
     * Starts false; its getter is named getShouldCache rather than isShouldCache.
     */
    private boolean shouldCache;

    /**
     * Null until setStartVideoTime is called.
     */
    private Integer startVideoTime;

    public Integer getAutoplay() {
        return autoplay;
    }

    public void setAutoplay(Integer autoplay) {
        this.autoplay = autoplay;
    }

    public Integer getHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(Integer hasAudio) {
        this.hasAudio = hasAudio;
    }

    public Integer getShowMute() {
        return showMute;
    }

    public void setShowMute(Integer showMute) {
        this.showMute = showMute;
    }

    public Integer getShowPause() {
        return showPause;
    }

    public void setShowPause(Integer showPause) {
        this.showPause = showPause;
    }

    public Integer getShowSeekbar() {
        return showSeekbar;
    }

    public void setShowSeekbar(Integer showSeekbar) {
        this.showSeekbar = showSeekbar;
    }

    public Integer getForceFullScreen() {
        return forceFullScreen;
    }

    public void setForceFullScreen(Integer forceFullScreen) {
        this.forceFullScreen = forceFullScreen;
    }

    public Integer getExpandable() {
        return expandable;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean getShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setStartVideoTime(Integer startVideoTime) {
        this.startVideoTime = startVideoTime;
    }
}
