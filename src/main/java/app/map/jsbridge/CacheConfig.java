package app.map.jsbridge;

/** Settings of a WebResourceCache; none is read. */
public final class CacheConfig {
}
