/*
 * Wraps a Gson JsonObject so string fields can be added before it is serialized to compact JSON.
 */
package json;

import com.google.gson.JsonObject;

/**
 * The fields of one server request.
 */
public final class JsonParams {
    public final JsonObject json;

    public JsonParams(JsonObject json) {
        this.json = json;
    }

    public void put(String name, String value) {
        // addProperty replaces any field that has the same name. A null value is stored as JSON
        // null.
        json.addProperty(name, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
