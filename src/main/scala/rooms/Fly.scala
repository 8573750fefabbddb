/*
 * A fly circles an ellipse of radii rx and rz from a random angle, stepping 0.02 to 0.06 either
 * way; adv keeps the previous point for draw's wings.
 */
package rooms
import org.lwjgl.opengl.GL11._
import scala.math._

class Fly(ipy:Double, irx:Double, irz:Double){
  var k = random*Pi*2
  val ak = if(random<0.5) random*0.04+0.02 else -(random*0.04+0.02)
  val rx = irx
  val rz = irz
  var px = .0
  val py0 = ipy
  val py1 = ipy-0.2
  val py2 = ipy+0.2
  var pz = .0
  var opx = 1.0
  var opz = 1.0
  def draw(){
    glBegin(GL_LINES)
    // The wing tip is pushed four steps back along the last move; before the first adv, opx and
    // opz are 1.
    glVertex3d(px+(opx-px)*4,py0,pz+(opz-pz)*4)
    glVertex3d(px,py1,pz)
    glVertex3d(px+(opx-px)*4,py0,pz+(opz-pz)*4)
    glVertex3d(px,py2,pz)
    glEnd
  }
  def adv(){
    k += ak
    opx = px; opz = pz
    px = sin(k)*rx
    pz = cos(k)*rz
  }
}
