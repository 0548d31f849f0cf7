// Stand-in for the tab-layout library's tablayout.TabEntity (obfuscated package; not served).
package tablayout

interface TabEntity {
    fun getIcon(): Int
    fun getPosition(): Int
    fun getTitle(): String
}
