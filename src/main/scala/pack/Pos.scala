/*
 * Mutable 3D point that measures straight-line distance to another point.
 */
package pack

class Pos(var x: Double, var y: Double, var z: Double) {

  /**
   * Euclidean distance; (0,0,0) to (3,4,0) gives 5.
   */
  def dist(that: Pos): Double = {

    // Each difference is squared, so swapping the two points gives the same distance.
    math.sqrt(
      (that.x - this.x) * (that.x - this.x) +
        (that.y - this.y) * (that.y - this.y) +
        (that.z - this.z) * (that.z - this.z))

  }

}
