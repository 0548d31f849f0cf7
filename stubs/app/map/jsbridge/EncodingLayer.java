// Stand-in for a layer of the AMap SDK's report encoding chain (app.map.jsbridge.EncodingLayer; AMap is not served).
package app.map.jsbridge;

public class EncodingLayer extends BaseLayer {
    public EncodingLayer(CompressionLayer next) {
        super(next);
    }
}
