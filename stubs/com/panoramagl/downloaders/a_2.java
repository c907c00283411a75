// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// A download queue: a() adds a download, start() runs the queue (j1) on a background thread, one at a time.
package com.panoramagl.downloaders;

import androidx.media3.exoplayer.source.N;

import java.util.ArrayDeque;

public class a_2 {
    private final ArrayDeque<c_2> queue = new ArrayDeque<>();
    private boolean running;

    public synchronized void a(c_2 download) {
        queue.add(download);
    }

    public synchronized void start() {
        if (!running) {
            running = true;
            new Thread(new N(this, 3), "panorama-downloads").start();
        }
    }

    /** Runs the queued downloads until the queue is empty. */
    public void j1() {
        while (true) {
            c_2 next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
