package com.zomato.ui.lib.organisms.snippets.video.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.data.video.VideoConfig;

import java.io.Serializable;
import java.util.List;

/**
 * A video as the server sends it (id, url, thumbnail, aspect ratio and the configs for the inline
 * and the full screen player), plus the state of the current viewing session: playing, paused,
 * whether autoplay was tracked, and the watch, buffer and seek times in milliseconds. The video's
 * own tracking fields are what its play events report.
 */
public class BaseVideoData extends BaseTrackingData implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("thumb")
    private ImageData thumbnail;

    /** Colour shown behind the thumbnail while the video loads; set by the list curator. */
    private Integer thumbBackgroundColor;

    @Expose
    @SerializedName("aspect_ratio")
    private Float aspectRatio;

    @Expose
    @SerializedName("config")
    private VideoConfig snippetVideoConfig;

    @Expose
    @SerializedName("fullscreen_config")
    private VideoConfig fullScreenVideoConfig;

    @Expose
    @SerializedName("local_names")
    private List<String> localNameList;

    /** Whether the screen stays on while this video plays; null counts as yes. */
    private Boolean shouldKeepScreenOn;
    /** Whether playing this video takes the audio focus; null counts as yes. */
    private Boolean shouldTakeAudioFocus;

    private boolean playing;
    public boolean paused;
    private boolean autoPlayTracked;
    private long totalBufferTime;
    private long startWatchTime;
    private long endWatchTime;
    private long totalSeekTime;

    /**
     * Copies the server fields of another video into this one; the session state is left as it is.
     * A null source changes nothing.
     */
    public void setFrom(BaseVideoData other) {
        if (other == null) return;
        id = other.id;
        url = other.url;
        thumbnail = other.thumbnail;
        thumbBackgroundColor = other.thumbBackgroundColor;
        aspectRatio = other.aspectRatio;
        snippetVideoConfig = other.snippetVideoConfig;
        fullScreenVideoConfig = other.fullScreenVideoConfig;
        localNameList = other.localNameList;
        setTrackingDataList(other.getTrackingDataList());
    }

    /**
     * Starts a new viewing session: the flags and the timers go back to zero.
     */
    public void clearVideoSession() {
        playing = false;
        paused = false;
        autoPlayTracked = false;
        totalBufferTime = 0L;
        startWatchTime = 0L;
        endWatchTime = 0L;
        totalSeekTime = 0L;
    }

    public BaseTrackingData getBaseTrackingData() {
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ImageData getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(ImageData thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getThumbBackgroundColor() {
        return thumbBackgroundColor;
    }

    public void setThumbBackgroundColor(Integer thumbBackgroundColor) {
        this.thumbBackgroundColor = thumbBackgroundColor;
    }

    public Float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public VideoConfig getSnippetVideoConfig() {
        return snippetVideoConfig;
    }

    public void setSnippetVideoConfig(VideoConfig snippetVideoConfig) {
        this.snippetVideoConfig = snippetVideoConfig;
    }

    public VideoConfig getFullScreenVideoConfig() {
        return fullScreenVideoConfig;
    }

    public void setFullScreenVideoConfig(VideoConfig fullScreenVideoConfig) {
        this.fullScreenVideoConfig = fullScreenVideoConfig;
    }

    public List<String> getLocalNameList() {
        return localNameList;
    }

    public void setLocalNameList(List<String> localNameList) {
        this.localNameList = localNameList;
    }

    public Boolean getShouldKeepScreenOn() {
        return shouldKeepScreenOn;
    }

    public void setShouldKeepScreenOn(Boolean shouldKeepScreenOn) {
        this.shouldKeepScreenOn = shouldKeepScreenOn;
    }

    public Boolean getShouldTakeAudioFocus() {
        return shouldTakeAudioFocus;
    }

    public void setShouldTakeAudioFocus(Boolean shouldTakeAudioFocus) {
        this.shouldTakeAudioFocus = shouldTakeAudioFocus;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isAutoPlayTracked() {
        return autoPlayTracked;
    }

    public void setAutoPlayTracked(boolean autoPlayTracked) {
        this.autoPlayTracked = autoPlayTracked;
    }

    public long getTotalBufferTime() {
        return totalBufferTime;
    }

    public void setTotalBufferTime(long totalBufferTime) {
        this.totalBufferTime = totalBufferTime;
    }

    public long getStartWatchTime() {
        return startWatchTime;
    }

    public void setStartWatchTime(long startWatchTime) {
        this.startWatchTime = startWatchTime;
    }

    public long getEndWatchTime() {
        return endWatchTime;
    }

    public void setEndWatchTime(long endWatchTime) {
        this.endWatchTime = endWatchTime;
    }

    public long getTotalSeekTime() {
        return totalSeekTime;
    }

    public void setTotalSeekTime(long totalSeekTime) {
        this.totalSeekTime = totalSeekTime;
    }
}
