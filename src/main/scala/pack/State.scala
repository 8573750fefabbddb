/*
 * Global game state: setState stores the state, resets the counter titer and sets titerlim to 1
 * for PLAY or 100 otherwise; other values throw MatchError after state is stored.
 */
package pack

object State {
  val PLAY = 0
  val FADEIN = 1
  val FADEOUT = 2
  val WON = 3
  private var state = PLAY
  private var titer = 0
  var titerlim = 0
  def setState(s:Int){
    state = s
    titer = 0;
    state match{
      case PLAY => titerlim = 1
      case FADEIN => titerlim = 100
      case FADEOUT => titerlim = 100
      case WON => titerlim = 100
    }
  }
  def getState = state
}
