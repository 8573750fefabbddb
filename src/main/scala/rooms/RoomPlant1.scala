/*
 * Draws four separate Plant instances at 0.3 scale, each 24 units below the origin and 20 units
 * out along +x, -x, +z and -z.
 */
package rooms
import org.lwjgl.opengl.GL11._
import ds._

class RoomPlant1
	extends Room(true)
{
	val plant1 = new Plant
	val plant2 = new Plant
	val plant3 = new Plant
	val plant4 = new Plant

	var t:Double = 0.0

	override protected def drawS(): Unit = {
		// Each plant gets its own push/pop, so its translate and scale do not carry into the next
		// plant.
		glPushMatrix()
		glTranslated(20.0, -24.0, 0.0);
		glScaled(0.3, 0.3, 0.3)
		plant1.call()
		glPopMatrix()

		glPushMatrix()
		glTranslated(-20.0, -24.0, 0.0);
		glScaled(0.3, 0.3, 0.3)
		plant2.call()
		glPopMatrix()

		glPushMatrix()
		glTranslated(0.0, -24.0, 20.0);
		glScaled(0.3, 0.3, 0.3)
		plant3.call()
		glPopMatrix()

		glPushMatrix()
		glTranslated(0.0, -24.0, -20.0);
		glScaled(0.3, 0.3, 0.3)
		plant4.call()
		glPopMatrix()
	}

	override def adv(): Unit = t += 0.3
}
