/*
 * A base room draws its shell scaled by l, four doors 38 out, and a cube while col holds, then the
 * subclass's drawS; p0 to p3 are door points.
 */
package rooms
import org.lwjgl.opengl.GL11._
import pack.Pos

abstract class Room(icol:Boolean){
  val l = 40
  val p0 = new Pos(0,35,-l)
  val p1 = new Pos(-l,35,0)
  val p2 = new Pos(0,35,l)
  val p3 = new Pos(l,35,0)
  val p4 = new Pos(0,35,0)
  var col = icol
  def draw(){
    glPushMatrix
    glScalef(l,l,l)
      ds.Room.call
    glPopMatrix

    glPushMatrix
    glTranslatef(0,-30,0)
    glPushMatrix
      glTranslatef(0,0.1f,-38)
      ds.Door.call
    glPopMatrix
    glPushMatrix
      glTranslatef(0,0.1f,38)
      ds.Door.call
    glPopMatrix
    glPushMatrix
      glTranslatef(-38,0.1f,0)
      glRotatef(90,0,1,0)
      ds.Door.call
    glPopMatrix
    glPushMatrix
      glTranslatef(38,0.1f,0)
      glRotatef(90,0,1,0)
      ds.Door.call
    glPopMatrix
    glPopMatrix

    if(col){
      glPushMatrix
      glTranslatef(0,-37,0)
      glScalef(0.2f,0.2f,0.2f)
        ds.RedCube.call
      glColor3f(0,0,0)
      glPopMatrix
    }

    drawS
  }
  protected def drawS()
  def adv()
  /**
   * A point is at a door if it is under 5 units from p0, p1, p2 or p3.
   */
  def isAtDoor(p:Pos) = (p.dist(p0)<5||p.dist(p1)<5||p.dist(p2)<5||p.dist(p3)<5)
  /**
   * Returns the index 0 to 3 of the closest door; on ties the lower index wins, and it returns -1
   * only if every distance is at least 10000.
   */
  def getNearestDoor(p:Pos):Int = {
    var min = 10000.0
    var mini = -1
    var tmp = .0
    tmp = p dist p0
    if(tmp < min){ min = tmp; mini = 0 }
    tmp = p dist p1
    if(tmp < min){ min = tmp; mini = 1 }
    tmp = p dist p2
    if(tmp < min){ min = tmp; mini = 2 }
    tmp = p dist p3
    if(tmp < min){ min = tmp; mini = 3 }
    return mini
  }
  /**
   * Returns true once, clearing col, when p comes within 4 of the centre p4.
   */
  def checkItem(p:Pos) = if(col){
      if(p.dist(p4)<4){
        col = false
        true
      }else false
    }else false
}
