// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Loads a panorama from a JSON description (URL, file:// or res:// path): the JSON is read by
// com.application.edition.commons.base.PanoramaConfigParser, which fills the panorama through this loader.
package com.panoramagl.loaders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.application.edition.commons.base.PanoramaConfigParser;
import com.panoramagl.PLCubicPanorama;
import com.panoramagl.PLImage;
import com.panoramagl.enumerations.PLCubeFaceOrientation;
import com.panoramagl.enumerations.PLTextureColorFormat;
import com.panoramagl.enumerations.PLViewParameterType;
import com.panoramagl.hotspots.c_2;
import com.panoramagl.w;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class b_2 extends PLLoaderBase {
    public final String url;
    /** The view the panorama is loaded into. */
    public w b;
    /** The parsed description. */
    public JSONObject h = new JSONObject();
    /** Settings kept from the previous panorama. */
    public PLViewParameterType p = PLViewParameterType.a(0);
    /** Hotspot images of the load in progress. */
    public final List<Object> v = new ArrayList<>();
    /** Whether queued downloads start at once. */
    public boolean i = true;

    public b_2(String url) {
        this.url = url;
    }

    /** Starts loading into [view]. */
    public void load(w view) {
        b = view;
        if (listener != null) {
            listener.a(this);
        }
        PanoramaConfigParser parser = new PanoramaConfigParser(this);
        if (m1(url)) {
            new Thread(new com.panoramagl.downloaders.c_2(url, parser)).start();
        } else {
            byte[] data = read(url);
            if (data != null) {
                parser.h(data);
            } else {
                parser.b("Cannot read " + url);
            }
        }
    }

    /** Whether [name] is an http(s) URL. */
    public static boolean m1(String name) {
        return name != null && (name.startsWith("http://") || name.startsWith("https://"));
    }

    /** Resolves [name] against [urlBase] unless it is already absolute. */
    public static String i1(String name, String urlBase) {
        String trimmed = name.trim();
        if (m1(trimmed) || trimmed.startsWith("res://") || trimmed.startsWith("file://")) {
            return trimmed;
        }
        return urlBase.endsWith("/") ? urlBase + trimmed : urlBase + "/" + trimmed;
    }

    private byte[] read(String name) {
        try {
            InputStream in;
            if (name.startsWith("res://")) {
                String[] parts = name.substring("res://".length()).split("/");
                int id = b.getContext().getResources().getIdentifier(parts[parts.length - 1], parts.length > 1 ? parts[0] : "raw", b.getContext().getPackageName());
                in = b.getContext().getResources().openRawResource(id);
            } else {
                in = new java.io.FileInputStream(new File(name.startsWith("file://") ? name.substring("file://".length()) : name));
            }
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads a local image, or null. */
    public PLImage k1(String name, PLTextureColorFormat format) {
        byte[] data = read(name);
        if (data == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = format == PLTextureColorFormat.PLTextureColorFormatRGB565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return bitmap == null ? null : new PLImage(bitmap, false);
    }

    /** Reads a local image; a missing one is an error. */
    public PLImage l1(String name, PLTextureColorFormat format) {
        PLImage image = k1(name, format);
        if (image == null) {
            throw new RuntimeException("Image " + name + " cannot be read");
        }
        return image;
    }

    /** Loads one cube face from images[key]; it must exist unless a preview was set. */
    public void o1(PLCubicPanorama panorama, PLCubeFaceOrientation face, JSONObject images, String key, String urlBase, boolean hasPreview, PLTextureColorFormat format) {
        if (!images.has(key)) {
            if (!hasPreview) {
                throw new RuntimeException("images." + key + " property not exists");
            }
            return;
        }
        String name = i1(images.optString(key), urlBase);
        PLImage image = m1(name) ? downloadImage(name) : k1(name, format);
        if (image != null) {
            panorama.setImage(image, face);
        }
    }

    /** Loads the image of a hotspot. */
    public void p1(c_2 hotspot, String imageName, String urlBase, PLTextureColorFormat format) {
        String name = i1(imageName, urlBase);
        PLImage image = m1(name) ? downloadImage(name) : k1(name, format);
        if (image != null) {
            v.add(new com.panoramagl.hotspots.a_2(image));
            hotspot.d = true;
        }
    }

    private PLImage downloadImage(String name) {
        byte[] data = new com.panoramagl.downloaders.c_2(name).J();
        return data == null ? null : new PLImage(data);
    }

    /** Ends the load with an error. */
    public void j1(Throwable error) {
        if (listener != null) {
            listener.c(this, error.getMessage());
        }
    }
}
