/*
 * Room that draws a surface whose height is two cosine ripples minus a wide Gaussian dip at the
 * origin, lifted by 36.
 */
package rooms

import ds.Surf
import math._
import org.lwjgl.opengl.GL11._

class RoomSurf1 extends Room(true) {
  var t = 0.0
  var surf = new Surf(
    (x, y) => cos(x)/2 + cos(y)/2 - 50*exp(-(x*x+y*y)/500) + 36,
    -39.98, -39.98, 39.98, 39.98, 81)

  // rysowanie pokoju
  def drawS() {
    // Push and pop keep the downward shift local to the surface.
    glPushMatrix()
      glTranslated(0, -20, 0)
      surf.call()
    glPopMatrix()
  }

  // zmiana stanu pokoju
  def adv() {
    t += 0.3
  }
}
