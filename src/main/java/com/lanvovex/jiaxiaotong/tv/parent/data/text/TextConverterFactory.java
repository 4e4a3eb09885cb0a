/*
 * Returns a converter only for String and null otherwise; each converter receives this factory,
 * and request bodies use the shared MEDIA_TYPE.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.text;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * A {@link Converter.Factory} that passes {@link String} bodies through as plain text.
 */
public class TextConverterFactory extends Converter.Factory {
	/**
	 * Package-private so StringRequestConverter can use it for every request body.
	 */
	static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

	public static TextConverterFactory create() {
		return new TextConverterFactory();
	}

	@Override
	public Converter<ResponseBody, ?> fromResponseBody(Type type,
			Annotation[] annotations) {
		// FastJsonConverterFactory also accepts String, so whichever of the two is registered
		// first with Retrofit handles String bodies.
		return String.class.equals(type) ? new StringResponseConverter(this)
				: null;
	}

	@Override
	public Converter<?, RequestBody> toRequestBody(Type type,
			Annotation[] annotations) {
		return String.class.equals(type) ? new StringRequestConverter(this)
				: null;
	}
}
