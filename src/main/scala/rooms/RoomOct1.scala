/*
 * Draws the room's single Oct instance, moved 34 units down y and rotated 40 degrees about y.
 */
package rooms
import org.lwjgl.opengl.GL11._
import ds._

class RoomOct1
	extends Room(true)
{
	var t:Double = 0.0

	val oct = new Oct

	override protected def drawS(): Unit = {
		glPushMatrix()
		glTranslated(0.0, -34.0, 0.0);
		glRotatef(40.0f, 0.0f, 1.0f, 0.0f);
		oct.call()
		glPopMatrix()
	}

	override def adv(): Unit = t += 0.3
}
