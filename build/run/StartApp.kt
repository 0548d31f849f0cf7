// The program's start (README "Start"): runs MyApplication and the launcher activity in the Robolectric host, follows
// the steps of the file named by -Dstart.steps and, after each, prints the texts on screen and saves a PNG of it.
// It is started by ./start.sh (not a test: surefire's test patterns do not match its name).
package run

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.CamcorderProfile
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = [StartApp.DeviceCamera::class])
class StartApp {

    /** The device's back camera: Robolectric's camera, whose shutter answers with a small JPEG picture. */
    @Implements(Camera::class)
    class DeviceCamera : ShadowCamera() {
        @RealObject private lateinit var camera: Camera

        @Implementation
        fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, postview: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            shutter?.onShutter()
            val picture = ByteArrayOutputStream()
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 80, picture)
            jpeg?.onPictureTaken(picture.toByteArray(), camera)
        }
    }

    /** Open activities, the top last; each with its intent and the request code it was started for (-1: none). */
    private val stack = ArrayList<Triple<ActivityController<out Activity>, Intent, Int>>()
    private val out = File(System.getProperty("start.out") ?: "start-out").apply { mkdirs() }
    private var lastToast: CharSequence? = null
    /** What happened outside the screen during a step (system intents, pages that closed at once), printed with it. */
    private val notes = ArrayList<String>()
    private val openedInStep = HashSet<Activity>()
    /** Surfaces the host has made ready (a camera preview draws on one). */
    private val readySurfaces = HashSet<SurfaceView>()
    /** The file the system picture picker answers with (the latest pick: step). */
    private var picked: File? = null

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The user grants location and camera when the app asks (the host shows no system permission dialog).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        // The device's back camera, with a 640x480 recording profile (MPEG-4, H.264, AAC) that CameraView reads on opening it.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P, 2, 2, 2_000_000, 30, 640, 480, 3, 96_000, 44_100, 1))
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher, -1)
        settle(1000)
        report(0, "start")
        val steps = System.getProperty("start.steps")?.let { File(it).readLines() }.orEmpty()
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        steps.forEachIndexed { i, step ->
            try {
                perform(step)
            } catch (e: Exception) {
                println("step failed: $step: $e")
            }
            report(i + 1, step)
        }
    }

    /** Steps: tap:<text or @id>, type:[@id=]<text>, back, wait:<ms>, pick:<file>. */
    private fun perform(step: String) {
        val verb = step.substringBefore(':').trim()
        val arg = step.substringAfter(':', "").trim()
        when (verb) {
            "tap" -> tap(find(arg) ?: error("nothing shows \"$arg\""))
            "type" -> {
                val field = if (arg.startsWith("@") && '=' in arg) find(arg.substringBefore('=')) as EditText
                else allViews(root()).filterIsInstance<EditText>().first { it.isShown }
                field.requestFocus()
                field.setText(if (arg.startsWith("@")) arg.substringAfter('=') else arg)
            }
            "back" -> popup()?.dismiss() ?: dialog()?.onBackPressed() ?: top().onBackPressedDispatcherCompat()
            "wait" -> {}
            "pick" -> picked = File(arg).takeIf { it.isFile } ?: error("no file $arg")
            else -> error("unknown step (use tap:, type:, back, wait:ms, pick:file)")
        }
        settle(if (verb == "wait") arg.toLongOrNull() ?: 1000 else 1500)
    }

    private fun Activity.onBackPressedDispatcherCompat() {
        if (this is androidx.activity.ComponentActivity) onBackPressedDispatcher.onBackPressed() else @Suppress("DEPRECATION") onBackPressed()
    }

    /** Runs the main looper for [ms], following started and finished activities. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(top()).nextStartedActivityForResult
            if (started?.intent?.component != null) open(started.intent, started.requestCode)
            else if (started != null) system(started.intent, started.requestCode)
            while (stack.size > 1 && top().isFinishing) close()
            allViews(root()).filterIsInstance<SurfaceView>().filter { it.isShown && it.width > 0 && readySurfaces.add(it) }
                .forEach { shadowOf(it).fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.RGBA_8888, it.width, it.height) }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun open(intent: Intent, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val below = stack.lastOrNull()?.first?.pause()
        stack += Triple(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode)
        openedInStep += top()
        below?.stop()
    }

    /** An intent for the system (dialer, picture picker): the picker answers with the picked file, or cancelled without one. */
    private fun system(intent: Intent, requestCode: Int) {
        notes += "[system] ${intent.action} ${intent.data ?: intent.type ?: ""}"
        if (requestCode < 0) return
        val result = picked?.let { Intent().setData(Uri.fromFile(it)) }
        shadowOf(top()).receiveResult(intent, if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
    }

    private fun close() {
        val (controller, intent, requestCode) = stack.removeAt(stack.size - 1)
        val finished = shadowOf(controller.get())
        if (controller.get() in openedInStep) notes += "[closed] ${controller.get().javaClass.simpleName} result ${finished.resultCode}"
        controller.pause().stop().destroy()
        if (requestCode >= 0) shadowOf(top()).receiveResult(intent, finished.resultCode, finished.resultIntent)
        stack.last().first.restart().resume()
    }

    private fun top(): Activity = stack.last().first.get()

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A popup window (a list popup, a Spinner's dropdown) shows above dialogs and the page. */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }

    private fun root(): View = popup()?.contentView?.rootView ?: dialog()?.window?.decorView ?: top().window.decorView

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private fun find(what: String): View? {
        if (what.startsWith("@")) {
            val id = top().resources.getIdentifier(what.substring(1), "id", top().packageName)
            return root().findViewById<View>(id)?.takeIf { id != 0 }
        }
        val views = allViews(root()).filter { it.isShown }
        // Images with a label laid over them are found by their content description.
        views.firstOrNull { it.isClickable && it.contentDescription?.toString() == what }?.let { return it }
        val shown = views.filterIsInstance<TextView>()
        return shown.firstOrNull { it.text.toString() == what } ?: shown.firstOrNull { it.text.contains(what) }
    }

    /** A row of a list (as in a dialog's list) is tapped through its list, any other view through itself or a clickable parent. */
    private fun tap(v: View) {
        val list = (v.parent as? AdapterView<*>)?.takeUnless { it is Spinner }
        if (list == null) clickable(v).performClick()
        else list.getPositionForView(v).let { list.performItemClick(v, it, list.getItemIdAtPosition(it)) }
    }

    private fun clickable(v: View): View {
        var view: View = v
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view
    }

    private fun report(n: Int, step: String) {
        val root = root()
        println("== $n: $step  [${top().javaClass.simpleName}]")
        notes.forEach { println("  $it") }
        notes.clear()
        openedInStep.clear()
        allViews(root).filterIsInstance<TextView>().filter { it.isShown }.forEach {
            val text = it.text.toString()
            if (it is EditText) println("  [input] ${text.ifEmpty { "(" + it.hint + ")" }}")
            else if (text.isNotBlank()) println("  " + text.replace("\n", "\n  "))
        }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("  [toast] $toast")
        lastToast = toast
        val file = File(out, "step-%02d.png".format(n))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  [screen] $file")
    }
}
