package pack

object Def {
    /**
     * Greatest common divisor by repeated subtraction: (36,48) → (36,12) → (24,12) → (12,12) → 12.
     * Both arguments must be positive, or it never reaches a == b.
     */
    def f(a: Int, b: Int): Int = {
      if (a > b)
        f(a-b, b)
      else if (a < b)
        f(a, b-a)
      else
        b
    }
    
    def sum(a: Int, b: Int): Int = a+b
    
    /* Function as parameter */
    def printer(fun: (Int, Int) => Int, a1: Int, a2: Int): Unit = {
      println("sum: " + fun(a1, a2))
    }
    
    /* Anon function as return */
    def ret(): (Int, Int) => Int = {
      (v1: Int, v2: Int) => sum(v1, v2)
    }
    
    /* Higher order functions */
    def id(fun: (Int, Int) => Int): (Int, Int) => Int = {
      fun
    }
    
    /* Function with no return  */
    def noret(): Int = sum(2, 3) + 2
    
    /* Function value */
    def peloc(): Int => Int = {
      (t: Int) => t + 6
    }
    
    /* Main */
    def main(args: Array[String]) = {
      println("cmmdc: " + f(36, 48))
      // Prints 51.
      println(peloc()(45))
    }
}
