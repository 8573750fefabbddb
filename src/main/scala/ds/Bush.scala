/*
 * Compiles a randomly branching line drawing into an OpenGL display list when an instance is
 * constructed, so a GL context must be current then. The list id is registered with DSManager for
 * later deletion and replayed by call.
 */
package ds
import org.lwjgl.opengl.GL11._
import scala.math._
class Bush {
  def assemble = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)

    glBegin(GL_LINES)

    glVertex3d(0, -40, 0)
    glVertex3d(0, -20, 0)
    // Branching starts at the trunk top pointing straight up (Pi/2), 14 levels deep, with a base
    // spread of 1.4 radians and length 8.
    rec(14, 0, -20, 0, Pi/2, 1.4, 8)

    glEnd()

    glEndList()

    DSManager.add(handle)
  }

  // Emits two randomly spread branches from (x, y, z) and recurses into each with shorter length
  def rec(n: Int, x: Double, y: Double, z: Double, a: Double, b: Double, l: Double): Unit = {
    if(n > 0) {
      val na1 = a + (b + random * 0.3)
      val na2 = a - (b + random * 0.3)
      val nx1 = x + cos(na1) * l
      val ny1 = y + sin(na1) * l
      val nz1 = z + (random - 0.5) * 0.8 * l
      val nx2 = x + cos(na2) * l
      val ny2 = y + sin(na2) * l
      val nz2 = z + (random - 0.5) * 0.8 * l

      glVertex3d(x, y, z)
      glVertex3d(nx1, ny1, nz1)
      glVertex3d(x, y, z)
      glVertex3d(nx2, ny2, nz2)
      rec(n-1, nx1, ny1, nz1, na1, b * 0.8, l * 0.7)
      // The second branch drops two levels and shrinks faster, so the tree is lopsided. Any n at
      // or below 0 stops the recursion.
      rec(n-2, nx2, ny2, nz2, na2, b * 0.8, l * 0.6)
    }
  }

  def call = glCallList(handle)

  var handle = 0
  assemble
}
