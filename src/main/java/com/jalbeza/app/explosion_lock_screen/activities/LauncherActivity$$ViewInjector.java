/*
 * Binds LauncherActivity's views once its layout is set. inject looks up three views by id into
 * the activity's fields and attaches debounced click listeners that forward the start and
 * other-apps buttons to the activity's methods. reset clears only those three fields.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbeza.app.explosion_lock_screen.R;

public class LauncherActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LauncherActivity target, Object source) {
    target.buttonGiftForYou = (Button) finder.findRequiredView(source, R.id.buttonGiftForYou, "field 'buttonGiftForYou'");
    target.listViewFreeApps = (ListView) finder.findRequiredView(source, R.id.listViewFreeApps, "field 'listViewFreeApps'");
    target.buttonOfferWall = (Button) finder.findRequiredView(source, R.id.buttonOfferWall, "field 'buttonOfferWall'");
    // Only a listener is attached here, with no field kept, so reset has nothing to clear for this
    // button or the next one, and both listeners stay on their views.
    finder.findRequiredView(source, R.id.buttonStart, "method 'start'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.start();
          }
        });
    finder.findRequiredView(source, R.id.buttonViewMyOtherApps, "method 'buttonViewMyOtherApps'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.buttonViewMyOtherApps();
          }
        });
  }

  public static void reset(LauncherActivity target) {
    target.buttonGiftForYou = null;
    target.listViewFreeApps = null;
    target.buttonOfferWall = null;
  }
}
