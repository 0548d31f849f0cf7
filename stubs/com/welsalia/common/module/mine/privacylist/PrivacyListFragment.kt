// Stand-in for the vendor privacy-list page com.welsalia.common.module.mine.privacylist.PrivacyListFragment.
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().title = "隐私清单"
        val personalized = arguments?.getBoolean("personalized_recommendation") == true
        return TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = "本应用收集的个人信息：位置信息（查询所在城市）、相册图片（添加违章记录）。\n" +
                "个性化推荐：" + (if (personalized) "开启" else "关闭")
        }
    }
}
