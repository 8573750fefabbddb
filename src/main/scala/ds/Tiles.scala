/**
 * Tiles display list
 */

package ds

import org.lwjgl.opengl.GL11

object Tiles {
  var handle = 0
  /**
   * dx and dy are grid half-extents: the loops run from -dx to dx, giving 21 columns of 21 tiles
   * each.
   */
  val dx = 10
  val dy = 10
  /**
   * ds and ds2 are insets from the unit edge, so the outer outline spans -0.9 to 0.9 and the inner
   * one spans -0.6 to 0.6.
   */
  val ds = 0.1
  val ds2 = 0.4
  
  def assemble() = {
    handle = GL11.glGenLists(1)
    GL11.glNewList(handle, GL11.GL_COMPILE)
  
    GL11.glPushMatrix()
    
    // Tiles step 2 units apart, so this offset of -20 centres the 21 tiles on -20, -18, …, 20.
    GL11.glTranslated(-dx*2, 0, -dy*2)
    for (x <- -dx to dx) {
      GL11.glPushMatrix()
      for (y <- -dy to dy) {
        // About 10% of tiles are dropped by 5–25 or 2–4 units and tilted, inside their own
        // push/pop so that later tiles are not shifted.
        if (math.random < 0.1) {
          GL11.glPushMatrix()
          if (math.random < 0.3) {
            GL11.glTranslated(0, -math.random*20 - 5, 0)
          } else {
            GL11.glTranslated(0, -math.random*2 - 2, 0)
          }
          
          GL11.glRotatef((math.random*90).toFloat, 1.0f, 0.0f, 0.0f)
          GL11.glRotatef((math.random*90).toFloat, 0.0f, 0.0f, 1.0f)
          square()
          GL11.glPopMatrix()
        } else {
          square()
        }
        
        GL11.glTranslated(0, 0, 2)
      }
      // Popping returns to the start of the column, so the next column begins at the same z.
      GL11.glPopMatrix()
      GL11.glTranslated(2, 0, 0)
    }
    GL11.glPopMatrix()
    GL11.glEndList()
    DSManager.add(handle)
  }
  
  def call() = GL11.glCallList(handle)
  
  def square() {
    GL11.glBegin(GL11.GL_LINES)
      GL11.glVertex3d(-1+ds, 0, -1+ds)
      GL11.glVertex3d(1-ds, 0, -1+ds)
      
      GL11.glVertex3d(1-ds, 0, -1+ds)
      GL11.glVertex3d(1-ds, 0, 1-ds)
      
      GL11.glVertex3d(1-ds, 0, 1-ds)
      GL11.glVertex3d(-1+ds, 0, 1-ds)
      
      GL11.glVertex3d(-1 + ds, 0, 1-ds)
      GL11.glVertex3d(-1 + ds, 0, -1 + ds)
      
      GL11.glVertex3d(-1+ds2, 0, -1+ds2)
      GL11.glVertex3d(1-ds2, 0, -1+ds2)
      
      GL11.glVertex3d(1-ds2, 0, -1+ds2)
      GL11.glVertex3d(1-ds2, 0, 1-ds2)
      
      GL11.glVertex3d(1-ds2, 0, 1-ds2)
      GL11.glVertex3d(-1+ds2, 0, 1-ds2)
      
      GL11.glVertex3d(-1 + ds2, 0, 1-ds2)
      GL11.glVertex3d(-1 + ds2, 0, -1 + ds2)
    GL11.glEnd()
  }
  
  // The object builds its list on first access, so that access needs a current GL context.
  assemble()
}
