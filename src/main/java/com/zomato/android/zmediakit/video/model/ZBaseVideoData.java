package com.zomato.android.zmediakit.video.model;

import java.io.Serializable;

/** A video for the kit's player: its url, the key it is cached under (the url when unset), and the player config. */
public class ZBaseVideoData implements Serializable {
    private String url;
    private String cacheKey;
    private ZVideoConfig videoConfig;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public ZVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public void setVideoConfig(ZVideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }
}
