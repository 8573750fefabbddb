package ds
import org.lwjgl.opengl.GL11._

object Box {
  var handle = 0

  // The twelve edges of the cube from -1 to 1: four along each axis, at the corners (a, b).
  def assemble() = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)

    glBegin(GL_LINES)
    for(a <- Seq(-1, 1); b <- Seq(-1, 1)) {
      glVertex3d(-1, a, b); glVertex3d(1, a, b)
      glVertex3d(a, -1, b); glVertex3d(a, 1, b)
      glVertex3d(a, b, -1); glVertex3d(a, b, 1)
    }
    glEnd()

    glEndList()

    DSManager.add(handle)
  }

  def call() = glCallList(handle)
}
