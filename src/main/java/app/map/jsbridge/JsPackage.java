package app.map.jsbridge;

/** A downloaded JS package. */
public final class JsPackage {
    public static class Result {
        public byte[] data;
        public String version;
    }
}
