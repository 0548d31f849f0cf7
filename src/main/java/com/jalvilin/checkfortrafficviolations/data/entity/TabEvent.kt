/*
 * Carries a single tab position; two events with the same position compare equal.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

data class TabEvent(
    val position: Int
)
