/*
 * Room that draws the shared Tiles object raised 7 units and scaled 1.8 times on each axis.
 */
package rooms

import ds.Tiles
import org.lwjgl.opengl.GL11._

class RoomTiles1 extends Room(true) {
  var t = 0.0

  // rysowanie pokoju
  def drawS() {
    // Push and pop confine the shift and scale to the tiles.
    glPushMatrix()
      glTranslated(0, 7, 0)
      glScalef(1.8f, 1.8f, 1.8f)
      Tiles.call()
    glPopMatrix()
  }

  // zmiana stanu pokoju
  def adv() {
    t += 0.3
  }
}
