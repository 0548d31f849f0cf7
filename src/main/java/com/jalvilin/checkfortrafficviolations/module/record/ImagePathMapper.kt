/*
 * Maps an ImageBean to its path string for SelectImageHelper.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import com.jalvilin.checkfortrafficviolations.data.entity.ImageBean

object ImagePathMapper : (ImageBean) -> String {
    override fun invoke(bean: ImageBean): String {
        return bean.path
    }
}
