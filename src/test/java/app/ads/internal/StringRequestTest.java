/*
 * Checks StringRequest's decoding and delivery. A charset is honored only inside a full content
 * type; otherwise the body is decoded one char per byte. Delivery calls the listener before the
 * StringListener future holds the body. Headers are empty and the body is null.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import adscore.NetworkResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class StringRequestTest {
    private static Object parse(StringRequest r, String type) {
        byte[] b = {(byte) 0xc3, (byte) 0xa9};
        // A null type means the response carries no header map at all.
        return r.parseResponse(new NetworkResponse(b, type == null ? null : Map.of("Content-Type", type))).result;
    }

    @Test
    public void parsesAndDelivers() throws Exception {
        StringListener f = new StringListener();
        List<Object> seen = new ArrayList<>();
        StringRequest r = new StringRequest(0, "u", f, null, null, null, s -> {
            seen.add(s);
            try {
                seen.add(f.get());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("\u00e9", parse(r, "text/plain; charset=UTF-8"));
        // With no charset parameter, the two bytes become two chars.
        assertEquals("\u00c3\u00a9", parse(r, "text/plain"));
        // A charset without a media type is ignored as well.
        assertEquals("\u00c3\u00a9", parse(r, "charset=UTF-8"));
        assertEquals("\u00c3\u00a9", parse(r, null));
        r.deliverResponse("body");
        assertEquals(List.of("body"), seen.subList(0, 1));
        // The future still returned null while the listener ran, so it is completed after the
        // listener.
        assertNull(seen.get(1));
        assertEquals("body", f.get());
        assertEquals(Map.of(), r.getHeaders());
        // A request with no body returns null, not an empty array.
        assertNull(r.getBody());
    }
}
