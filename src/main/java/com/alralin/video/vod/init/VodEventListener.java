/*
 * Empty hc.e implementation that initVideo installs as the VideoEventManager listener.
 */
package com.alralin.video.vod.init;

import hc.e;

public final class VodEventListener implements e {
}
