package com.quavaren.webkit.dtwebview

import android.util.Log
import android.view.View
import androidx.camera.core.ImageProxy
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext
import com.google.firebase.encoders.json.d_2
import com.zomato.chatsdk.utils.LocationFetchCallback
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The callback used must match the type passed as target: each one casts target to a different
 * type and throws ClassCastException on any other.
 */
class DtWebViewInsetsListener(val target: Any?) : OnApplyWindowInsetsListener, OnCompleteListener<Any?>, OnSuccessListener<Any?> {
    // Posts the gzip-compressed JSON batch; connection failures map to 500, encoding or write failures to 400.
    @Throws(IOException::class)
    fun sendRequest(o:Any):CctTransportBackend.HttpResponse{
        // Both casts throw ClassCastException unless the argument is a
        // CctTransportBackend.HttpRequest and target is a CctTransportBackend.
        var availableStoredRequest: CctTransportBackend.HttpRequest = o as CctTransportBackend.HttpRequest
        var backend = this.target as CctTransportBackend

        val url: URL = availableStoredRequest.a
        val loggable: Boolean = Log.isLoggable(Logging.b("CctTransportBackend"), 4)
        if (loggable) {
            String.format("Making request to: %s", url)
        }
        val httpURLConnection: HttpURLConnection = availableStoredRequest.a.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30000 ms (30 s); only the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.g)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed here, so 301, 302 and 307 reach the check below and the
        // Location goes back to the caller.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
        // Must match the GZIPOutputStream wrapping of the body below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val str: String? = availableStoredRequest.c
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        try {
            val outputStream: OutputStream = httpURLConnection.getOutputStream()
            // Closing the gzip stream writes its trailer, and it must happen before
            // getResponseCode, or the server receives a truncated body.
            outputStream.use {
                var output: GZIPOutputStream = GZIPOutputStream(outputStream)
                output.use {
                    val eo: d_2 = backend.a
                    val logRequest: BatchedLogRequest = availableStoredRequest.b
                    var jsonWriter: JsonValueObjectEncoderContext =
                        JsonValueObjectEncoderContext(BufferedWriter(OutputStreamWriter(output)), eo.a.a, eo.a.b, eo.a.c, eo.a.d)
                    jsonWriter.h(logRequest)
                    jsonWriter.j()
                    // Pushes the buffered JSON into the gzip stream before it is closed; without
                    // it the body can come out short.
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            Log.isLoggable(Logging.b("CctTransportBackend"), 6)
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: UnknownHostException) {
            Log.isLoggable(Logging.b("CctTransportBackend"), 6)
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: EncodingException) {
            Log.isLoggable(Logging.b("CctTransportBackend"), 6)
            return CctTransportBackend.HttpResponse(400, null, 0)
        } catch (e: IOException) {
            Log.isLoggable(Logging.b("CctTransportBackend"), 6)
            return CctTransportBackend.HttpResponse(400, null, 0)
        }

        // Blocks until the server answers or the read timeout expires.
        val responseCode: Int = httpURLConnection.getResponseCode()
        val i: Int = responseCode
        if (Log.isLoggable(Logging.b("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        Logging.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        Logging.a("CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        // For these redirects the Location header becomes the response URL, so the caller can post
        // the same batch again there.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val field: String? = httpURLConnection.getHeaderField("Location")
            return CctTransportBackend.HttpResponse(i, URL(field), 0)
        }
        // Any other status, including other 3xx codes, returns with no body read and 0 as the
        // third field.
        if (responseCode != 200) {
            return CctTransportBackend.HttpResponse(i, null, 0L)
        }
        val inputStream: InputStream = httpURLConnection.getInputStream()
        return inputStream.use {
            // Accept-Encoding only requests gzip, so the body is unwrapped only when the server
            // says it used it.
            val inputStream2: InputStream =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            inputStream2.use {
                // The value parsed from the JSON body becomes the response's third field.
                val l: Long = LogResponse.a(BufferedReader(InputStreamReader(inputStream2))).a
                CctTransportBackend.HttpResponse(i, null, l)
            }
        }
    }

    /**
     * Pads the root view top and bottom with the insets' top and bottom, with zero left and right;
     * insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val it  : androidx.core.graphics.Insets =compat.getInsets(7)
        val target1: DtWebViewFragment = this.target as DtWebViewFragment
        target1.binding?.rootView?.setPadding(0, it.top, 0, it.bottom)
        return compat

    }

    /**
     * Fires on success and on failure alike, so target is closed either way.
     */
    override fun onComplete(task: Task<Any?>) {

        val target2: ImageProxy = this.target as ImageProxy
        target2.close()

    }

    /**
     * Passes the result on unchanged, even when it is null.
     */
    override fun onSuccess(result: Any?) {

        val target1: LocationFetchCallback = this.target as LocationFetchCallback
        target1.invoke(result)
    }

}
