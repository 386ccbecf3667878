/*
 * Stand-in for a device's launcher: the host's part only. It starts the stub API server, points the app
 * at it, launches the app's launcher activity in Robolectric as a device would, lets it hand over to the
 * next screen, prints the texts that screen shows and saves a picture of its window (Robolectric's
 * native graphics). Run by the README's start command; not part of the test run.
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubApiServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi")
class AppLauncher {

    @Test
    fun start() {
        val server = StubApiServer(0)
        server.start()
        System.setProperty("contactcenter.api.url", server.baseUrl())
        try {
            val context = RuntimeEnvironment.getApplication()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            val splash = launchActivity(context.packageManager.resolveActivity(launch, 0)!!.activityInfo.name, launch)
            runLooper(5_000) { splash.isFinishing }
            val next = shadowOf(splash).nextStartedActivity
            val screen = launchActivity(next.component!!.className, next)
            runLooper(3_000)
            val root = screen.window.decorView
            println("Screen: ${screen.javaClass.simpleName}")
            printTexts(root)
            val picture = File(System.getProperty("screenshot", "target/screen.png")).absoluteFile
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture of the window: $picture")
        } finally {
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchActivity(name: String, intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().visible().get()

    /** Runs the main looper for up to [ms] while the server answers, or until [done]. */
    private fun runLooper(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
