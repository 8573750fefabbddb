/*
 * Compiles a branching line figure into a display list and registers it with DSManager. A vertical
 * trunk runs from y -40 to -30, then rec draws three segments from each node and recurses with
 * each length scaled by 0.6.
 */
package ds

import scala.math._
import org.lwjgl.opengl._

class Sapling {
	
	var handle = 0
	
	def assemble = {
		handle = GL11.glGenLists(1)
		GL11.glNewList(handle,GL11.GL_COMPILE)
		
		GL11.glBegin(GL11.GL_LINES)
		GL11.glVertex3d(0.0,-40,0.0)
		GL11.glVertex3d(0.0,-30,0.0)
		rec(7,0,-30,0,0,0,5)
		GL11.glEnd
		
		GL11.glEndList
		DSManager.add(handle)
	}
	
	def rec(n:Int,x:Double,y:Double,z:Double,a:Double,b:Double,l:Double) {
		if (n>0) {
			// The three tips lie l away along +x, +z and -x, each raised by l plus a random 0 to
			// 1.
			val nx1 = x + cos(0*Pi/3)*l
			val ny1 = y + random + l
			val nz1 = z + sin(0*Pi/3)*l

			val nx2 = x + sin(0*Pi)*l
			val ny2 = y + random + l
			val nz2 = z + cos(0*Pi)*l
			
			val nx3 = x + cos(1*Pi)*l
			val ny3 = y + random + l
			val nz3 = z + sin(1*Pi)*l			
			
			GL11.glVertex3d(x,y,z)
			GL11.glVertex3d(nx1,ny1,nz1)

			GL11.glVertex3d(x,y,z)
			GL11.glVertex3d(nx2,ny2,nz2)

			GL11.glVertex3d(x,y,z)
			GL11.glVertex3d(nx3,ny3,nz3)					

			// Children get depths n-1, n-2 and n-3, so the +x branch goes deepest, and any depth
			// of zero or less draws nothing.
			rec(n-1,nx1,ny1,nz1,0.0,0.0,l*0.6)
			rec(n-2,nx2,ny2,nz2,0.0,0.0,l*0.6)
			rec(n-3,nx3,ny3,nz3,0.0,0.0,l*0.6)		
		}		
	}
	
	def call() = {
		GL11.glCallList(handle)
	}
	
	assemble
}
