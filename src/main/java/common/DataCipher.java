package common;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The object every server request starts from, and the wire encoding of its "data" form field.
 */
public final class DataCipher {

    /**
     * The context is accepted but nothing is kept.
     */
    public DataCipher(Context context) {
    }

    /**
     * Base64 (no line wraps) of the UTF-8 bytes of the request JSON.
     */
    public static String encode(String json) {
        // Standard alphabet with padding: "{}" encodes to "e30=".
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
