/*
 * Simulates media transport buttons so the current player can skip, pause, play or stop. Each
 * public method sends a key-down followed by a key-up with the same key code, forming one press.
 * Each event goes out twice: once through AudioManager and once as an ordered media-button
 * broadcast.
 */
package com.ixmelia.richface.ultra.util;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

public class MusicPlayUtil {

  private static void sendEventKey(Context context, int action, int keyCode){
    //send the new key events
    long eventTime = SystemClock.uptimeMillis();
    // Down time and event time both come from uptimeMillis because KeyEvent times use the uptime
    // clock; the repeat count is 0.
    KeyEvent keyEvent = new KeyEvent(eventTime, eventTime, action, keyCode, 0);
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    audioManager.dispatchMediaKeyEvent(keyEvent);

    // The broadcast carries the same KeyEvent in EXTRA_KEY_EVENT and requires no receiver
    // permission.
    Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
    intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
    context.sendOrderedBroadcast(intent,null);
  }

  public static void nextMusicPlay(Context context){
    sendEventKey(context,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_MEDIA_NEXT);
    sendEventKey(context,KeyEvent.ACTION_UP,KeyEvent.KEYCODE_MEDIA_NEXT);
  }

  public static void prevMusicPlay(Context context){
    sendEventKey(context,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    sendEventKey(context,KeyEvent.ACTION_UP,KeyEvent.KEYCODE_MEDIA_PREVIOUS);
  }

  public static void pauseMusicPlay(Context context){
    sendEventKey(context,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    sendEventKey(context,KeyEvent.ACTION_UP,KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
  }

  public static void startMusicPlay(Context context){
    sendEventKey(context,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_MEDIA_PLAY);
    sendEventKey(context,KeyEvent.ACTION_UP,KeyEvent.KEYCODE_MEDIA_PLAY);
  }

  public static void stopMusicPlay(Context context){
    sendEventKey(context,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_MEDIA_STOP);
    sendEventKey(context,KeyEvent.ACTION_UP,KeyEvent.KEYCODE_MEDIA_STOP);
  }
}
