/*
 * A room with the item present, stacking eight disks that turn at t times each random factor.
 */
package rooms
import org.lwjgl.opengl.GL11._
import scala.collection.mutable.MutableList
import scala.math._

class RoomDisk1 extends Room(true){
  var t = .0
  var disk = new MutableList[DiskAndPR]
  def create{
    for(i <- 1 to 8){
      // For i from 1 to 8 the height is (4-i)*7+16, from 37 down to -12; k lies in [-2, 2).
      disk += new DiskAndPR(new ds.Disk(i*3+2,i*3+2+i*2,i+20), new PosAndRot(0,(-i+4)*7+16,(random-0.5)*4))
    }
  }
  def drawS{
    glPushMatrix
    for(d <- disk){
      glPushMatrix
      glTranslated(0,d.p.y,0)
      glRotatef((t*d.p.k).toFloat,0,1,0)
      d.d.call
      glPopMatrix
    }
    glPopMatrix
  }
  def adv{
    t += 0.3
  }
  create
}
