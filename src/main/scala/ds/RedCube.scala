package ds
import org.lwjgl.opengl.GL11._

/**
 * A red Cube, the item to collect. It leaves red set; Room.draw sets black after it.
 */
object RedCube {
  var handle = 0

  def assemble() = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)
    glColor3f(1, 0, 0)
    Cube.call()
    glEndList()

    DSManager.add(handle)
  }

  def call() = glCallList(handle)
}
