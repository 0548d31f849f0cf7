package com.welsalia.libweather.module.weather

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvilin.checkfortrafficviolations.R
import com.welsalia.libweather.data.bean.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two lists of the region picker: first the groups or the heading, second the children.
 */
class CityViewModel(app: Application) : AndroidViewModel(app) {

    val regions = MutableLiveData<Pair<List<Region>, List<Region>>>()

    init {
        viewModelScope.launch {
            val all = withContext(Dispatchers.IO) { loadRegions(app) }
            regions.value = all to emptyList()
        }
    }

    companion object {
        /**
         * The provinces of raw/city.txt, each with its cities and their districts: one region a line,
         * "<code> <name>", indented by one space a level.
         */
        fun loadRegions(context: Context): List<Region> {
            class Node(val line: String, val children: MutableList<Node> = mutableListOf())
            val roots = mutableListOf<Node>()
            val open = ArrayList<Node>()
            context.resources.openRawResource(R.raw.city).bufferedReader().forEachLine { line ->
                val node = Node(line.trim())
                while (open.size > line.indexOfFirst { it != ' ' }) open.removeAt(open.size - 1)
                (open.lastOrNull()?.children ?: roots).add(node)
                open.add(node)
            }
            fun Node.region(): Region =
                Region(line.substringAfter(' '), line.substringBefore(' '), children.map { it.region() }.ifEmpty { null })
            return roots.map { it.region() }
        }
    }
}
