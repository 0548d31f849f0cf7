/*
 * Runs AiChatFragment against a local MockWebServer whose URL is put into the app.baseUrl system
 * property before the page opens. Each test queues server-sent-event replies and sends a message
 * through the input. It then polls until the view model's isLoading is false and reads the message
 * rows from the RecyclerView and the request the server received.
 */
package com.jalvilin.checkfortrafficviolations.module.aichat

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jalvilin.checkfortrafficviolations.R
import com.welsalia.base.util.ContainerActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AiChatTest {

    private val server = MockWebServer()
    private lateinit var chat: AiChatFragment

    @Before
    fun start() {
        server.start()
        // The property is set before the activity is built, so the chat page picks up the mock
        // server's address.
        System.setProperty("app.baseUrl", server.url("/").toString())
        // The "fragment_class" extra names the fragment ContainerActivity shows. The built
        // activity must then hold exactly one fragment.
        val intent = Intent(getApplication(), ContainerActivity::class.java).putExtra("fragment_class", AiChatFragment::class.java.name)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        chat = activity.supportFragmentManager.fragments.single() as AiChatFragment
    }

    @After
    fun stop() {
        System.clearProperty("app.baseUrl")
        server.shutdown()
    }

    /**
     * Each argument becomes one event. Events are separated and ended by a blank line, as the
     * text/event-stream format needs.
     */
    private fun sse(vararg lines: String) =
        MockResponse().setHeader("Content-Type", "text/event-stream").setBody(lines.joinToString("\n\n", postfix = "\n\n"))

    private fun send(text: String) {
        chat.mViewBinding.etInput.setText(text)
        chat.mViewBinding.btnSend.performClick()
    }

    private fun awaitReply() {
        // Runs up to 500 rounds of draining the main looper and sleeping 10 ms, about five
        // seconds, because the reply arrives from another thread.
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            if (chat.viewModel.isLoading.value == false) return
            Thread.sleep(10)
        }
        fail("no reply")
    }

    /** Texts of the shown message rows. */
    private fun shown(): List<String> {
        shadowOf(getMainLooper()).idle()
        val rv = chat.mViewBinding.rvChat
        // Only rows the RecyclerView has laid out are read, which covers the few messages these
        // tests show.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_content)!!.text.toString() }
    }

    private fun string(id: Int) = getApplication().getString(id)

    @Test
    fun sendStreamsReplyChunkByChunkWhileSendingShows() {
        assertEquals(listOf(string(R.string.ai_chat_welcome)), shown())
        // The stream mixes in a ping event, a data line with quote marks, a blank data line, the
        // [DONE] mark and a data line after it. The expected reply joins only the first and third
        // data lines, without the quotes.
        server.enqueue(sse("data: 闯红灯", "event: ping", "data: 记\"6\"分", "data:  ", "data: [DONE]", "data: 之后的不显示"))
        val seen = ArrayList<String>()
        // Records the last message's content on every update, to prove partial text appeared
        // before the full reply.
        chat.viewModel.messages.observeForever { seen += it.last().content }

        send("闯红灯扣几分")
        assertFalse(chat.mViewBinding.btnSend.isEnabled)
        assertEquals(View.VISIBLE, chat.mViewBinding.layoutSending.visibility)
        awaitReply()

        assertEquals(listOf(string(R.string.ai_chat_welcome), "闯红灯扣几分", "闯红灯记6分"), shown())
        assertTrue(seen.indexOf("闯红灯") in 0 until seen.indexOf("闯红灯记6分"))
        assertTrue(chat.mViewBinding.btnSend.isEnabled)
        assertEquals(View.GONE, chat.mViewBinding.layoutSending.visibility)
        val request = server.takeRequest()
        assertEquals("/v1/chat/completions", request.path)
        // The request body must hold the user message as a JSON object with role user.
        assertTrue(request.body.readUtf8().contains("{\"role\":\"user\",\"content\":\"闯红灯扣几分\"}"))
    }

    @Test
    fun serverErrorShowsErrorTextWithMessage() {
        server.enqueue(MockResponse().setResponseCode(500))
        send("你好")
        awaitReply()
        assertEquals(string(R.string.ai_chat_error) + "\n(请求失败：500 Server Error)", shown().last())
    }

    @Test
    fun replyWithoutTextShowsEmptyReplyText() {
        server.enqueue(sse("data: [DONE]"))
        send("你好")
        awaitReply()
        assertEquals(string(R.string.ai_chat_empty_reply), shown().last())
    }

    @Test
    fun blankInputSendsNothing() {
        send("   ")
        assertEquals(1, shown().size)
        // A blank message makes no request and adds no row beside the welcome row.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun imeSendAndEnterDownEachSendOnce() {
        server.enqueue(sse("data: 一", "data: [DONE]"))
        server.enqueue(sse("data: 二", "data: [DONE]"))
        chat.mViewBinding.etInput.setText("问一")
        // An IME send action and an Enter key-down each send one message. Two queued replies and a
        // request count of 2 show that neither path sent twice.
        chat.mViewBinding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        awaitReply()
        chat.mViewBinding.etInput.setText("问二")
        chat.mViewBinding.etInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        awaitReply()
        assertEquals(listOf("问一", "一", "问二", "二"), shown().takeLast(4))
        assertEquals(2, server.requestCount)
    }

    @Test
    fun pictureShowsInUserMessageAndIsSentAsBase64() {
        val picture = File(getApplication().cacheDir, "chat.png")
        // ImageIO writes a real PNG on the JVM, which the chat then sends in the request.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        server.enqueue(sse("data: 图片已收到", "data: [DONE]"))
        chat.viewModel.imagePath.value = picture.absolutePath
        send("这是什么")
        awaitReply()
        // Row 1 is the user message, right after the welcome row at index 0.
        val userRow = chat.mViewBinding.rvChat.getChildAt(1)
        assertEquals(View.VISIBLE, userRow.findViewById<View>(R.id.iv_image)!!.visibility)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body.contains("image_url") && body.contains(";base64,"))
    }
}
