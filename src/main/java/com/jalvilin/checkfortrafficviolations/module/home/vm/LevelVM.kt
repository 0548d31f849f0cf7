/*
 * Holds the current level in levelSource and derives levelItems from it, so each new levelSource
 * value rebuilds the whole list.
 */
package com.jalvilin.checkfortrafficviolations.module.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jalvilin.checkfortrafficviolations.data.entity.LevelBean
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil

/** The level list: every level with its picture, the current one (levelSource) marked. */
class LevelVM : MYBaseViewModel() {
    val levelSource = MutableLiveData<Int>()
    /**
     * One LevelBean per level from 1 to LEVEL_COUNT, with picture name ic_level_N. Only the level
     * equal to current is marked, so 3 marks the third entry and a value outside the range marks
     * none.
     */
    val levelItems: LiveData<List<LevelBean>> = levelSource.map { current ->
        (1..DefaultsUtil.LEVEL_COUNT).map { LevelBean(it, "ic_level_$it", it == current) }
    }
}
