/*
 * Payload telling the renderer to start or stop auto-scrolling a bound row.
 */
package com.application.zomato.eduikit.base.hlvh.circular

class CircularScrollPayload(val shouldScroll: Boolean)
