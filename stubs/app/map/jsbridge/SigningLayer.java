// Stand-in for a layer of the AMap SDK's report encoding chain (app.map.jsbridge.SigningLayer; AMap is not served).
package app.map.jsbridge;

public class SigningLayer extends BaseLayer {
    public SigningLayer(BaseLayer next) {
        super(next);
    }
}
