/*
 * Creates six random-sized cogs once at construction, then draws them in a row, each spun by the
 * shared clock t times its own factor.
 */
package rooms
import org.lwjgl.opengl.GL11._
import scala.collection.mutable.MutableList
import scala.math._

class RoomCog1 extends Room(true){
  var t = .0
  var cog = new MutableList[CogAndPR]
  def create{
    for(i <- 1 to 6){
      val tmp = (random*8).toInt+4
      // Cogs line up along z from -16 to 24; k, within ±2, scales spin speed.
      cog += new CogAndPR(new ds.Cog(tmp,tmp*3), new PosAndRot(0,(i-3)*8,(random-0.5)*4))
    }
  }
  def drawS{
    glPushMatrix
    for(c <- cog){
      glPushMatrix
      glTranslated(c.p.x,-20,c.p.y)
      glRotatef(90,1,0,0)
      // A negative k spins that cog backwards, and the angle grows by 0.3 times k on each adv
      // call.
      glRotatef((t*c.p.k).toFloat,0,1,0)
      c.c.call
      glPopMatrix
    }
    glPopMatrix
  }
  def adv{
    t += 0.3
  }
  create
}
