/*
 * Draws Coral once, moved 30.9 units along -z and rotated 90 degrees about x.
 */
package rooms
import org.lwjgl.opengl.GL11._
import ds._

class RoomCoral1
	extends Room(true)
{
	var t:Double = 0.0

	override protected def drawS(): Unit = {
		glPushMatrix()
		glTranslated(0.0, 0.0, -30.9);
		glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
		Coral.call()
		glPopMatrix()
	}

	override def adv(): Unit = t += 0.3
}
