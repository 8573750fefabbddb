package pack

import org.junit.Assume

/**
 * LWJGL 2.9.3 ships Linux natives for x86 and x86_64 only: elsewhere the tests that open the
 * window or OpenAL are skipped, with the reason printed.
 */
object Natives {
  def assume(): Unit = {
    val arch = System.getProperty("os.arch")
    val present = Seq("x86", "i386", "amd64", "x86_64").contains(arch)
    if (!present) println("Skipped: LWJGL 2.9.3 has no Linux natives for " + arch)
    Assume.assumeTrue(present)
  }
}
