/*
 * Binds MenuActivity's views. inject resolves eighteen views by id into the activity's fields,
 * casting each to its declared widget type, and attaches six debounced click listeners that call
 * the matching change, pin and preview methods on the activity. Each of the four layouts that is
 * both a field and a click target takes a single lookup, so the stored field and the clicked view
 * are the same object. reset nulls the eighteen fields but leaves the listeners on their views.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbeza.app.explosion_lock_screen.R;

public class MenuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MenuActivity target, Object source) {
    // Scratch variable reused for each view that needs both a field and a listener, so each such
    // view is looked up only once.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted string names the
    // binding in that error; a view of another type fails the cast with ClassCastException.
    target.checkBoxLockScreen = (CheckBox) finder.findRequiredView(source, R.id.checkBoxLockScreen, "field 'checkBoxLockScreen'");
    target.checkBoxSound = (CheckBox) finder.findRequiredView(source, R.id.checkBoxSound, "field 'checkBoxSound'");
    target.checkBoxZipper = (CheckBox) finder.findRequiredView(source, R.id.checkBoxZipper, "field 'checkBoxZipper'");
    target.checkBoxKeyboard = (CheckBox) finder.findRequiredView(source, R.id.checkBoxKeyboard, "field 'checkBoxKeyboard'");
    target.imageViewBackgroundItem = (ImageView) finder.findRequiredView(source, R.id.imageViewBackgroundItem, "field 'imageViewBackgroundItem'");
    target.textViewBackgroundItem = (TextView) finder.findRequiredView(source, R.id.textViewBackgroundItem, "field 'textViewBackgroundItem'");
    target.imageViewZipperItem = (ImageView) finder.findRequiredView(source, R.id.imageViewZipperItem, "field 'imageViewZipperItem'");
    target.textViewZipperItem = (TextView) finder.findRequiredView(source, R.id.textViewZipperItem, "field 'textViewZipperItem'");
    target.imageViewPendantItem = (ImageView) finder.findRequiredView(source, R.id.imageViewPendantItem, "field 'imageViewPendantItem'");
    target.textViewPendantItem = (TextView) finder.findRequiredView(source, R.id.textViewPendantItem, "field 'textViewPendantItem'");
    target.imageViewKeyboardsItem = (ImageView) finder.findRequiredView(source, R.id.imageViewKeyboardsItem, "field 'imageViewKeyboardsItem'");
    target.textViewKeyboardsItem = (TextView) finder.findRequiredView(source, R.id.textViewKeyboardsItem, "field 'textViewKeyboardsItem'");
    // The description names both the field and the method, so a missing-view error points to both
    // bindings.
    view = finder.findRequiredView(source, R.id.layoutKeyboards, "field 'layoutKeyboards' and method 'changeKeyboard'");
    target.layoutKeyboards = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing base class suppresses repeat clicks that arrive in quick succession
        // before doClick runs; the clicked view p0 is ignored because each listener targets one
        // fixed method.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changeKeyboard();
        }
      });
    view = finder.findRequiredView(source, R.id.layoutZippers, "field 'layoutZippers' and method 'changeZipper'");
    target.layoutZippers = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changeZipper();
        }
      });
    view = finder.findRequiredView(source, R.id.layoutPendants, "field 'layoutPendants' and method 'changePendant'");
    target.layoutPendants = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changePendant();
        }
      });
    view = finder.findRequiredView(source, R.id.layoutSetPin, "field 'layoutSetPin' and method 'setPin'");
    target.layoutSetPin = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setPin();
        }
      });
    target.textViewSetPinItem = (TextView) finder.findRequiredView(source, R.id.textViewSetPinItem, "field 'textViewSetPinItem'");
    target.listViewFreeApps = (ListView) finder.findRequiredView(source, R.id.listViewFreeApps, "field 'listViewFreeApps'");
    // The preview and background views get listeners but no field, so this class keeps no
    // reference to them and reset leaves them untouched.
    finder.findRequiredView(source, R.id.buttonPreview, "method 'startPreview'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.startPreview();
          }
        });
    finder.findRequiredView(source, R.id.layoutBackgrounds, "method 'changeBackground'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.changeBackground();
          }
        });
  }

  /**
   * Clears every field that inject set, but the six listeners stay on their views and still
   * reference target, so clicks after reset still reach the activity's methods.
   */
  public static void reset(MenuActivity target) {
    target.checkBoxLockScreen = null;
    target.checkBoxSound = null;
    target.checkBoxZipper = null;
    target.checkBoxKeyboard = null;
    target.imageViewBackgroundItem = null;
    target.textViewBackgroundItem = null;
    target.imageViewZipperItem = null;
    target.textViewZipperItem = null;
    target.imageViewPendantItem = null;
    target.textViewPendantItem = null;
    target.imageViewKeyboardsItem = null;
    target.textViewKeyboardsItem = null;
    target.layoutKeyboards = null;
    target.layoutZippers = null;
    target.layoutPendants = null;
    target.layoutSetPin = null;
    target.textViewSetPinItem = null;
    target.listViewFreeApps = null;
  }
}
