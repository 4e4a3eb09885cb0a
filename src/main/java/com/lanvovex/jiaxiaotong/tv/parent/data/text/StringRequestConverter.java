/*
 * Sends a String unchanged as a text/plain request body.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.text;

import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import retrofit.Converter;

class StringRequestConverter implements Converter<String, RequestBody> {
	final TextConverterFactory factory;
	StringRequestConverter(TextConverterFactory factory) {
		this.factory = factory;
	}
	@Override
	public RequestBody convert(String value) throws IOException {
		// The media type names no charset, so OkHttp encodes the text as UTF-8 and adds that
		// charset to the content type.
		return RequestBody.create(TextConverterFactory.MEDIA_TYPE, value);
	}
}
