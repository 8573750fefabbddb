/*
 * Tests Dis walking, doors, grid wrapping, cube collection and drawing, with one window and one
 * music start shared by the whole class. Each test resets the player to (0, 35, 0) in room (0, 0)
 * in PLAY, then either calls Dis steps directly or runs its loop.
 */
package pack

import org.junit._
import org.junit.Assert._
import org.lwjgl.BufferUtils
import org.lwjgl.opengl.Display
import org.lwjgl.opengl.GL11._

/** Walking, doors, cubes and rooms through Dis as the game joins them, in one window. */
object GameTest {
  /**
   * Stays false when the class is skipped or setup throws, so cleanup runs only after a full
   * start.
   */
  var started = false

  @BeforeClass def start(): Unit = {
    Natives.assume()
    Dis.init(false)
    Dis.initRooms()
    Sounds.load()
    Sounds.start()
    started = true
  }

  @AfterClass def stop(): Unit = if (started) Dis.cleanup()
}

class GameTest {
  /**
   * Dis is a shared object, so this keeps one test's state from leaking into the next, whatever
   * order JUnit picks.
   */
  @Before def placeInFirstRoom(): Unit = {
    Dis.finished = false
    Dis.alpha = 0
    Dis.activeRoomX = 0; Dis.activeRoomY = 0
    Dis.nextRoomX = 0; Dis.nextRoomY = 0
    Dis.p = new Pos(0, 35, 0)
    State.setState(State.PLAY)
  }

  // Runs the game loop until another thread sets finished.
  def runFor(ms: Long): Unit = {
    new Thread(() => { Thread.sleep(ms); Dis.finished = true }).start()
    Dis.run()
  }

  // RGB of the frame just drawn, before Display.update swaps it.
  def colours(): Seq[(Int, Int, Int)] = {
    val (w, h) = (Display.getWidth, Display.getHeight)
    val buf = BufferUtils.createByteBuffer(w * h * 3)
    glReadPixels(0, 0, w, h, GL_RGB, GL_UNSIGNED_BYTE, buf)
    (0 until w * h).map(i => (buf.get(i * 3) & 255, buf.get(i * 3 + 1) & 255, buf.get(i * 3 + 2) & 255))
  }

  /**
   * Each step moves 0.12. A thousand pairs would take z to -119.88 and x to 120.12, so the final
   * -39 and 39 show that the walls clamp the player.
   */
  @Test def walkFollowsTheHeadingWithinTheWalls(): Unit = {
    Dis.incPos(0)
    assertEquals(0.12, Dis.p.z, 1e-9)
    Dis.incPos(90)
    assertEquals(0.12, Dis.p.x, 1e-9)
    for (_ <- 1 to 1000) { Dis.incPos(180); Dis.incPos(90) }
    assertEquals(-39, Dis.p.z, 1e-9)
    assertEquals(39, Dis.p.x, 1e-9)
  }

  /**
   * The +z door leads to room (0, 1), where (x, z) = (2, 37) becomes (-1.8, -33.3), mirrored and
   * multiplied by 0.9.
   */
  @Test def doorFadesIntoTheNextRoom(): Unit = {
    Dis.p = new Pos(2, 35, 37)
    Dis.checkDoors()
    assertEquals(State.FADEIN, State.getState)
    runFor(2000)
    assertEquals(State.PLAY, State.getState)
    assertEquals((0, 1), (Dis.activeRoomX, Dis.activeRoomY))
    assertEquals(-37 * 0.9, Dis.p.z, 1e-9)
    assertEquals(-2 * 0.9, Dis.p.x, 1e-9)
    assertEquals(0, Dis.alpha, 0)
  }

  /**
   * Leaving (0, 0) by the -z and -x doors wraps to (3, 3) on the 4 by 4 grid, and the opposite
   * doors lead back.
   */
  @Test def gridWrapsAtItsEdges(): Unit = {
    Dis.p = new Pos(0, 35, -38)
    Dis.checkDoors()
    Dis.p = new Pos(-38, 35, 0)
    Dis.checkDoors()
    assertEquals((3, 3), (Dis.nextRoomX, Dis.nextRoomY))
    Dis.activeRoomX = 3; Dis.activeRoomY = 3
    Dis.p = new Pos(0, 35, 38)
    Dis.checkDoors()
    Dis.p = new Pos(38, 35, 0)
    Dis.checkDoors()
    assertEquals((0, 0), (Dis.nextRoomX, Dis.nextRoomY))
  }

  /**
   * The cube in room (0, 1) counts only once. The run below ends by itself, since the eleventh
   * cube sets WON and finished.
   */
  @Test def eleventhCubeEndsTheGame(): Unit = {
    Dis.cubes_collected = 9
    Dis.activeRoomX = 0; Dis.activeRoomY = 1
    Dis.checkItem()
    Dis.checkItem()
    assertEquals(10, Dis.cubes_collected)
    assertEquals(State.PLAY, State.getState)
    Dis.activeRoomX = 1; Dis.activeRoomY = 1
    Dis.run()
    assertEquals(11, Dis.cubes_collected)
    assertEquals(State.WON, State.getState)
    assertTrue(Dis.finished)
  }

  // Each room draws and moves its scene with no GL error, in the white shell, with black
  // lines, and the red cube where the room holds one.
  @Test def everyRoomDrawsItsScene(): Unit = {
    // The player stands at (0, 35, -20) in each of the 16 rooms. Red must appear exactly in the
    // rooms whose col is true.
    for (x <- 0 to 3; y <- 0 to 3) {
      Dis.activeRoomX = x; Dis.activeRoomY = y
      Dis.p = new Pos(0, 35, -20)
      Dis.adv()
      Dis.render()
      assertEquals(s"room $x $y", GL_NO_ERROR, glGetError())
      val c = colours()
      assertTrue(s"room $x $y", c.contains((255, 255, 255)) && c.contains((0, 0, 0)))
      assertEquals(s"room $x $y", Dis.room(x)(y).col, c.contains((255, 0, 0)))
    }
  }
}
