/*
 * Reads a whole response body as UTF-8 text and parses it with fastjson into the Type given by the
 * factory, so generic types keep their type arguments.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.fastjson;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import retrofit.Converter;

public class FastJsonResponseConverter<T> implements Converter<ResponseBody, T> {
  private static final Charset CHARSET = Charset.forName("UTF-8");


  private Type type;

  public FastJsonResponseConverter(Type type) {
    this.type = type;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
     T data = null;
     InputStreamReader inr = null;
     BufferedReader buffer = null;
      try {
          inr = new InputStreamReader(value.byteStream(), CHARSET);
          buffer = new BufferedReader(inr);
          String line = null;
          StringBuilder sb = new StringBuilder("");
          while ((line = buffer.readLine()) != null) {
              // readLine drops line breaks, so the lines are joined with nothing between them.
              sb.append(line);
          }
          data = JSON.parseObject(sb.toString(), type);
      } catch (Exception e) {
          e.printStackTrace();
          // Any read or parse failure reaches Retrofit as an IOException with the original as
          // cause.
          throw new IOException(e);
      }finally {
          // Closing the reader also closes the body's stream; close failures are ignored so they
          // do not replace the result or an earlier error.
          if (inr != null) {
              try {
                  inr.close();
              } catch (IOException e) {
              }
          }
          if (buffer != null) {
              try {
                  buffer.close();
              } catch (IOException e) {
              }
          }
      }
      return data;
  }
}
