/**
 * Tree display list
 */

package ds

import org.lwjgl.opengl.GL11

/**
 * Each instance compiles its own list with fresh random branching when it is constructed.
 */
class Tree() {
  var handle = 0
  
  def assemble() = {
    handle = GL11.glGenLists(1)
    GL11.glNewList(handle, GL11.GL_COMPILE)
    
    GL11.glBegin(GL11.GL_LINES)
    GL11.glVertex3d(0, -40, 0)
    GL11.glVertex3d(0, -20, 0)
    
    // Seven levels start straight up at length 10, shrinking by 0.7 per level, so 127 forks add
    // 254 segments.
    rec(7, 0, -20, 0, math.Pi/2, 0, 10)
    
    GL11.glEnd()
    
    GL11.glEndList()
    DSManager.add(handle)
  }
        
  /**
   * Recursive tree builder
   */
  def rec(n: Int, x: Double, y: Double, z: Double, a: Double, b: Double, l: Double) {
    if (n > 0) {
      // Each fork bends 0.15–0.45 radians each way and jitters z by up to ±0.3·l.
      val na1 = a + (0.15 + math.random*0.3)
      val na2 = a - (0.15 + math.random*0.3)
      
      val nx1 = x + math.cos(na1)*l
      val ny1 = y + math.sin(na1)*l
      val nz1 = z + (math.random - 0.5)*0.6*l
      
      val nx2 = x + math.cos(na2)*l
      val ny2 = y + math.sin(na2)*l
      val nz2 = z + (math.random - 0.5)*0.6*l
      
      GL11.glVertex3d(x, y, z)
      GL11.glVertex3d(nx1, ny1, nz1)
      GL11.glVertex3d(x, y, z)
      GL11.glVertex3d(nx2, ny2, nz2)
      
      // descend after drawing edges
      rec(n-1, nx1, ny1, nz1, na1, 0, l*0.7)
      rec(n-1, nx2, ny2, nz2, na2, 0, l*0.7)
    }
  }
  
  def call() = GL11.glCallList(handle)
  
  assemble()
}
