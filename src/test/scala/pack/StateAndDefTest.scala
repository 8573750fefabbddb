/*
 * Checks that State rejects an unknown value with MatchError and that Def prints exactly its
 * expected lines. f(49, 21) must give 7.
 */
package pack

import java.io.ByteArrayOutputStream
import org.junit.Test
import org.junit.Assert._

class StateAndDefTest {
  @Test(expected = classOf[MatchError]) def unknownStateThrows(): Unit = State.setState(7)

  @Test def defPrintsItsExamples(): Unit = {
    val out = new ByteArrayOutputStream
    Console.withOut(out) {
      Def.main(Array())
      Def.printer(Def.id(Def.ret()), 2, Def.noret())
    }
    assertEquals("cmmdc: 12\n51\nsum: 9\n", out.toString)
    assertEquals(7, Def.f(49, 21))
  }
}
