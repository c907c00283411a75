/*
 * Static helpers in two groups. getDimen, toPixel and getViewDimension all delegate to
 * getPixelOffset, which reads a dimension resource through the view's context. Both error builders
 * delegate to errorResponse, which wraps the exception text in a nonBackendError response.
 * appendApiData adds a concatenated string to a list.
 */
package com.quavaren.snippetregistrykt.protos;

import android.view.View;

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse;

import java.util.ArrayList;

public final class ApiResponseFactory {
    public static int getPixelOffset(View view, int i) {
        return view.getContext().getResources().getDimensionPixelOffset(i);
    }

  public static ChatCoreBaseResponse errorResponse(Exception exc, ChatCoreBaseResponse.Companion companion) {
    // getClass() on companion throws NullPointerException if it is null, before any response is
    // built.
    companion.getClass();
    // exc.toString() gives the class name followed by the message, if there is one.
    return ChatCoreBaseResponse.Companion.nonBackendError(exc.toString());
  }

  public static <T> ChatCoreBaseResponse<T> createErrorResponse(Exception exc, ChatCoreBaseResponse.Companion companion) {
    return errorResponse(exc, companion);
  }

  public static <T> ChatCoreBaseResponse<T> createApiCallFailedResponse(Exception exc, ChatCoreBaseResponse.Companion companion) {
    return errorResponse(exc, companion);
  }

  public static int getDimen(View view, int i) {
    return getPixelOffset(view, i);
  }

  public static int toPixel(View view, int i) {
    return getPixelOffset(view, i);
  }

  public static int getViewDimension(View view, int i) {
    return getPixelOffset(view, i);
  }

  public static void appendApiData(String str, ApiCommonData apiCommonData, ArrayList arrayList) {
    // The concatenation uses apiCommonData's toString, or "null" when it is null.
    arrayList.add(str + apiCommonData);
  }
}
