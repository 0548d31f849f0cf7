/*
 * Provides helpers shared by the page tests. openPage starts ContainerActivity with a fragment
 * class name and returns the controller and the fragment. waitUntil pumps the main looper and
 * sleeps while background work finishes. texts, findView and viewWithText walk a view tree
 * depth-first. Callers open a page, poll until the content is present, and then read views.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens [cls] the way IntentStarter.startFragment does: in ContainerActivity with the extras as arguments. */
fun <F : Fragment> openPage(cls: Class<F>, extras: Bundle = Bundle()): Pair<ActivityController<ContainerActivity>, F> {
    // Extras go in before FRAGMENT_CLASS, so an extras key with the same name is overwritten by
    // cls.name.
    val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtras(extras).putExtra(ContainerActivity.FRAGMENT_CLASS, cls.name)
    // setup() drives the activity through create, start and resume; idleMain then runs the work
    // those steps posted.
    val controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
    idleMain()
    // The fragment is picked by type from the activity's fragments; first throws
    // NoSuchElementException when none matches.
    @Suppress("UNCHECKED_CAST")
    return controller to controller.get().supportFragmentManager.fragments.first { cls.isInstance(it) } as F
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper (Room and IO work finish off it) until [condition] holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // There are 500 rounds with a 10 ms sleep each, about five seconds plus idle time, before the
    // test fails with the given label.
    repeat(500) {
        idleMain()
        if (condition()) return
        // Idling alone only runs posted main-thread work; the sleep gives background threads time
        // to post their results.
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/**
 * Collects texts in child order, depth-first. Only TextView and its subclasses contribute; other
 * leaf views add nothing.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Does a pre-order search that includes the root and returns the first matching view, or null.
 */
fun findView(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), match)?.let { return it }
    return null
}

/**
 * The `!!` throws NullPointerException when no TextView has exactly this text.
 */
fun viewWithText(root: View, text: String) = findView(root) { it is TextView && it.text.toString() == text }!!

fun viewDescribed(root: View, description: String) = findView(root) { it.contentDescription == description }!!

/** The page the next started intent opens (ContainerActivity's fragment class), or the activity class. */
fun nextOpened(page: Fragment): Intent = shadowOf(page.requireActivity()).nextStartedActivity
    ?: throw AssertionError("nothing was started")
