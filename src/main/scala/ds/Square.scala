/*
 * Compiles the outline of a 2 by 2 square into a display list, with the square in the y=0 plane
 * and centred on the origin. The list is registered with DSManager, and call replays it.
 */
package ds

import org.lwjgl.opengl._

object Square {

	var handle = 0
	
	def assemble() = {
		handle = GL11.glGenLists(1)
		GL11.glNewList(handle,GL11.GL_COMPILE)
		GL11.glBegin(GL11.GL_LINES)
		// Each edge repeats the previous corner because GL_LINES takes separate vertex pairs.
		GL11.glVertex3d(-1.0,0.0,-1.0)
		GL11.glVertex3d(1.0,0.0,-1.0)		
		GL11.glVertex3d(1.0,0.0,-1.0)				
		GL11.glVertex3d(1.0,0.0,1.0)
		GL11.glVertex3d(1.0,0.0,1.0)				
		GL11.glVertex3d(-1.0,0.0,1.0)
		GL11.glVertex3d(-1.0,0.0,1.0)				
		GL11.glVertex3d(-1.0,0.0,-1.0)

		GL11.glEnd
		GL11.glEndList
		DSManager.add(handle)
	}
	
	def call = {
		GL11.glCallList(handle)
	}
	
}
