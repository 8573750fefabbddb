/*
 * Builds ten randomly placed, randomly turned saplings once, at construction, and draws each one
 * inside its own saved matrix, so one sapling's transform never leaks into the next.
 */
package rooms
import org.lwjgl.opengl.GL11._
import ds._

class RoomForest3
	extends Room(false)
{
	var t:Double = 0.0

	var sapling = new collection.mutable.MutableList[SaplingAndPR]

	def create() = {
		for (_ <- 1 to 10) {
			sapling += new SaplingAndPR(
				new Sapling(),
				new PosAndRot((math.random-0.5)*60,(math.random-0.5)*60,(math.random-0.5)*180)
			)
		}
	}

	create()

	override protected def drawS(): Unit = {
		glPushMatrix()

		sapling.foreach(
			(sp:SaplingAndPR) => {
				glPushMatrix()
				// The second coordinate goes on Z, so saplings stand on y = 0.
				glTranslated(sp.p.x, 0, sp.p.y)
				// The third value, k, is the heading in degrees about the vertical axis, here from
				// -90 to 90.
				glRotatef(sp.p.k.toFloat, 0.0f, 1.0f, 0.0f)
				sp.s.call()
				glPopMatrix()
			}
		)

		glPopMatrix()
	}

	override def adv(): Unit = t += 0.3
}
