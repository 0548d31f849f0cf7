package app.map.jsbridge;

/** One JSON argument of a JS call. */
public final class JsArgument {
    public final String json;

    public JsArgument(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
