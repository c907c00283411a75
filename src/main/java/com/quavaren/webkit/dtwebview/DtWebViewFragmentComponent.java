/*
 * Empty interface; Hilt_DtWebViewFragment casts its generated component to this type.
 */
package com.quavaren.webkit.dtwebview;

public interface DtWebViewFragmentComponent {
}
