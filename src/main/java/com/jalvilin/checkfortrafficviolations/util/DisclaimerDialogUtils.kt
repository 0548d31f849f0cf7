package com.jalvilin.checkfortrafficviolations.util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The disclaimer of the risk forecast; "我知道了" closes it and then calls onConfirm. */
fun Fragment.disclaimerDialogUtils(onConfirm: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setTitle("免责声明")
        .setMessage("风险预测基于您的违章记录与出行日期估算，仅供参考，请以实际路况与交通管理部门信息为准。")
        .setCancelable(false)
        .setPositiveButton("我知道了") { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .show()
}
