/*
 * Serializes any value to JSON text with fastjson and sends it as a request body.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.fastjson;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;
import java.nio.charset.Charset;

import retrofit.Converter;

public class FastJsonRequestConverter<T> implements Converter<T, RequestBody> {
  private static final Charset CHARSET = Charset.forName("UTF-8");
  private static final MediaType MEDIA_TYPE =
      MediaType.parse("application/json; charset=UTF-8");
  @Override
  public RequestBody convert(T value) throws IOException {
    // Encoding to UTF-8 bytes here keeps the body in the charset that the media type declares.
    return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(value).getBytes(CHARSET));
  }
}
