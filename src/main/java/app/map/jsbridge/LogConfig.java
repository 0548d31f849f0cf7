/*
 * Exposes one shared charset constant, fixed to UTF-8.
 */
package app.map.jsbridge;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LogConfig {
    public static final Charset charset = StandardCharsets.UTF_8;
}
