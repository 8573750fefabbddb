/*
 * Scatters ten randomly placed, randomly turned bushes once at construction and draws each at its
 * spot; t advances but drawing never reads it.
 */
package rooms
import org.lwjgl.opengl.GL11._
import scala.collection.mutable.MutableList
import scala.math._

class RoomForest2 extends Room(false){
  var t = .0
  var tree = new MutableList[BushAndPR]
  def create{
    for(i <- 1 to 10){
      // Ten bushes with x and y within ±30 and rotation within ±90 degrees.
      tree += new BushAndPR(new ds.Bush, new PosAndRot((random-0.5)*60,(random-0.5)*60,(random-0.5)*180))
    }
  }
  def drawS{
    glPushMatrix
    for(b <- tree){
      glPushMatrix
      glTranslated(b.p.x,0,b.p.y)
      // k is a fixed heading here, so each bush keeps the same pose from frame to frame.
      glRotatef(b.p.k.toFloat,0,1,0)
      b.b.call
      glPopMatrix
    }
    glPopMatrix
  }
  def adv{
    t += 0.3
  }
  create
}
