// Stand-in for the AMap SDK's report upload parameters (app.map.jsbridge.UploadParams; AMap is not served).
package app.map.jsbridge;

public final class UploadParams {
    public BaseLayer layer;
    public String purpose;
    public int batchSize;
    public int maxSize;
    public String version;
}
