/*
 * Keeps every display-list id passed to add, and release deletes them newest first.
 */
package ds
import org.lwjgl.opengl.GL11._
import scala.collection.mutable._

object DSManager {
  def add(i: Int) = stack.push(i)
  def release() = {
    print("Releasing DS: ")
    while(!stack.isEmpty) {
      val tmp = stack.pop
      glDeleteLists(tmp, 1)
      print(tmp + " ")
    }
  }

  val stack = new Stack[Int]
}
