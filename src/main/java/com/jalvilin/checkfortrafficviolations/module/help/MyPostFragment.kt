package com.jalvilin.checkfortrafficviolations.module.help

import androidx.fragment.app.Fragment

/**
 * The user's posts. The app has no post source, so the list starts empty.
 */
class MyPostFragment : Fragment() {
    val posts: MutableList<Any> = ArrayList()

    /** Run after the user confirmed: removes the post at position. */
    class DeletePostCallback(private val fragment: MyPostFragment, private val position: Int) : () -> Unit {
        override fun invoke() {
            if (position in fragment.posts.indices) {
                fragment.posts.removeAt(position)
            }
        }
    }
}
