// Stand-in for a layer of the AMap SDK's report encoding chain (app.map.jsbridge.CompressionLayer; AMap is not served).
package app.map.jsbridge;

public class CompressionLayer extends BaseLayer {
    public CompressionLayer(SigningLayer next) {
        super(next);
    }
}
