package com.jalmevel.dining.gallery.view;

/**
 * Implemented by the component returned from the host activity's generatedComponent(); called once per activity
 * instance to inject its fields.
 */
public interface GalleryInjector {
  void inject(EdGalleryActivity edGalleryActivity);
}
