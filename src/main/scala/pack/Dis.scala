/*
 * Runs a first-person game on LWJGL: it opens the display and OpenGL state, fills a 4×4 grid of
 * rooms, starts the music and then loops once per frame until `finished` is set, after which it
 * frees resources. All state lives in shared mutable fields: position `p`, view angles `rx`/`ry`,
 * active and next room indices, and the fade `alpha`. Each frame branches on `State`: PLAY moves
 * the player and checks doors and items, FADEIN/FADEOUT darken and lighten the screen around a
 * room change, and WON fades to black before exiting.
 */
package pack

import ds._
import rooms._

import org.lwjgl.input._
import org.lwjgl.openal._
import org.lwjgl.opengl._
import org.lwjgl.opengl.GL11._
import org.lwjgl.util.glu._

object Dis {

  val FRAMERATE = 50

  var finished = false
  var rx, ry, rz = 0.0

  /**
   * Half-width of the walkable square; `incPos` clamps x and z to [-39, 39].
   */
  val l = 39

  /**
   * Translation applied in `render`; y stays 35 and only x and z change with movement.
   */
  var p = new Pos(0.0, 35.0, 0.0)

  /**
   * Opacity of the black fade quad, kept between 0 and 1.
   */
  var alpha = 0.0

  var activeRoomX = 0
  var activeRoomY = 0

  /**
   * Set by `checkDoors` and copied into the active indices only once the screen is fully black.
   */
  var nextRoomX = 0
  var nextRoomY = 0

  val nmxRoomX = 4
  val nmxRoomY = 4

  var room = Array.ofDim[Room](nmxRoomX, nmxRoomY)

  var cubes_collected = 0
  val cubes_needed = 11

  def main(args: Array[String]) {

    var fullscreen = false
    args.foreach(_ match {
      case "-fullscreen" => fullscreen = true;
      case _ =>
    })

    init(fullscreen)
    initRooms()
    Sounds.load()
    Sounds.start()
    run()
    cleanup()

  }

  def init(fullscreen: Boolean) {
    val width = Display.getDisplayMode().getWidth();
    val height = Display.getDisplayMode().getHeight();

    println("Init Display");
    Display.setTitle("From Under the rock");
    Display.setFullscreen(fullscreen);
    Display.create();
    Display.setVSyncEnabled(!fullscreen);

    glViewport(0, 0, width, height);
    Mouse.setGrabbed(true);

    println("Init GL");

    glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
    glEnable(GL_BLEND)

    glEnable(GL_DEPTH_TEST);

    adjustCamera();

    glColor3f(0.0f, 0.0f, 0.0f);
    glLineWidth(1.0f);

    assemblePrimitives()
  }

  def adjustCamera() {

    val v = Display.getDisplayMode().getWidth().toFloat / Display.getDisplayMode().getHeight()

    glMatrixMode(GL_PROJECTION);
    glLoadIdentity();
    GLU.gluPerspective(90.0f, v, 0.1f, 150.0f);
    glMatrixMode(GL_MODELVIEW);

  }

  def cleanup() {
    releasePrimitives();
    Display.destroy();
    AL.destroy();
  }

  def run() {
    while (!finished) {

      // FADEIN adds 0.05 per frame, so it takes about 20 frames at 50 fps. At full black it swaps
      // rooms and mirrors the position to the opposite side, moved 10% inward, e.g. z = 39 becomes
      // -39 and then -35.1.
      State.getState match {
        case State.PLAY => {
          adv()
          input()
          checkDoors()
          checkItem()
        }
        case State.FADEIN => {
          alpha += 0.05
          if (alpha > 1) {
            alpha = 1
            activeRoomX = nextRoomX;
            activeRoomY = nextRoomY;
            p.z *= -1;
            p.x *= -1;
            p.z -= p.z / 10;
            p.x -= p.x / 10;
            State.setState(State.FADEOUT)
          }
        }
        case State.FADEOUT => {
          alpha -= 0.05
          if (alpha < 0) {
            alpha = 0
            State.setState(State.PLAY)
          }
        }
        // At 0.005 per frame the final fade takes about 200 frames, about 4 seconds at 50 fps,
        // before the loop ends.
        case State.WON => {
          alpha += 0.005
          if (alpha > 1) {
            finished = true;
          }
        }
      }

      render()

      Display.update()
      Sounds.adv()
      Display.sync(FRAMERATE)

    }
  }

  def adv() {
    room(activeRoomX)(activeRoomY).adv()
  }

  def checkItem() {
    if (room(activeRoomX)(activeRoomY).checkItem(p)) {
      cubes_collected = cubes_collected + 1
      if (cubes_collected >= cubes_needed) {
        State.setState(State.WON)
      }
    }
  }

