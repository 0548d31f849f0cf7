/*
 * Pairs a time string with a count; equality compares both values.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class Record(
    val time: String,
    val count:Int
)
