/*
 * Describes an image by path and default flag, defaulting to false and empty.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class ImageBean(val isDefault: Boolean = false, val path: String = "")
