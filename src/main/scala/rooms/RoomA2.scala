/*
 * Draws a 5×5×5 lattice of Box calls, spaced 7 units apart, that spins and pulses with t; each adv
 * call adds 0.01 to t.
 */
package rooms
import org.lwjgl.opengl.GL11._
import ds._

class RoomA2 extends Room(true) {
	val d = 2
	var t = 0.0

  override protected def drawS(): Unit = {
	  glPushMatrix()
	  glRotatef(t.toFloat * 2.21f, 0, 0, 1)
	  glRotatef(t.toFloat * 2.30f, 0, 1, 0)

    for(
	    i <- (-d to d);
	    j <- (-d to d);
	    k <- (-d to d)
	  ) {
	    glPushMatrix()
      glTranslatef(i * 7, j * 7, k * 7)
	    // Scale ranges from 0.25 to 2.25; at i=j=k=0 and t=0 it is (0+0.84+0.91+0+5)/4 ≈ 1.69.
	    val s = ((math.sin(i)
	              + math.sin(j+1)
	              + math.sin(k+2)
	              + math.sin(t)
	              + 5) / 4).toFloat
	    glScalef(s, s, s)

      Box.call()
      glPopMatrix()
    }

    glPopMatrix()
  }

  override def adv(): Unit = t += 0.01
}
