/*
 * Holds one tab's icon, fragment, title and position; icon, position and title reach the tab
 * layout through TabEntity, and fragment is read directly.
 */
package app.tabs

import androidx.fragment.app.Fragment
import tablayout.TabEntity

class TabItem(
    @JvmField val icon: Int,
    @JvmField val fragment: Fragment,
    @JvmField val title: String,
    @JvmField val position: Int
) : TabEntity {

    override fun getIcon(): Int {
        return icon
    }

    override fun getPosition(): Int {
        return position
    }

    override fun getTitle(): String {
        return title
    }
}
