package pack

import java.io.ByteArrayOutputStream
import org.junit.Test
import org.junit.Assert._
import org.lwjgl.openal.AL
import org.lwjgl.opengl.Display

class StartTest {
  // With finished already set, main runs init, rooms, music, the loop and cleanup, and ends.
  @Test def mainStartsAndReleasesAll(): Unit = {
    Natives.assume()
    Dis.finished = true
    val out = new ByteArrayOutputStream
    Console.withOut(out) { Dis.main(Array()) }
    assertEquals("From Under the rock", Display.getTitle)
    assertTrue(out.toString, out.toString.matches("(?s).*Releasing DS: (\\d+ ){9,}"))
    assertTrue(ds.DSManager.stack.isEmpty)
    assertFalse(Display.isCreated)
    assertFalse(AL.isCreated)
  }
}
