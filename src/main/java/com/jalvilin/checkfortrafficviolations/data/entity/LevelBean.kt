/*
 * Pairs a fixed level number with a mutable picture name and flag.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class LevelBean(val level: Int, var picName: String, var isLevel: Boolean = false)
