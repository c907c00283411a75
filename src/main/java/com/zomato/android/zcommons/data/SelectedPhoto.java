package com.zomato.android.zcommons.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedPhoto implements Serializable {
    private static final long serialVersionUID = -2951033628817192453L;
    private String albumName;
    private String id;

    /**
     * Gson reads and writes this field under the JSON key "path".
     */
    @SerializedName("path")
    private String imageUri;
    private boolean isSelected;
    private String jsonString;
    private String name;

    private String type = "TYPE_DEVICE";
    public static final String TYPE_DEVICE = "TYPE_DEVICE";
    public static final String TYPE_INSTAGRAM = "TYPE_INSTAGRAM";
    public static final String TYPE_ZOMATO = "TYPE_ZOMATO";

    public SelectedPhoto(String imageUri, String type, String id, String albumName) {
        this.imageUri = imageUri;
        this.id = id;
        this.albumName = albumName;
        if (type == null || type.isEmpty()) {
            this.type = "TYPE_DEVICE";
        } else {
            this.type = type;
        }
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUri() {
        String uri = this.imageUri;
        return (uri.contains("file://") || this.imageUri.contains("content://")) ? uri : "file://" + uri;
    }

    public String getJsonString() {
        return this.jsonString;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        // Writes the default back into the field, so a null or empty value stored through
        // setType() is replaced on the first read.
        if (this.type == null || this.type.isEmpty()) {
            this.type = "TYPE_DEVICE";
        }
        return this.type;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
