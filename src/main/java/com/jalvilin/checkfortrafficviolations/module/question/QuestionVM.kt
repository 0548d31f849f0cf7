/*
 * Holds quiz state as LiveData for data binding, looking questions up by index in
 * DefaultsUtil.getQuestions(). loadData fills the first screen from currentIndex. selectQuestion
 * either loads a question fresh or reveals its analysis and answer. Values go out through
 * postValue, so observers receive them later on the main thread.
 */
package com.jalvilin.checkfortrafficviolations.module.question

import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.data.entity.Question
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil

class QuestionVM : MYBaseViewModel() {
    val currentIndex = MutableLiveData(0)
    val options = MutableLiveData<List<Question>>()
    val analysisVisible = MutableLiveData(false)
    val title = MutableLiveData("")
    /**
     * Computed once, when the view model is created.
     */
    val questionCount=DefaultsUtil.getQuestions().size
    val analysis= MutableLiveData("")
    val selectedAnswer= MutableLiveData("")
    val answer = MutableLiveData("")
    override fun loadData() {
        options.postValue(DefaultsUtil.getQuestions()[currentIndex.value!!].options)
        title.postValue(DefaultsUtil.getQuestions()[currentIndex.value!!].title)
    }

    fun selectQuestion(index:Int,reset:Boolean){
        if(reset){
            val tempList=DefaultsUtil.getQuestions()[index].options
            // Clears the selection flags on the option objects themselves before publishing them,
            // so a revisited question starts unanswered.
            tempList.forEach {
                it.isSelect().set(false)
            }
            options.postValue(tempList)
            title.postValue(DefaultsUtil.getQuestions()[index].title)
            analysisVisible.postValue(false)
        }else{
            analysisVisible.postValue(true)
            analysis.postValue(DefaultsUtil.getQuestions()[index].analysis)
            answer.postValue(DefaultsUtil.getQuestions()[index].answer)

            // Reads options.value synchronously, so it sees the list set by an earlier loadData or
            // reset, not a value posted moments ago.
            val list= options.value!!.filter {
                it.isSelect().get()
            }
            //将所选选项的答案回显到selectedAnswer
            selectedAnswer.postValue(list[0].answer)
        }
    }
}
