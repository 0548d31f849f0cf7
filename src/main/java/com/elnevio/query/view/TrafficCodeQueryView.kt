/*
 * Shows nine preset code buttons and a code input, and all of them feed one query path. Each tap
 * writes the code into the input and rejects an empty code with a toast. Otherwise it shows a
 * shared loading dialog and runs the repository lookup through the view model given to
 * setViewModel. A non-null result opens the result fragment in the host activity, while an error
 * dismisses the dialog and shows a toast.
 */
package com.elnevio.query.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.util.IntentStarter
import com.elnevio.query.databinding.LibQueryViewTrafficCodeQueryBinding
import com.elnevio.query.ui.TrafficQueryResultFragment
import com.elnevio.query.utils.DialogUtils
import com.elnevio.query.utils.LoadingDialog
import com.elnevio.query.vm.TrafficCodeQueryVm
import util.ToastUtil

   class TrafficCodeQueryView  @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
        ) :FrameLayout(context, attrs, 0)  {


    /**
     * This stays null until setViewModel is called, and while it is null, query starts no lookup.
     */
    private var viewModel:  TrafficCodeQueryVm?=  null
    val binding: LibQueryViewTrafficCodeQueryBinding =
        LibQueryViewTrafficCodeQueryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The helper is built on the first query, so it is only created when a query actually runs.
     */
    private val dialogUtils by lazy { DialogUtils(context) }

    init {

        binding.tvCode1.setOnClickListener {
            query(binding.tvCode1.text.toString())
        }

        binding.tvCode2.setOnClickListener {
            query(binding.tvCode2.text.toString())
        }

        binding.tvCode3.setOnClickListener {
            query(binding.tvCode3.text.toString())
        }
        binding.tvCode4.setOnClickListener {
            query(binding.tvCode4.text.toString())
        }
        binding.tvCode5.setOnClickListener {
            query(binding.tvCode5.text.toString())
        }
        binding.tvCode6.setOnClickListener {
            query(binding.tvCode6.text.toString())
        }
        binding.tvCode7.setOnClickListener {
            query(binding.tvCode7.text.toString())
        }
        binding.tvCode8.setOnClickListener {
            query(binding.tvCode8.text.toString())
        }
        binding.tvCode9.setOnClickListener {
            query(binding.tvCode9.text.toString())
        }

        binding.tvQuery.setOnClickListener {
            query(binding.etCode.text.toString())
        }
        // The watcher also reacts to the setText call in query, so a preset tap selects the query
        // button.
        binding.etCode.addTextChangedListener(CodeTextWatcher(binding))

    }

    private fun query(code: String) {
        binding.etCode.setText(code)
        // The empty check comes after setText, so the field is updated even when the toast stops
        // the query.
        if (code.isEmpty()) {
            ToastUtil.show(context,"请输入违章代码")
            return
        }

        // 显示加载对话框
        val loadingMessage = "正在查询中"
        val dialogContext = dialogUtils.context
        // One LoadingDialog is kept on the helper and reused across queries.
        if (dialogUtils.loadingDialog == null) {
            dialogUtils.loadingDialog = LoadingDialog(dialogContext)
        }
        // A dialog still showing from an earlier tap is dismissed before it is retitled and shown
        // again.
        if (dialogUtils.loadingDialog?.isShowing == true) {
            dialogUtils.loadingDialog?.dismiss()
        }
        if (!TextUtils.isEmpty(loadingMessage)) {
            dialogUtils.loadingDialog?.setTitle(loadingMessage)
        }
        // Only a finishing Activity skips showing the dialog; any other context shows it.
        if (dialogContext !is Activity || !dialogContext.isFinishing) {
            dialogUtils.loadingDialog?.show()
        }

        val vm = viewModel
        if (vm != null) {
            val coroutine = vm.execute {
                // The block reads the field again and yields null if it is null, which onSuccess
                // treats as no result.
                val currentVm = viewModel ?: return@execute null
                currentVm.repository.queryTrafficCode(code)
            }
            coroutine.onSuccess { data ->
                dialogUtils.dismissLoading() // 隐藏加载对话框
                if (data != null) {
                    // 跳转到结果页面
                    val activity = context as BaseActivity<*>
                    val starter = IntentStarter(activity)
                    starter.putExtra("intent_car_query_result", data)
                    starter.startFragment(TrafficQueryResultFragment::class.java)
                }

            }
            // The error itself is not shown: the dialog is dismissed and the user sees a generic
            // toast.
            coroutine.onError { error ->
                dialogUtils.dismissLoading() // 隐藏加载对话框
                ToastUtil.show(context, "查询失败,请稍后再试")
            }
        }
    }

    fun setViewModel(mViewModel: TrafficCodeQueryVm) {
        viewModel = mViewModel
    }

    companion object {
        /** A tapped preset code view: queries its text. */
        @JvmStatic
        fun handleClick(view: TrafficCodeQueryView, binding: LibQueryViewTrafficCodeQueryBinding, v: android.view.View) {
            // v must be a TextView, otherwise this cast throws.
            view.query((v as android.widget.TextView).text.toString())
        }

        /** The query button: queries the typed code. */
        @JvmStatic
        fun onEtCodeClick(view: TrafficCodeQueryView, binding: LibQueryViewTrafficCodeQueryBinding, v: android.view.View) {
            view.query(binding.etCode.text.toString())
        }
    }

}
