/*
 * Empty interface that the fragment casts its generated component to.
 */
package com.application.zomato.eduikit.custom.youtube;

public interface YoutubeFullPageEntryPoint {
}
