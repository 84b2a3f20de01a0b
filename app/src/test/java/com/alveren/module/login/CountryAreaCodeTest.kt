package com.alveren.module.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.alveren.modimbase.ImBaseApplication
import com.alveren.module.login.areacode.AREA_BASE_URL
import com.alveren.module.login.areacode.AreaLanguage
import com.alveren.module.login.areacode.areaMMkv
import com.alveren.module.login.areacode.getAreaCode
import com.alveren.module.login.areacode.getAreaCodeFromLocal
import com.alveren.module.login.ui.CountryAreaCode
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.time.Duration

/**
 * The area-code picker, on the area-code API that the Application's server setting points at the stand-in server.
 * Rendered with native graphics, as the login screen's test is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountryAreaCodeTest {

    companion object {
        private lateinit var server: StubServer

        /** Runs before Robolectric creates the Application, which points the area-code API at the server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ImBaseApplication.SERVER_SETTING)
            server.stop()
        }
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") ?: ""

    /**
     * Runs the main looper as Compose's own test rule does: state written outside a composition reaches it, and
     * the screen is laid out again.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun waitFor(what: String, root: ViewRootForTest, done: () -> Boolean) {
        for (i in 0 until 300) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            root.measureAndLayoutForTest()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    // The picker lists the server's areas (hot ones first), filters them by the typed keyword and hands
    // the tapped area's code to the login screen's model; the list is cached for the language shown.
    @Test
    fun pickerListsTheServersAreasFiltersThemAndHandsBackTheTappedCode() {
        context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val model = LoginViewModel()
            val english = model.currentLanguageType.value == 3
            val singapore = if (english) "Singapore" else "新加坡"
            screen.get().setContent { CountryAreaCode(model) }
            val root = composeRoot(screen.get().window.decorView)!!
            waitFor("the areas", root) { nodes(root).any { text(it) == singapore } }
            assertTrue(nodes(root).any { text(it) == "热门国家和地区" })

            val search = nodes(root).first { it.config.contains(SemanticsActions.SetText) }
            search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("65"))
            waitFor("the filter", root) { nodes(root).none { text(it) == "852" } }
            val row = nodes(root).first { node ->
                node.config.contains(SemanticsActions.OnClick) && node.children.any { text(it) == singapore }
            }
            row.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals("65", model.areaCode.value)
            assertTrue(getAreaCodeFromLocal(if (english) "en" else "cn").any { g -> g.area.any { it.key == "65" } })
        } finally {
            screen.destroy()
            areaMMkv?.removeValueForKey("cn")
            areaMMkv?.removeValueForKey("en")
        }
    }

    // A failed fetch gives an empty list and keeps the cached copy.
    @Test
    fun aFailedFetchGivesNoAreasAndKeepsTheCache() {
        val saved = AREA_BASE_URL
        try {
            assertTrue(runBlocking { getAreaCode(AreaLanguage.CN) }.isNotEmpty())
            AREA_BASE_URL = "http://127.0.0.1:1/"
            assertEquals(0, runBlocking { getAreaCode(AreaLanguage.CN) }.size)
            assertTrue(getAreaCodeFromLocal("cn").isNotEmpty())
        } finally {
            AREA_BASE_URL = saved
            areaMMkv?.removeValueForKey("cn")
        }
    }
}