  def checkDoors() {
    if (room(activeRoomX)(activeRoomY).isAtDoor(p)) {

      room(activeRoomX)(activeRoomY).getNearestDoor(p) match {
        // Adding count − 1 before the modulo steps back one without going negative: from Y = 0,
        // door 0 gives (0 + 4 − 1) % 4 = 3. Doors 2 and 3 step forward, so 3 wraps to 0.
        case 0 => { nextRoomY = activeRoomY + nmxRoomY - 1; nextRoomY = (nextRoomY) % nmxRoomY; }
        case 1 => { nextRoomX = activeRoomX + nmxRoomX - 1; nextRoomX = (nextRoomX) % nmxRoomX; }
        case 2 => { nextRoomY = activeRoomY + 1; nextRoomY = (nextRoomY) % nmxRoomY; }
        case 3 => { nextRoomX = activeRoomX + 1; nextRoomX = (nextRoomX) % nmxRoomX; }
      }
      State.setState(State.FADEIN)
    }
  }

  def incPos(k: Double) {
    // Moves 0.12 units per frame along heading `k` in degrees: k = 0 adds 0.12 to z, and k = 90
    // adds 0.12 to x.
    p.z += math.cos(math.toRadians(k)) * 0.12
    p.x += math.sin(math.toRadians(k)) * 0.12

    if (p.z < -l) {
      p.z = -l
    } else if (p.z > l) {
      p.z = l
    }

    if (p.x < -l) {
      p.x = -l
    } else if (p.x > l) {
      p.x = l
    }
  }

  def input() {
    if (Keyboard.isKeyDown(Keyboard.KEY_ESCAPE))
      finished = true;

    if (Display.isCloseRequested())
      finished = true;

    if (Keyboard.isKeyDown(Keyboard.KEY_W)) {
      incPos(ry)
    } else if (Keyboard.isKeyDown(Keyboard.KEY_S)) {
      incPos(ry + 180)
    }
    if (Keyboard.isKeyDown(Keyboard.KEY_A)) {
      incPos(ry + 90)
    } else if (Keyboard.isKeyDown(Keyboard.KEY_D)) {
      incPos(ry - 90)
    }
    // Each pixel of mouse movement turns the view by a quarter degree.
    ry -= Mouse.getDX() / 4.0f
    rx -= Mouse.getDY() / 4.0f
  }

  def initRooms() {

    // The grid is indexed [x][y], matching `activeRoomX` and `activeRoomY`; some room classes
    // appear in more than one cell.
    room(0)(0) = new RoomForest1()
    room(0)(1) = new RoomOct1()
    room(0)(2) = new RoomCoral1()
    room(0)(3) = new RoomCog1()

    room(1)(0) = new RoomA1()
    room(1)(1) = new RoomFly1()
    room(1)(2) = new RoomForest2()
    room(1)(3) = new RoomSnow1()

    room(2)(0) = new RoomTiles1()
    room(2)(1) = new RoomForest3()
    room(2)(2) = new RoomSurf1()
    room(2)(3) = new RoomDisk1()

    room(3)(0) = new RoomForest3()
    room(3)(1) = new RoomPlant1()
    room(3)(2) = new RoomA2()
    room(3)(3) = new RoomForest1()

  }

  def fadeQuad() {

    glLoadIdentity()

    GL11.glBegin(GL11.GL_QUADS);
    glColor4f(0, 0, 0, alpha.toFloat)
    GL11.glVertex3f(3.0f, 3.0f, -1.0f);
    GL11.glVertex3f(-3.0f, 3.0f, -1.0f);
    GL11.glVertex3f(-3.0f, -3.0f, -1.0f);
    GL11.glVertex3f(3.0f, -3.0f, -1.0f);
    GL11.glEnd();
    glFlush();

  }

  def render() {

    glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
    glLoadIdentity();

    glRotatef(rx.toFloat, 1.0f, 0.0f, 0.0f);
    glRotatef(-ry.toFloat, 0.0f, 1.0f, 0.0f);

    glTranslated(p.x, p.y, p.z);

    room(activeRoomX)(activeRoomY).draw()

    // The quad is drawn after the room under an identity modelview at z = -1, so it covers the
    // whole view with black at opacity `alpha`.
    if (State.getState != State.PLAY) {
      fadeQuad()
    }

  }

  def assemblePrimitives() = {
      Box.assemble()
      Cube.assemble()
      ds.Room.assemble()
      Door.assemble()
      Snow.assemble()
      Square.assemble()
      Tiles.assemble()
      Coral.assemble()
      RedCube.assemble()
  }

  def releasePrimitives() {
    DSManager.release()
  }

}
