// Stand-in for playerbase's com.kk.taurus.playerbase.entity.DataSource (playerbase is not served; only the members called).
package com.kk.taurus.playerbase.entity

import java.io.Serializable

/** What to play: a URL or file path in data, started at startPos milliseconds. */
class DataSource(var data: String? = null) : Serializable {
    var startPos: Int = 0
}
