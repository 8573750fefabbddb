package ds
import org.lwjgl.opengl.GL11._

/**
 * The six solid faces of the cube from -1 to 1, with no colour of its own.
 */
object Cube {
  var handle = 0

  def assemble() = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)

    glBegin(GL_QUADS)
    for(s <- Seq(-1, 1)) {
      glVertex3d(s, -1, -1); glVertex3d(s, 1, -1); glVertex3d(s, 1, 1); glVertex3d(s, -1, 1)
      glVertex3d(-1, s, -1); glVertex3d(1, s, -1); glVertex3d(1, s, 1); glVertex3d(-1, s, 1)
      glVertex3d(-1, -1, s); glVertex3d(1, -1, s); glVertex3d(1, 1, s); glVertex3d(-1, 1, s)
    }
    glEnd()

    glEndList()

    DSManager.add(handle)
  }

  def call() = glCallList(handle)
}
