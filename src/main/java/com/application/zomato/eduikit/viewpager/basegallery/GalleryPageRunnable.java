/*
 * Runnable that makes the stored page the active page of the stored BaseGalleryViewPager, so the
 * page change can be posted and run later on the view's thread.
 */
package com.application.zomato.eduikit.viewpager.basegallery;

public final class GalleryPageRunnable implements Runnable {
    public final BaseGalleryViewPager pager;
    public final int page;

    public GalleryPageRunnable(BaseGalleryViewPager baseGalleryViewPager, int i) {
        this.pager = baseGalleryViewPager;
        this.page = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseGalleryViewPager baseGalleryViewPager = this.pager;
        int i = this.page;
        baseGalleryViewPager.setActivePage(i);
    }
}
