/*
 * Builds a flat ring in the y=0 plane as a display list on construction. Inner and outer circles
 * are drawn with 3n segments each, crossed by n radial spokes. The list id is registered with
 * DSManager.
 */
package ds
import org.lwjgl.opengl.GL11._
import scala.math._

class Disk(ior: Double, iir: Double, in: Int)  {
  val or = ior
  val ir = iir
  val n  = in

  def assemble = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)
    glBegin(GL_LINES)
    // For example, n=8 gives 24 circle segments of Pi/12 each, while the spokes below fall every
    // Pi/4.
    val kad = Pi * 2 / (n * 3)
    var kd = 0.0
    for(i <- 1 to n * 3) {
      val x0i = cos(kd) * ir
      val y0i = sin(kd) * ir
      val x0o = cos(kd) * or
      val y0o = sin(kd) * or
      kd += kad
      val x1i = cos(kd) * ir
      val y1i = sin(kd) * ir
      val x1o = cos(kd) * or
      val y1o = sin(kd) * or
      glVertex3d(x0i, 0, y0i)
      glVertex3d(x1i, 0, y1i)
      glVertex3d(x0o, 0, y0o)
      glVertex3d(x1o, 0, y1o)
    }

    val kas = Pi * 2 / n
    var ks = 0.0
    for(i <- 1 to n) {
      val x0i = cos(ks) * ir
      val y0i = sin(ks) * ir
      val x0o = cos(ks) * or
      val y0o = sin(ks) * or
      ks += kas
      glVertex3d(x0i, 0, y0i)
      glVertex3d(x0o, 0, y0o)
    }

    glEnd()
    glEndList

    DSManager.add(handle)
  }

  def call = glCallList(handle)

  var handle = 0
  assemble
}
