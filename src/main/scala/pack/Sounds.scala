/*
 * Streams five OGG tracks, res/t1.ogg to res/t5.ogg, and keeps one of them playing. `start` plays
 * the first track, and `adv`, called each frame, picks a different random track whenever the
 * current source has stopped, then polls the sound store.
 */
package pack

import org.lwjgl.openal.AL10
import org.newdawn.slick.openal.AudioLoader
import org.newdawn.slick.openal.SoundStore
import org.newdawn.slick.util.ResourceLoader

object Sounds {

  val n = 5

  var c_intid = 0;
  var c_arid = 0;

  var sound = new Array[org.newdawn.slick.openal.Audio](n);

  def load() {
    for (v <- 0 to n - 1) {
      sound(v) = AudioLoader.getStreamingAudio("OGG",
        ResourceLoader.getResource("res/" + "t" + (v + 1) + ".ogg"));
    }
  }

  def start() {
    c_arid = 0
    c_intid = sound(c_arid).playAsMusic(1.0f, 1.0f, false);
  }

  // random track index other than v
  def ranEx(v: Int): Int = {
    var tmp = (math.random * n).toInt
    while (tmp == v) {
      tmp = (math.random * n).toInt
    }
    return tmp;
  }

  def adv() {

    // `c_intid` holds the OpenAL source returned by `playAsMusic`, and its state shows whether the
    // track has ended.
    if (AL10.alGetSourcei(c_intid, AL10.AL_SOURCE_STATE) != AL10.AL_PLAYING) {
      c_arid = ranEx(c_arid)
      c_intid = sound(c_arid).playAsMusic(1.0f, 1.0f, false);
    }

    SoundStore.get().poll(0);
  }

}
