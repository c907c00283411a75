// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Downloads one URL over HTTP(S): J() synchronously, or run() handing the bytes or the error to a listener.
package com.panoramagl.downloaders;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class c_2 implements Runnable {
    public final String url;
    public final b_2 listener;
    private String error;

    public c_2(String url) {
        this(url, null);
    }

    public c_2(String url, b_2 listener) {
        this.url = url;
        this.listener = listener;
    }

    /** The downloaded bytes, or null on failure. */
    public byte[] J() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                error = "HTTP " + code + " for " + url;
                return null;
            }
            try (InputStream in = connection.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[16384];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            error = e.toString();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void run() {
        byte[] data = J();
        if (listener == null) {
            return;
        }
        if (data != null) {
            listener.h(data);
        } else {
            listener.b(error);
        }
    }
}
