package json;

import com.google.gson.Gson;

public final class RequestBuilder {

    /**
     * The object's fields as JSON, ready for more fields to be put in.
     */
    public JsonParams toJsonParams(Object source) {
        // getAsJsonObject throws IllegalStateException when source does not serialize to an
        // object, such as a String or null.
        return new JsonParams(new Gson().toJsonTree(source).getAsJsonObject());
    }
}
