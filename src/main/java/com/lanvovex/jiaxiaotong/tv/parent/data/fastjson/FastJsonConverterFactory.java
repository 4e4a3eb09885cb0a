/*
 * Lets Retrofit convert request and response bodies with fastjson for any type except org.json's
 * JSONObject.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.fastjson;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.json.JSONObject;

import retrofit.Converter;

/**
 * A {@link Converter.Factory} that uses fastjson for every type except {@link JSONObject}.
 */
public final class FastJsonConverterFactory extends Converter.Factory {
  public static FastJsonConverterFactory create() {
    return new FastJsonConverterFactory();
  }

  @Override
  public Converter<ResponseBody, ?> fromResponseBody(Type type, Annotation[] annotations) {
    // Returning null makes Retrofit try the next registered factory, so a JSONObject can reach
    // JsonObjectConverterFactory; because every other type is claimed here, factories added after
    // this one see only JSONObject.
    if (JSONObject.class.equals(type)) {
      return null;
    }
    return new FastJsonResponseConverter<>(type);
  }

  @Override
  public Converter<?, RequestBody> toRequestBody(Type type, Annotation[] annotations) {
    if (JSONObject.class.equals(type)) {
      return null;
    }
    return new FastJsonRequestConverter();
  }
}
