package com.selnenia.huitong

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn

/** The program's start: the backend stand-in, then App and the launcher activity; prints the first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val backend = BackendStandIn().start()
        try {
            val screen = next(splash())
            settle(1500)
            val shot = screen.screenshot("start")
            println("screen: ${screen.javaClass.name}")
            println("texts: ${screen.visibleTexts()}")
            println("screenshot: ${shot.absolutePath}")
            assertTrue(shot.length() > 0)
        } finally {
            backend.stop()
        }
    }
}
