package com.jalvilin.checkfortrafficviolations.module.record

import com.jalvilin.checkfortrafficviolations.data.entity.ImageBean

/**
 * Returns only the path, dropping every other ImageBean field.
 */
object ImagePathMapper2 : (ImageBean) -> String {
    override fun invoke(image: ImageBean): String {
        return image.path
    }
}
