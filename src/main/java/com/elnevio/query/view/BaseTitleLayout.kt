/*
 * Builds a title bar that sits under the status bar by sizing itself to the status bar height plus
 * 50dp and padding its top by that same height, so the title row stays clear of the status bar.
 * The back button finishes the host Activity by default, and the setters restyle the title, icon
 * and background or replace the back action.
 */
package com.elnevio.query.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elnevio.query.databinding.LibQueryViewBaseTitleBinding
import com.elnevio.query.utils.StatusBarUtils
import org.koin.core.context.GlobalContext
import kb.DensityUtils

class BaseTitleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs, DEFAULT_STYLE) {

    companion object {
        const val DEFAULT_STYLE = 0
    }


    val binding: LibQueryViewBaseTitleBinding =
        LibQueryViewBaseTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // This is the default back action; when the context is not an Activity, a tap does
        // nothing.
        binding.btBack.setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }

        // Status bar height (25dp when unknown) plus the 50dp title bar
        binding.baseTitle.layoutParams.height =
            if (StatusBarUtils.getStatusBarHeight(context) != 0) {
                StatusBarUtils.getStatusBarHeight(context)
            } else {
                // The fallback size needs Koin's application Context, so building this view before
                // Koin has started throws from error().
                DensityUtils.dp2px(
                    (GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")).koin.get<Context>(),
                    25
                )
            } + DensityUtils.dp2px(
                (GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")).koin.get<Context>(),
                50
            )

        // This uses the same status bar value as the height above. For example, a 72px status bar
        // and 150px for 50dp give a height of 222px with 72px of top padding, which leaves 150px
        // for the title row.
        binding.baseTitle.setPadding(
            0, if (StatusBarUtils.getStatusBarHeight(context) != 0) {
                StatusBarUtils.getStatusBarHeight(context)
            } else {
                DensityUtils.dp2px(
                    (GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")).koin.get<Context>(),
                    25
                )
            }, 0, 0
        )
    }


    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setBackResource(resource: Int) {
        binding.ivBack.setImageResource(resource)
    }

    fun setTitleBackgroundColor(color: Int) {
        binding.baseTitle.setBackgroundColor(color)
    }

    fun setTitleColor(color: Int) {

        binding.tvTitle.setTextColor(color)
    }

    fun setBackClick(action: (() -> Unit)?) {
        // This replaces the default finish listener, and passing null leaves a click that does
        // nothing.
        binding.btBack.setOnClickListener { action?.invoke() }
    }
}
