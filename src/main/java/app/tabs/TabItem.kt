package app.tabs

import androidx.fragment.app.Fragment
import tablayout.TabEntity

class TabItem(
    @JvmField val handlers: Int,
    @JvmField val fragment: Fragment,
    @JvmField val title: String,
    @JvmField val versionCode: Int
) : TabEntity {

    /**
     * The icon is the handlers value and the position is versionCode.
     */
    override fun getIcon(): Int {
        return handlers
    }

    override fun getPosition(): Int {
        return versionCode
    }

    override fun getTitle(): String {
        return title
    }
}
