/*
 * Response-body converter wrapper that returns null for a body whose declared length is zero and
 * passes any other body, including one of unknown length (-1), to the wrapped converter.
 */
package com.zomato.commons.network.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class NullOnEmptyConverterFactory$EmptyBodyConverter implements Converter {
    public final Converter delegate;

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        return body.contentLength() == 0L ? null : this.delegate.convert(body);
    }

    public NullOnEmptyConverterFactory$EmptyBodyConverter(Converter delegate) {
        this.delegate = delegate;
    }
}
