// Stand-in for the vendor helper kb.DensityUtils (obfuscated package; not served by any registry).
package kb

import android.content.Context

object DensityUtils {
    /** dp to pixels, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
