/*
 * Turns a JSON object's "value" attribute into an ImageContainer. A missing key is an error, an
 * explicit JSON null gives a container with no image data, and any other value is decoded by
 * ImageDecoder from the whole object.
 */
package com.yandex.mobile.ads.nativeads.parsing.json;

import android.support.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.NativeAdParseException;
import com.yandex.mobile.ads.nativeads.model.ImageContainer;
import com.yandex.mobile.ads.nativeads.model.ImageData;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueParser implements JsonParser
{
	@NonNull
	private final ImageDecoder imageDecoder;

	public ValueParser(@NonNull ImageDecoder imageDecoder)
	{
		this.imageDecoder = imageDecoder;
	}

	@Override
	@NonNull
	public final Object parse(@NonNull JSONObject jsonObject)
		throws JSONException, NativeAdParseException
	{
		// has is true even for a key mapped to JSON null, so only an absent key throws here.
		if (!jsonObject.has("value"))
		{
			throw new NativeAdParseException("Native Ad json has not required attributes");
		}

		ImageData imageData = null;
		if (!jsonObject.isNull("value"))
		{
			// The whole object, not just its "value" entry, is passed to the decoder.
			imageData = ImageDecoder.decode(jsonObject);
		}

		return new ImageContainer(imageData);
	}

}
