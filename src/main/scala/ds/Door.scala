/*
 * Draws a door frame from wireframe bars: a horizontal lintel at y=10 and two posts at x=±5.
 * Unlike the classes, this object has no constructor call, so assemble must be called explicitly
 * while a GL context is current, and before call.
 */
package ds
import org.lwjgl.opengl.GL11._
object Door {
  def call = glCallList(handle)

  def assemble() = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)

    glPushMatrix()
    glTranslatef(0, 10, 0)
    glBegin(GL_LINES)
    cuboid(1.2, 0.8, 12)
    glEnd()
    glPopMatrix()

    glPushMatrix()
    // Rotating 90° about z turns the bar from along x to along y, so each 20-unit post runs from
    // y=-10 to y=10.
    glTranslatef(5, 0, 0)
    glRotatef(90, 0, 0, 1)
    glBegin(GL_LINES)
    cuboid(1, 0.5, 20)
    glEnd()
    glPopMatrix()

    glPushMatrix()
    glTranslatef(-5, 0, 0)
    glRotatef(90, 0, 0, 1)
    glBegin(GL_LINES)
    cuboid(1, 0.5, 20)
    glEnd()
    glPopMatrix()

    glEndList()

    DSManager.add(handle)
  }

  // Wireframe bar along x: n+1 square cross-sections joined by four long edges
  def cuboid(dx: Double, d: Double, n: Int) = {
    // The bar is centred on the origin; for example, the lintel's dx=1.2 with n=12 spans x from
    // -7.2 to 7.2.
    val sx = -dx*n/2
    val ex = dx*n/2
    var x = sx
    for(i <- 0 to n) {
      glVertex3d(x, -d, -d)
      glVertex3d(x, -d,  d)
      glVertex3d(x, -d,  d)
      glVertex3d(x,  d,  d)
      glVertex3d(x,  d,  d)
      glVertex3d(x,  d, -d)
      glVertex3d(x,  d, -d)
      glVertex3d(x, -d, -d)
      x += dx
    }
    glVertex3d(sx, -d, -d)
    glVertex3d(ex, -d, -d)
    glVertex3d(sx, -d,  d)
    glVertex3d(ex, -d,  d)
    glVertex3d(sx,  d,  d)
    glVertex3d(ex,  d,  d)
    glVertex3d(sx,  d, -d)
    glVertex3d(ex,  d, -d)
  }

  var handle: Int = 0
}
