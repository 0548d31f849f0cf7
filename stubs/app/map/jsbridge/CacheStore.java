// Stand-in for the AMap SDK's key cache (app.map.jsbridge.CacheStore; AMap is not served).
package app.map.jsbridge;

public interface CacheStore {
    String get(String key);

    void put(String key, String value);
}
