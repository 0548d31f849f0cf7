/*
 * Drives QuestionFragment through its questions: tapping an option, moving to the next question,
 * and the exit dialog after the last one. Expected texts come from DefaultsUtil.getQuestions().
 * Each test waits until the first title is shown before it interacts. The exit dialog is looked up
 * in both the child and the activity fragment managers, because the test does not depend on which
 * one holds it.
 */
package com.jalvilin.checkfortrafficviolations.module.question

import android.view.View
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.module.dialog.ExitConfirmDialog
import com.jalvilin.checkfortrafficviolations.module.home.idleMain
import com.jalvilin.checkfortrafficviolations.module.home.openPage
import com.jalvilin.checkfortrafficviolations.module.home.waitUntil
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionTest {

    private val questions = DefaultsUtil.getQuestions()

    private fun open(): QuestionFragment {
        val page = openPage(QuestionFragment::class.java).second
        waitUntil("the first question") { page.getBinding().tvTitle.text.toString() == questions[0].title }
        return page
    }

    /**
     * Measuring and laying out binds the option rows. findViewHolderForAdapterPosition returns
     * null for a row that is not bound, and the `!!` then throws.
     */
    private fun QuestionFragment.tapOption(position: Int) {
        val list = getBinding().recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleMain()
    }

    private fun QuestionFragment.exitDialog() =
        childFragmentManager.fragments.plus(requireActivity().supportFragmentManager.fragments)
            .filterIsInstance<ExitConfirmDialog>().firstOrNull()

    @Test
    fun optionShowsAnswerAndAnalysisAndNextClearsTheChoice() {
        val page = open()
        val b = page.getBinding()
        assertEquals(questions[0].options.size, b.recyclerView.adapter!!.itemCount)
        // Tapping the second option must show the analysis block with the correct answer, the
        // chosen option and the explanation.
        page.tapOption(1)
        assertEquals(View.VISIBLE, b.llAnalysis.visibility)
        assertEquals("正确答案：${questions[0].answer}", b.tvAnswer.text.toString())
        assertEquals("你的选择：${questions[0].options[1].answer}", b.tvSelected.text.toString())
        assertEquals("解析：${questions[0].analysis}", b.tvAnalysis.text.toString())

        // Next must hide the analysis and show the second question with no option selected.
        b.btnNext.performClick()
        waitUntil("the second question") { b.tvTitle.text.toString() == questions[1].title }
        assertEquals(View.GONE, b.llAnalysis.visibility)
        assertTrue(questions[1].options.none { it.isSelect().get() })
    }

    @Test
    fun lastQuestionOpensTheDialogOnceAndConfirmAddsTwentyPoints() {
        val page = open()
        val vm = page.getViewModel()
        // With n questions, n-2 clicks reach index n-2 and no dialog appears yet; the next click
        // opens it.
        repeat(vm.questionCount - 2) { page.getBinding().btnNext.performClick() }
        idleMain()
        assertNull(page.exitDialog())
        page.getBinding().btnNext.performClick()
        idleMain()
        val dialog = page.exitDialog()!!
        // Confirming must add exactly 20 to settings.source and dismiss the dialog.
        val before = MyApplication.settings.source
        dialog.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        idleMain()
        assertEquals(before + 20, MyApplication.settings.source)
        assertNull(page.exitDialog())

        // Returning to index n-2 and clicking next again opens no dialog, so it is shown once per
        // page.
        vm.currentIndex.value = vm.questionCount - 2
        page.getBinding().btnNext.performClick()
        idleMain()
        assertNull(page.exitDialog())
    }
}
