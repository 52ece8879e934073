/*
 * Keeps the app's foreground state in step with the lifecycle of whatever LifecycleOwner this
 * observer is registered on. onStart marks TelloApplication as foreground and then tells the
 * AppSessionManager singleton. onStop clears the foreground flag and the currently open
 * conversation before reporting the move to background. The other callbacks do nothing.
 */
package com.evvotro.tellotalksdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk.managers.AppSessionManager;

public class AppLifecycleObserver implements DefaultLifecycleObserver {
  public static int minuteInSeconds = 60;
  /**
   * 86400 is 24 × 60 × 60, one day counted in seconds like minuteInSeconds above.
   */
  public static int dayInSeconds = 86400;
  public static final String TAG = "AppLifecycleListener";

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {}

  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
    TelloApplication.instance.setForegroundMode(true);
    AppSessionManager.getInstance().onAppForeground();
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {

  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {

  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    TelloApplication instance = TelloApplication.instance;
    instance.setForegroundMode(false);
    // Passing null records that no conversation is open while the app is in the background. This
    // happens before the session manager hears about the background transition.
    instance.setmCurrentConversationOpen(null);
    AppSessionManager.getInstance().onAppBackground();
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {}
}
