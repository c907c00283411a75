package com.zomato.ui.lib.data.ztiptagview;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.image.AnimationData;

import java.io.Serializable;

/**
 * The animation played when a tip pill is picked: the lottie to play, and (set on the client) the
 * layout that hosts it, the pill image it starts from and that image's position.
 */
public class TipsAnimationData implements Serializable {

    @Expose
    @SerializedName("animation")
    private AnimationData animationData;

    private transient ViewGroup container;
    private transient View animatedView;
    private transient Point startPoint;

    public AnimationData getAnimationData() {
        return animationData;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public View getAnimatedView() {
        return animatedView;
    }

    public void setAnimatedView(View animatedView) {
        this.animatedView = animatedView;
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(Point startPoint) {
        this.startPoint = startPoint;
    }
}
