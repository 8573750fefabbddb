/*
 * Builds fifteen randomly placed, randomly turned trees once, at construction, and draws each one
 * inside its own saved matrix.
 */
package rooms
import org.lwjgl.opengl.GL11._
import ds._

class RoomForest1
	extends Room(false)
{
	var t:Double = 0.0

	var tree = new collection.mutable.MutableList[TreeAndPR]

	def create() = {
		for (_ <- 1 to 15) {
			// Position values span -30 to 30 units and the heading spans -90 to 90 degrees; for
			// example, a random 0.75 gives (0.75-0.5)*60 = 15.
			tree += new TreeAndPR(
				new Tree(),
				new PosAndRot((math.random-0.5)*60,(math.random-0.5)*60,(math.random-0.5)*180)
			)
		}
	}

	create()

	override protected def drawS(): Unit = {
		glPushMatrix()

		tree.foreach(
			(tp:TreeAndPR) => {
				glPushMatrix()
				// The second coordinate goes on Z, so trees stand on y = 0.
				glTranslated(tp.p.x, 0, tp.p.y)
				glRotatef(tp.p.k.toFloat, 0.0f, 1.0f, 0.0f)
				tp.t.call()
				glPopMatrix()
			}
		)

		glPopMatrix()
	}

	override def adv(): Unit = t += 0.3
}
