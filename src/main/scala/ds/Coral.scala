package ds
import org.lwjgl.opengl.GL11._
import scala.math._

/**
 * Square outlines branching in Square's x-z plane from model z = 40 toward -z, each level smaller
 * than the last. The random spread is recorded into the list once, as in Tree and Bush.
 */
object Coral {
  var handle = 0

  def assemble() = {
    handle = glGenLists(1)
    glNewList(handle, GL_COMPILE)
    rec(7, 0, 40, -Pi/2, 3)
    glEndList()

    DSManager.add(handle)
  }

  // Draws a square of half-width s at (x, 0, z), then two branches turned away from heading a.
  def rec(n: Int, x: Double, z: Double, a: Double, s: Double): Unit = {
    if(n > 0) {
      glPushMatrix()
      glTranslated(x, 0, z)
      glScaled(s, s, s)
      Square.call
      glPopMatrix()
      for(na <- Seq(a + 0.1 + random * 0.3, a - 0.1 - random * 0.3))
        rec(n-1, x + cos(na) * s * 3, z + sin(na) * s * 3, na, s * 0.8)
    }
  }

  def call() = glCallList(handle)
}
