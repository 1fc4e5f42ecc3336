/*
 * Binds ZipperLockActivity's views. inject looks up thirteen views by id, casting each into the
 * activity's field of the matching widget type, and wires the video button to the activity's
 * buttonVideo method through a debounced listener. reset nulls the same thirteen fields.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbeza.app.explosion_lock_screen.R;

public class ZipperLockActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ZipperLockActivity target, Object source) {
    View view;
    // Every lookup is required: a missing id throws from findRequiredView with the quoted binding
    // name, and a view of another type fails the cast with ClassCastException.
    target.imageViewZipper = (ImageView) finder.findRequiredView(source, R.id.imageViewZipper, "field 'imageViewZipper'");
    target.imageViewBackground = (ImageView) finder.findRequiredView(source, R.id.imageViewBackground, "field 'imageViewBackground'");
    target.imageViewPendant = (ImageView) finder.findRequiredView(source, R.id.imageViewPendant, "field 'imageViewPendant'");
    target.imageViewKeyboard = (ImageView) finder.findRequiredView(source, R.id.imageViewKeyboard, "field 'imageViewKeyboard'");
    target.layoutMain = (RelativeLayout) finder.findRequiredView(source, R.id.layoutMain, "field 'layoutMain'");
    target.imageViewTouch = (ImageView) finder.findRequiredView(source, R.id.imageViewTouch, "field 'imageViewTouch'");
    target.imageViewDebug = (ImageView) finder.findRequiredView(source, R.id.imageViewDebug, "field 'imageViewDebug'");
    // The four digit views are bound under separate ids as separate fields, not as an array, so
    // code that walks them must name each one.
    target.imageViewDigit01 = (ImageView) finder.findRequiredView(source, R.id.imageViewDigit01, "field 'imageViewDigit01'");
    target.imageViewDigit02 = (ImageView) finder.findRequiredView(source, R.id.imageViewDigit02, "field 'imageViewDigit02'");
    target.imageViewDigit03 = (ImageView) finder.findRequiredView(source, R.id.imageViewDigit03, "field 'imageViewDigit03'");
    target.imageViewDigit04 = (ImageView) finder.findRequiredView(source, R.id.imageViewDigit04, "field 'imageViewDigit04'");
    target.layoutScreenPin = (LinearLayout) finder.findRequiredView(source, R.id.layoutScreenPin, "field 'layoutScreenPin'");
    // buttonVideo is both the field name and the method name; Java keeps fields and methods in
    // separate namespaces, so target.buttonVideo and target.buttonVideo() do not clash.
    view = finder.findRequiredView(source, R.id.buttonVideo, "field 'buttonVideo' and method 'buttonVideo'");
    target.buttonVideo = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.buttonVideo();
        }
      });
  }

  /**
   * The click listener on buttonVideo is not removed here, so it keeps referencing target after
   * the field is cleared.
   */
  public static void reset(ZipperLockActivity target) {
    target.imageViewZipper = null;
    target.imageViewBackground = null;
    target.imageViewPendant = null;
    target.imageViewKeyboard = null;
    target.layoutMain = null;
    target.imageViewTouch = null;
    target.imageViewDebug = null;
    target.imageViewDigit01 = null;
    target.imageViewDigit02 = null;
    target.imageViewDigit03 = null;
    target.imageViewDigit04 = null;
    target.layoutScreenPin = null;
    target.buttonVideo = null;
  }
}
