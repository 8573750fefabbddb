/*
 * Builds an OpenGL display list of a randomly branching line figure when constructed, and
 * registers its handle with DSManager so call can replay it. rec steers a direction given by two
 * angles, bending it a little on each step, and starts shorter branches from the ends of chains.
 */
package ds

import scala.math._
import org.lwjgl.opengl._

class Plant {

	var handle = 0

	def assemble = {
		handle = GL11.glGenLists(1)
		GL11.glNewList(handle,GL11.GL_COMPILE)
		
		GL11.glBegin(GL11.GL_LINES)
		rec(6,0,-20,0,Pi/2,0,1.2)
		GL11.glEnd
		
		GL11.glEndList
		DSManager.add(handle)
	}
	
	def rec(n:Int,x:Double,y:Double,z:Double,a:Double,b:Double,l:Double) {
		if (n>0) {
			var la = a
			var lb = b
			
			var nx = x
			var ny = y
			var nz = z
			
			var ox = x
			var oy = y
			var oz = z
			
			var hc = false
			for (i <- 1 to n) {
				// Each chain takes 10 to 19 steps and turns each angle by a fixed random 0.05 to
				// 0.1 radians per step, of either sign.
				val tmp = (random*10+10).toInt
				val aa = if (random<0.5) random*0.05+0.05 else -(random*0.05+0.05)
				val ba = if (random<0.5) random*0.05+0.05 else -(random*0.05+0.05)
				for (j <- 1 to tmp) {
					
					ox = nx
					oy = ny
					oz = nz
					
					nx = nx + cos(la)*l*sin(lb)
					ny = ny + sin(la)*l
					nz = nz + cos(la)*l*cos(lb)

					GL11.glVertex3d(ox,oy,oz)
					GL11.glVertex3d(nx,ny,nz)
					
					GL11.glVertex3d(ox,oy,oz)
					// A second segment from the same start goes to the new point shifted by 2l on
					// every axis.
					GL11.glVertex3d(nx+l*2,ny+l*2,nz+l*2)						

					la = la + aa
					lb = lb + ba
				}
				
				// From the third chain on, hc makes sure at least one branch starts, with depth
				// n-1 and 0.8 of the length.
				if (i>2) {
					if (random < 0.5 || !hc) {
						rec(n-1,nx,ny,nz,la,lb,l*0.8)
						hc = true				
					}
					if (random < 0.1) {
						rec(n-1,nx,ny,nz,la,lb,l*0.8)
						hc = true											
					}
				}
			}
		}
	}
	
	def call() = {
		GL11.glCallList(handle)
	}
	
	assemble
}
