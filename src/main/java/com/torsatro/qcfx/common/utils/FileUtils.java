/*
 * Reads a whole asset as UTF-8 text and parses it as one JSON object; the stream always closes,
 * and any error propagates to the caller.
 */
package com.torsatro.qcfx.common.utils;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class FileUtils {

    public static JSONObject readAssetAsJson(Context context, String fileName) throws Exception {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
