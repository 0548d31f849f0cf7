// Stand-in for the AMap SDK's report encoding chain (app.map.jsbridge.BaseLayer; AMap is not served):
// each layer wraps the next one and passes the body through unchanged.
package app.map.jsbridge;

public class BaseLayer {
    public final BaseLayer next;

    public BaseLayer() {
        this(null);
    }

    public BaseLayer(BaseLayer next) {
        this.next = next;
    }
}
