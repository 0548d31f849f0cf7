package app.map.jsbridge;

/** The map's JS engine; the converters only keep it. */
public final class JsEngine {
}
