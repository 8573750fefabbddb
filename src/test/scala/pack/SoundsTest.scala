/*
 * Starts the music, then polls Sounds.adv for up to ten seconds until c_arid turns nonzero. It
 * expects the source to still be playing after the switch.
 */
package pack

import org.junit.Test
import org.junit.Assert._
import org.lwjgl.openal.AL
import org.lwjgl.openal.AL10._

class SoundsTest {
  def state = alGetSourcei(Sounds.c_intid, AL_SOURCE_STATE)

  // t1 plays first; when it ends, a different track starts.
  @Test def anotherTrackFollowsWhenOneEnds(): Unit = {
    Natives.assume()
    Sounds.load()
    Sounds.start()
    assertEquals(AL_PLAYING, state)
    val end = System.currentTimeMillis + 10000
    while (Sounds.c_arid == 0 && System.currentTimeMillis < end) { Sounds.adv(); Thread.sleep(20) }
    assertNotEquals(0, Sounds.c_arid)
    assertEquals(AL_PLAYING, state)
    // ranEx(2) must never return 2 in 100 draws.
    for (_ <- 1 to 100) assertNotEquals(2, Sounds.ranEx(2))
    AL.destroy()
  }
}
