/*
 * Builds a display list on construction of 64 unit octagons in the xy plane, each slightly rotated
 * about y at random and scaled up progressively. The id goes to DSManager.
 */
package ds
import org.lwjgl.opengl.GL11._
import scala.math._
class Oct
{
  def oct = {
      glBegin(GL_LINES)
      var k = Pi / 8; val ka = Pi / 4
      for(i <- 1 to 8) {
        val x0 = cos(k) * 1; val y0 = sin(k) * 1; k += ka; val x1 = cos(k) * 1; val y1 = sin(k) * 1
        glVertex3d(x0, y0, 0); glVertex3d(x1, y1, 0)
      }
      glEnd()
  }

  def assemble =
  {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)

    glPushMatrix()

    for(i <- 1 to 64)
    {
      glPushMatrix()
      glRotatef((random*5).toFloat, 0, 1, 0)
      // The scale grows from about 10.33 at i=1 to about 31.33 at i=64.
      glScaled(i/3.0+10, i/3.0+10, i/3.0+10)
      oct
      glPopMatrix()
    }

    glPopMatrix()

    glEndList()

    DSManager.add(handle)
  }

  def call() = glCallList(handle)

  var handle = 0

  assemble
}
