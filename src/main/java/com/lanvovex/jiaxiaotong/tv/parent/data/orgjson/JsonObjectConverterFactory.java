/*
 * Claims only org.json's JSONObject, in both directions, and returns null for every other type so
 * Retrofit asks the next factory.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.orgjson;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.json.JSONObject;

import retrofit.Converter;

public class JsonObjectConverterFactory extends Converter.Factory {
	public static JsonObjectConverterFactory create() {
		return new JsonObjectConverterFactory();
	}

	@Override
	public Converter<ResponseBody, ?> fromResponseBody(Type type,
			Annotation[] annotations) {
		// This is exactly the type FastJsonConverterFactory declines, so registering both splits
		// the types with no overlap.
		return JSONObject.class.equals(type) ? new JsonObjectResponseConverter()
				: null;
	}

	@Override
	public Converter<?, RequestBody> toRequestBody(Type type,
			Annotation[] annotations) {
		return JSONObject.class.equals(type) ? new JsonRequestConverter() : null;
	}


}
