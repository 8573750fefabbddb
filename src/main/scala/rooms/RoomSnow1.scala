/*
 * Scatters 300 Pos3 flakes through a cube spanning -38 to 38 on each axis and draws Snow at each,
 * while adv moves the flakes in place on a cycle of t.
 */
package rooms
import org.lwjgl.opengl.GL11._
import ds._

class RoomSnow1 extends Room(true) {
	var t:Double = 0.0

	var snow = new collection.mutable.MutableList[Pos3]

	def create() = {
		for (
			_ <- 1 to 300
		) {
			snow += new Pos3((math.random - 0.5) * 76, (math.random - 0.5) * 76, (math.random - 0.5) * 76)
		}
	}

	create()

	override protected def drawS(): Unit = {
		glPushMatrix()

		snow.foreach(s => {
			glPushMatrix()
			glTranslated(s.x, s.y, s.z)
		  Snow.call()
			glPopMatrix()
		})

		glPopMatrix()
	}

	override def adv(): Unit = {
		t = t + 0.3
		// At 0.3 per call, t wraps after about 667 calls.
		if (t > 200) t = 0
		// second half of the cycle: flakes jitter randomly; otherwise they drift upward and wrap around
		if (t > 100) {
			snow.foreach(s => {
				s.x = s.x + (math.random - 0.5)
				s.y = s.y + (math.random - 0.5)
				s.z = s.z + (math.random - 0.5)
			})
		} else {
			snow.foreach(s => {
				s.y = s.y + 0.1
				// Flakes rising past 40 restart at -41, just below the -38 spawn floor.
				if (s.y > 40) s.y = -41.0
			})
		}
	}
}
