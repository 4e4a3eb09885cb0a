/*
 * Writes a value's toString output as a JSON request body; for a JSONObject that is its compact
 * JSON text.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.orgjson;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import retrofit.Converter;

final class JsonRequestConverter<T> implements Converter<T, RequestBody> {
	private static final MediaType MEDIA_TYPE = MediaType
			.parse("application/json; charset=UTF-8");

	@Override
	public RequestBody convert(T value) throws IOException {
		// OkHttp encodes the string with the UTF-8 charset the media type names.
		return RequestBody.create(MEDIA_TYPE, value.toString());
	}
}
