/*
 * Returns the whole response body as a String.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.text;

import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import retrofit.Converter;

class StringResponseConverter implements Converter<ResponseBody, String> {
	final TextConverterFactory factory;
	StringResponseConverter(TextConverterFactory factory) {
		this.factory = factory;
	}
	@Override
	public String convert(ResponseBody body) throws IOException {
		// string() buffers the full body in memory, decodes it with the response charset (UTF-8 if
		// none is given) and closes the body.
		return body.string();
	}
}
