/*
 * Immutable holder of one report's patterns and three strings, read through getters; the pattern
 * array is returned as stored, so callers share it.
 */
package app.map.jsbridge;

public final class ReportInfo {
    private final String[] pattern;
    private final String sdkVersion;
    private final String product;
    private final String ed;

    public ReportInfo(String[] pattern, String sdkVersion, String product, String ed) {
        this.pattern = pattern;
        this.sdkVersion = sdkVersion;
        this.product = product;
        this.ed = ed;
    }

    public String[] getPattern() {
        return pattern;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getProduct() {
        return product;
    }

    public String getEd() {
        return ed;
    }
}
