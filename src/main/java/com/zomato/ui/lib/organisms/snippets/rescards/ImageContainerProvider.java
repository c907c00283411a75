package com.zomato.ui.lib.organisms.snippets.rescards;

import com.zomato.ui.atomiclib.data.image.ImageData;

import java.util.List;

/**
 * Card data that shows a row of images. A Java interface, so that Kotlin views read the
 * implementers' getImages() as the images property.
 */
public interface ImageContainerProvider {
    List<ImageData> getImages();
}
