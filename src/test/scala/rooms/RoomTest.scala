/*
 * Tests Room through a subclass with empty drawS and adv, so no window is needed.
 */
package rooms

import org.junit.Test
import org.junit.Assert._
import pack.Pos

class RoomTest {
  def room(col: Boolean) = new Room(col) { def drawS() {}; def adv() {} }

  @Test def doorsAreTheFourWallPoints(): Unit = {
    val r = room(false)
    // Door points sit 36 from the centre; at 35 the player is not yet at a door.
    assertTrue(r.isAtDoor(new Pos(0, 35, -36)))
    assertFalse(r.isAtDoor(new Pos(0, 35, -35)))
    assertFalse(r.isAtDoor(new Pos(0, 35, 0)))
    assertEquals(Seq(0, 1, 2, 3),
      Seq(new Pos(1, 35, -30), new Pos(-30, 35, 1), new Pos(-1, 35, 30), new Pos(30, 35, -1)).map(r.getNearestDoor))
  }

  /**
   * The cube is collected at distance 3 but not at 4, only once per room, and never in a room
   * without a cube.
   */
  @Test def cubeIsCollectedOnceNearTheMiddle(): Unit = {
    val r = room(true)
    assertFalse(r.checkItem(new Pos(4, 35, 0)))
    assertTrue(r.checkItem(new Pos(3, 35, 0)))
    assertFalse(r.checkItem(new Pos(0, 35, 0)))
    assertFalse(room(false).checkItem(new Pos(0, 35, 0)))
  }
}
