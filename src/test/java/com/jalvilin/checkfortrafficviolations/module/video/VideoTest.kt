/*
 * Robolectric tests of VideoActivity, which is opened with an integer "type" extra. They cover the
 * page for one type, the fallback for an out-of-range type, how page pauses and resumes drive the
 * player, and the comment list stored through the Room dao. Each test starts from emptied tables
 * and seeds comments with runBlocking where needed. It then builds the page through open and polls
 * with waitUntil for anything that appears after setup before asserting.
 */
package com.jalvilin.checkfortrafficviolations.module.video

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.database.RoomManager
import com.jalvilin.checkfortrafficviolations.database.table.VideoCommentTable
import kotlinx.coroutines.runBlocking
import com.jalvilin.checkfortrafficviolations.module.home.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    /**
     * This is a getter, so each use asks RoomManager.getInstance() again instead of keeping one
     * dao across tests.
     */
    private val dao get() = RoomManager.getInstance().videoCommentDao()

    /**
     * join() holds the test until the tables are empty, so seeding and the page always start from
     * nothing.
     */
    @Before
    fun clear() {
        // The database outlives each test's application; empty it off the main thread.
        Thread { RoomManager.getInstance().clearAllTables() }.apply { start() }.join()
    }

    /**
     * setup() takes the activity through create, start and resume; the controller is returned so a
     * test can pause, stop or destroy it later.
     */
    private fun open(type: Int): ActivityController<VideoActivity> = Robolectric.buildActivity(
        VideoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra("type", type)
    ).setup()

    @Test
    fun videoOfTheTypeIsShownAndPlayed() {
        val activity = open(1).get()
        // The title is not read straight after setup; the test polls until it is non-empty.
        waitUntil("the change") { activity.mViewBinding.tvTitle.text.isNotEmpty() }
        assertEquals("「交通警察执勤执法安全防护实训示范教程」", activity.mViewBinding.tvTitle.text.toString())
        assertTrue(activity.mViewBinding.tvDesc.text.contains("交警执勤执法"))
        assertTrue(activity.mViewModel.videoUrl!!.endsWith("324ad8bafd57e90049e5737fc521f406.mp4"))
        assertEquals(3, activity.mViewBinding.videoView.state)
        assertEquals(View.VISIBLE, activity.mViewBinding.flAd.visibility)
    }

    @Test
    fun typeOutsideZeroToTwoFallsToTheFourthVideo() {
        // Type 9 lies outside 0 to 2, and the expected title is the one the page falls back to.
        val activity = open(9).get()
        waitUntil("the change") { activity.mViewBinding.tvTitle.text.isNotEmpty() }
        assertEquals("「非机动车骑行交通安全警示教育片」", activity.mViewBinding.tvTitle.text.toString())
    }

    @Test
    fun pageResumesOnlyAVideoItPausedItself() {
        val controller = open(0)
        val video = controller.get().mViewBinding.videoView
        controller.pause()
        assertEquals(4, video.state)
        controller.resume()
        assertEquals(3, video.state)
        // After the player is paused directly, pausing and resuming the page leaves state 4: the
        // page only restarts playback that it paused on its own pause.
        video.pause()
        controller.pause().resume()
        assertEquals(4, video.state)
        controller.pause().stop().destroy()
        assertEquals(5, video.state)
    }

    @Test
    fun commentsOfTheTypeShowOldestFirst() {
        // There are two rows for type 2 and one for type 1: only the type-2 rows may load, in the
        // order they were inserted.
        runBlocking {
            dao.insert(VideoCommentTable(2, "甲", "第一条", false))
            dao.insert(VideoCommentTable(1, "乙", "别的视频", false))
            dao.insert(VideoCommentTable(2, "丙", "第二条", true))
        }
        val activity = open(2).get()
        waitUntil("the change") { activity.commentAdapter.data.size == 2 }
        assertEquals(listOf("第一条", "第二条"), activity.commentAdapter.data.map { it.content })
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // room for every row
    fun postedCommentIsStoredThenAppendedAndCanBeDeleted() {
        runBlocking { dao.insert(VideoCommentTable(0, "甲", "已有评论", false)) }
        val activity = open(0).get()
        waitUntil("the change") { activity.commentAdapter.data.size == 1 }
        activity.mViewBinding.etComment.setText("注意安全")
        activity.mViewBinding.tvSend.performClick()
        waitUntil("the change") { activity.commentAdapter.data.size == 2 }
        val posted = activity.commentAdapter.data.last()
        assertEquals(listOf("匿名用户", "注意安全", true), listOf(posted.userName, posted.content, posted.isMine))
        // The last shown item must equal the last type-0 row the dao returns, so the posted
        // comment is both stored and shown.
        assertEquals(posted, runBlocking { dao.queryByType(0) }.last())

        val list = activity.mViewBinding.recyclerView
        // childCount counts only rows laid out on screen, which is why the @Config screen is tall
        // enough for both.
        waitUntil("the change") { list.childCount == 2 }
        // The seeded row is not the user's and hides its delete button; the posted row at index 1
        // shows one to click.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.tv_delete)!!.visibility)
        list.getChildAt(1).findViewById<View>(R.id.tv_delete)!!.performClick()
        waitUntil("the change") { activity.commentAdapter.data.size == 1 }
        assertEquals(listOf("已有评论"), runBlocking { dao.queryByType(0) }.map { it.content })
    }
}
