/*
 * Holds one quiz item: id, top and title text, options, the answer string and its analysis.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class TrafficQuestion(
    val id:Int,
    val top:String,
    val title:String,
    val options:List<Question>,
    val answer:String,
    val analysis:String

)
