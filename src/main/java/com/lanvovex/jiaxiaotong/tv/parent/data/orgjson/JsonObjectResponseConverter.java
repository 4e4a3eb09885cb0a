/*
 * Reads the whole response body as a string and parses it into a JSONObject.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.orgjson;

import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Converter;

final class JsonObjectResponseConverter<T> implements Converter<ResponseBody, T> {
	@SuppressWarnings("unchecked")
	@Override
	public T convert(ResponseBody body) throws IOException {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(body.string());
		} catch (JSONException e) {
		}
		// Is null when the text is not valid JSON; the cast holds because the factory hands this
		// converter out only for JSONObject.
		return (T) jsonObject;
	}
}
