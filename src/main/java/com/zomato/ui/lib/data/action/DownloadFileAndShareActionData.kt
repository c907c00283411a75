package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Downloads the file at [url] (saved as [fileName]) and, when [openShareSheet] is true, opens the
 * share sheet for it; [toast] is shown when the download completes.
 */
data class DownloadFileAndShareActionData(
    @SerializedName("url") @Expose val url: String? = null,
    @SerializedName("file_name") @Expose val fileName: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("toast") @Expose val toast: TextData? = null,
    @SerializedName("open_share_sheet") @Expose val openShareSheet: Boolean? = null,
    @SerializedName("should_handle_download_completed") @Expose var shouldHandleDownloadCompleted: Boolean? = null
) : Serializable
