/*
 * Draws the surface height f(x, z) over the rectangle from (sx, sy) to (ex, ey) as a wireframe
 * grid, compiled into a display list at construction and registered with DSManager.
 */
package ds

import org.lwjgl.opengl._

class Surf(f:(Double,Double)=>Double,isx:Double,isy:Double,iex:Double,iey:Double,in:Int) {

	var handle = 0
	val sx = isx
	val sy = isy
	val ex = iex
	val ey = iey
	val n = in

	// Runs after the fields above are set; placed earlier, it would read zeros.
	assemble
	
	def assemble = {
		handle = GL11.glGenLists(1)
		GL11.glNewList(handle,GL11.GL_COMPILE)
		GL11.glBegin(GL11.GL_LINES)
		
		val px = (ex-sx)/n
		val py = (ey-sy)/n
		var x = sx
		var y = sy
		// Draws n+1 lines in each direction; for example, n=4 over 0..8 puts lines at 0, 2, 4, 6
		// and 8.
		for (i <- 0 to n) {
			line(f,x,sy,x,ey,n)
			line(f,sx,y,ex,y,n)
			x = x + px
			y = y + py		
		}
		
		GL11.glEnd
		GL11.glEndList
		DSManager.add(handle)		
	}

	def line(f:(Double,Double)=>Double,sx:Double,sy:Double,ex:Double,ey:Double,n:Int) {
	
		// Splits the segment into n steps, each emitted as a vertex pair; the second coordinate
		// becomes z.
		val px = (ex-sx)/n
		val py = (ey-sy)/n

		var x = sx
		var y = sy
		for (i <- 1 to n) {			
			GL11.glVertex3d(x,f(x,y),y)
			GL11.glVertex3d(x+px,f(x+px,y+py),y+py)
			x = x + px
			y = y + py
		}
	}

	def call() = {
		GL11.glCallList(handle)
	}
}
