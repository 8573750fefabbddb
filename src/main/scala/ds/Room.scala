package ds
import org.lwjgl.opengl.GL11._

/**
 * The room's white shell, a Cube; black is set again after it, since every room draws in black
 * lines. Compiled after Cube. An object only, so that Room in package rooms still names the class.
 */
object Room {
  var handle = 0

  def assemble() = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)
    glColor3f(1, 1, 1)
    Cube.call()
    glColor3f(0, 0, 0)
    glEndList()

    DSManager.add(handle)
  }

  def call() = glCallList(handle)
}
