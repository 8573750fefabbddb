/*
 * A room with the item present, drawing five boxes 15 apart along x that spin as adv raises t by
 * 0.3.
 */
package rooms
import org.lwjgl.opengl.GL11._

class RoomA1 extends Room(true){
  var t = .0
  def drawS{
    glPushMatrix
    for(i <- -2 to 2){
      glPushMatrix
      glTranslatef(i*15,10,0)
      glRotatef((t+i).toFloat,0,1,0)
      glRotatef((t/3+i).toFloat,1,0,0)
      glScalef(5,5,5)
      ds.Box.call
      glPopMatrix
    }
    glPopMatrix
  }
  def adv{
    t += 0.3
  }
}
