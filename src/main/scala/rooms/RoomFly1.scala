/*
 * Fills a list with 100 Fly objects at construction, then each frame draws every fly plus a stack
 * of three Boxes.
 */
package rooms
import org.lwjgl.opengl.GL11._
import ds._

class RoomFly1 extends Room(true) {
	var fly = new collection.mutable.MutableList[Fly]

	def create(): Unit = {
		for (_ <- 1 to 100) {
			// Heights span -20..20; the x and z radii span 4..11.
			fly += new Fly((math.random - 0.5) * 40, math.random * 7 + 4, math.random * 7 + 4)
		}
	}

	create()

  override protected def drawS(): Unit = {
	  glPushMatrix()

	  fly.foreach(f => {
		  f.draw()
	  })

	  glTranslatef(0.0f, 20.0f, 0.0f)

	  glScalef(3, 10, 3)
    Box.call()

	  // Transforms stack with no pop between them, so this -2 runs in the 3×10×3 space and moves
	  // 20 world units down.
	  glTranslatef(0.0f, -2.0f, 0.0f)

	  glScalef(0.7f, 0.7f, 0.7f)
	  Box.call()

	  glTranslatef(0.0f, -2.0f, 0.0f)

	  glScalef(0.7f, 0.7f, 0.7f)
	  Box.call()

    glPopMatrix()
  }

  override def adv(): Unit = fly.foreach(f => {
	  f.adv()
  })
}
