/*
 * Builds a wireframe gear outline in a display list on construction. It draws n triangular teeth
 * between radii d-0.8 and d+0.8 on two faces at y = -lat and y = lat, joined by vertical edges,
 * plus a 10-sided hub of radius 1. The list id goes to DSManager.
 */
package ds
import org.lwjgl.opengl.GL11._
import scala.math._

class Cog(id: Double, in: Int) {

  val d = id
  val n = in

  def assemble = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)

    glBegin(GL_LINES)

    // Each tooth spans ka, with its tip at the half step; for example, n=12 gives ka=Pi/6 and the
    // first tip at Pi/12.
    val ka = Pi * 2 / n
    var k = 0.0
    val d_o = d + 0.8
    val d_i = d - 0.8

    for(i <- 1 to n) {
      val x0 = cos(k) * d_i
      val y0 = sin(k) * d_i
      k += ka / 2
      val x1 = cos(k) * d_o
      val y1 = sin(k) * d_o
      k += ka / 2
      val x2 = cos(k) * d_i
      val y2 = sin(k) * d_i
      glVertex3d(x0, -lat, y0)
      glVertex3d(x1, -lat, y1)
      glVertex3d(x1, -lat, y1)
      glVertex3d(x2, -lat, y2)
      glVertex3d(x0, -lat, y0)
      glVertex3d(x0, lat, y0)
      glVertex3d(x1, -lat, y1)
      glVertex3d(x1, lat, y1)
      glVertex3d(x0, lat, y0)
      glVertex3d(x1, lat, y1)
      glVertex3d(x1, lat, y1)
      glVertex3d(x2, lat, y2)
    }

    k = 0.0
    val ka2 = Pi * 2 / 10
    for(i <- 1 to 10) {
      val x0 = cos(k) * 1
      val y0 = sin(k) * 1
      k += ka2
      val x1 = cos(k) * 1
      val y1 = sin(k) * 1
      glVertex3d(x0, -lat, y0)
      glVertex3d(x1, -lat, y1)
      glVertex3d(x0, -lat, y0)
      glVertex3d(x0, lat, y0)
      glVertex3d(x0, lat, y0)
      glVertex3d(x1, lat, y1)
    }

    glEnd()

    glEndList()

    DSManager.add(handle)
  }

  def call = glCallList(handle)

  /**
   * lat must be initialised before assemble runs on the next line; otherwise it still reads 0 and
   * both faces collapse onto y=0.
   */
  val lat = 1; var handle = 0
  assemble
}
