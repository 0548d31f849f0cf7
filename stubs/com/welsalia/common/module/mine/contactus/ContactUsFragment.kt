// Stand-in for the vendor "contact us" page com.welsalia.common.module.mine.contactus.ContactUsFragment.
package com.welsalia.common.module.mine.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class ContactUsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().title = "联系我们"
        return TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = "如有问题或建议，请通过应用商店的反馈渠道联系我们。"
        }
    }
}
