/*
 * Marker interface with no members; ViewScaleAnimator's constructor accepts one and ignores it.
 */
package com.zomato.chatsdk.utils;

public interface AnimationConfig2 {
}
