package com.jalvilin.checkfortrafficviolations.module.home.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

/**
 * One article, chosen by the "type" argument (home opens type 3). An article is a raw text file:
 * the first line is the title, the rest the body. An unknown type shows the first article.
 */
class ArticleVM : MYBaseViewModel() {
    val title = MutableLiveData("")
    val content = MutableLiveData("")
    private var type = 0

    override fun onBundle(bundle: Bundle) {
        type = bundle.getInt("type", 0)
    }

    override fun loadData() {
        val res = ARTICLES[type] ?: ARTICLES.values.first()
        val lines = app.resources.openRawResource(res).bufferedReader().use { it.readLines() }
        title.postValue(lines.first())
        content.postValue(lines.drop(1).joinToString("\n").trim())
    }

    companion object {
        private val ARTICLES = linkedMapOf(3 to R.raw.article_safe_driving)
    }
}
