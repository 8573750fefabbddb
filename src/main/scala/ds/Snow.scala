/*
 * Compiles three axis-aligned segments of half-length lat that cross at the origin into a display
 * list, and registers it with DSManager. call replays the list that assemble stored in handle.
 */
package ds

import org.lwjgl.opengl._

object Snow {
  var handle = 0
  val lat=1
  
  	def assemble() = {
		handle = GL11.glGenLists(1)
		GL11.glNewList(handle,GL11.GL_COMPILE)
		GL11.glBegin(GL11.GL_LINES)
		GL11.glVertex3d(0,-lat,0)
		GL11.glVertex3d(0,lat,0)
		GL11.glVertex3d(-lat,0,0)
		GL11.glVertex3d(lat,0,0)
		GL11.glVertex3d(0,0,-lat)
		GL11.glVertex3d(0,0,lat)
		GL11.glEnd
		GL11.glEndList
		DSManager.add(handle)
  }
  
  	def call() = {
		GL11.glCallList(handle)
	}  
  
}
