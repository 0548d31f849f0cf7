package com.jalvilin.checkfortrafficviolations.module.ai

import com.jalvilin.checkfortrafficviolations.data.entity.AiSelect

/** Renders one chosen item by its name, for ShowResultAction's joinToString. */
object ListFormatter : (AiSelect) -> CharSequence {
    override fun invoke(item: AiSelect): CharSequence = item.name
}
