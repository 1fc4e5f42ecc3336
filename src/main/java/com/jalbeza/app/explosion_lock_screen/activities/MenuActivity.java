/*
 * Shows and edits the lock-screen settings, reading each one from Preferences in onCreate and
 * writing each change back at once. The lock-screen box also starts or stops LockScreenService.
 * The zipper and keyboard boxes are kept mutually exclusive by getModeListener, and showModeRows
 * enables the rows that belong to the current mode. Item choices go through chooseItem, which
 * finds numbered resources by name, offers them in a grid dialog and stores the chosen resource
 * id. showItem renders any such id as its icon and its number.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jalbeza.app.explosion_lock_screen.LockScreenService;
import com.jalbeza.app.explosion_lock_screen.R;
import com.jalbeza.app.explosion_lock_screen.helpers.Preferences;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;

/**
 * Settings of the lock screen: its mode, sound, background, zipper, pendant, keyboard and PIN.
 */
public class MenuActivity extends BaseActivity {
    /**
     * The views below are bound by ButterKnife.inject in onCreate and are null before that call.
     */
    @InjectView(R.id.checkBoxLockScreen)
    CheckBox checkBoxLockScreen;
    @InjectView(R.id.checkBoxSound)
    CheckBox checkBoxSound;
    @InjectView(R.id.checkBoxZipper)
    CheckBox checkBoxZipper;
    @InjectView(R.id.checkBoxKeyboard)
    CheckBox checkBoxKeyboard;
    @InjectView(R.id.imageViewBackgroundItem)
    ImageView imageViewBackgroundItem;
    @InjectView(R.id.textViewBackgroundItem)
    TextView textViewBackgroundItem;
    @InjectView(R.id.imageViewZipperItem)
    ImageView imageViewZipperItem;
    @InjectView(R.id.textViewZipperItem)
    TextView textViewZipperItem;
    @InjectView(R.id.imageViewPendantItem)
    ImageView imageViewPendantItem;
    @InjectView(R.id.textViewPendantItem)
    TextView textViewPendantItem;
    @InjectView(R.id.imageViewKeyboardsItem)
    ImageView imageViewKeyboardsItem;
    @InjectView(R.id.textViewKeyboardsItem)
    TextView textViewKeyboardsItem;
    @InjectView(R.id.layoutKeyboards)
    LinearLayout layoutKeyboards;
    @InjectView(R.id.layoutZippers)
    LinearLayout layoutZippers;
    @InjectView(R.id.layoutPendants)
    LinearLayout layoutPendants;
    @InjectView(R.id.layoutSetPin)
    LinearLayout layoutSetPin;
    @InjectView(R.id.textViewSetPinItem)
    TextView textViewSetPinItem;
    @InjectView(R.id.listViewFreeApps)
    ListView listViewFreeApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.inject(this);

        // The boxes are filled before their listeners are attached, so these initial values write
        // nothing back and neither start nor stop the service.
        checkBoxLockScreen.setChecked(Preferences.getBoolean(this, LockScreenService.PREFERENCE, false));
        checkBoxSound.setChecked(Preferences.getBoolean(this, "sound", true));
        checkBoxZipper.setChecked(Preferences.getBoolean(this, "zipper_active", true));
        // The keyboard box starts checked only when the zipper box is not. For example, stored
        // zipper_active true and keyboard_active true shows the keyboard box unchecked.
        checkBoxKeyboard.setChecked(!checkBoxZipper.isChecked() && Preferences.getBoolean(this, "keyboard_active", false));
        // This call is needed here because the setChecked calls above run before any listener
        // exists, so no listener refreshes the rows.
        showModeRows();
        // Each default is the first item of its kind. The stored values are resource ids written
        // by chooseItem.
        showItem(Preferences.getInteger(this, "background", R.array.background01), imageViewBackgroundItem, textViewBackgroundItem);
        showItem(Preferences.getInteger(this, "zipper", R.drawable.zipper01), imageViewZipperItem, textViewZipperItem);
        showItem(Preferences.getInteger(this, "pendant", R.drawable.pendant01), imageViewPendantItem, textViewPendantItem);
        showItem(Preferences.getInteger(this, "keyboard", R.drawable.keyboard01), imageViewKeyboardsItem, textViewKeyboardsItem);
        textViewSetPinItem.setText(Preferences.getString(this, "pin_string", "0000"));

        checkBoxLockScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Preferences.setBoolean(MenuActivity.this, LockScreenService.PREFERENCE, isChecked);
                Intent service = new Intent(MenuActivity.this, LockScreenService.class);
                // The preference is written before the service is started or stopped, so
                // BootReceiver reads the same state after a reboot.
                if (isChecked) {
                    startService(service);
                } else {
                    stopService(service);
                }
            }
        });
        checkBoxSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Preferences.setBoolean(MenuActivity.this, "sound", isChecked);
            }
        });
        // These two listeners trigger each other. Checking zipper unchecks keyboard, whose own
        // listener then stores false for keyboard_active and refreshes the rows again.
        checkBoxZipper.setOnCheckedChangeListener(getModeListener("zipper_active", checkBoxKeyboard));
        checkBoxKeyboard.setOnCheckedChangeListener(getModeListener("keyboard_active", checkBoxZipper));

        // buttonMoreFreeApps is not assigned in this class, so here loadCrossPromo only fills the
        // free-apps list.
        loadCrossPromo(listViewFreeApps);
    }

    /** Stores the mode; checking it clears the other one. */
    private CompoundButton.OnCheckedChangeListener getModeListener(final String key, final CheckBox other) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking stores false but leaves the other box alone, so both boxes can end up
                // unchecked; showModeRows treats that case as zipper mode.
                Preferences.setBoolean(MenuActivity.this, key, isChecked);
                if (isChecked) {
                    other.setChecked(false);
                }
                showModeRows();
            }
        };
    }

    /** The zipper and pendant rows serve the zipper mode, the keyboard and PIN rows the keyboard mode. */
    private void showModeRows() {
        // Zipper mode means any state except a checked keyboard box, including both boxes
        // unchecked.
        boolean zipper = !checkBoxKeyboard.isChecked();
        layoutZippers.setEnabled(zipper);
        layoutPendants.setEnabled(zipper);
        layoutKeyboards.setEnabled(!zipper);
        layoutSetPin.setEnabled(!zipper);
    }

    /** Shows an item by its resource: the icon beside it and its number. */
    private void showItem(int resId, ImageView imageView, TextView textView) {
        // For example, resource zipper03 gives the icon drawable icon_zipper03 and the text "3".
        // Non-digits are removed and parseInt drops the leading zero. An entry name with no digits
        // makes parseInt throw NumberFormatException.
        String name = getResources().getResourceEntryName(resId);
        imageView.setImageResource(getResources().getIdentifier("icon_" + name, "drawable", getPackageName()));
        textView.setText(String.valueOf(Integer.parseInt(name.replaceAll("\\D", ""))));
    }

    /**
     * Offers every item of a kind (prefix01, prefix02, ... of the given resource type) and stores
     * the chosen one's resource under key, and its 0-based number under numberKey when given.
     */
    private void chooseItem(final String prefix, final String type, final String key, final String numberKey,
                            final ImageView imageView, final TextView textView) {
        // Probes the names prefix01, prefix02 and so on, stopping at the first missing one. If
        // zipper05 is missing but zipper06 exists, the list ends at zipper04. If nothing is found,
        // the grid is empty.
        final List<Integer> items = new ArrayList<>();
        int id;
        // %02d pads to at least two digits, so the hundredth item is looked up as prefix100.
        while ((id = getResources().getIdentifier(String.format("%s%02d", prefix, items.size() + 1), type, getPackageName())) != 0) {
            items.add(id);
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_grid_view, null);
        GridView gridView = (GridView) view.findViewById(R.id.dialogGridView);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            // The resource id doubles as the row id.
            @Override
            public long getItemId(int position) {
                return items.get(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused and only refilled by showItem.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.dialog_item, parent, false);
                }
                showItem(items.get(position), (ImageView) convertView.findViewById(R.id.imageViewItem),
                        (TextView) convertView.findViewById(R.id.textViewItem));
                return convertView;
            }
        });
        // Keeps the dialog returned by show() so the item-click listener below can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The stored number is the 0-based position. Choosing background01 stores
                // background_number 0, while the item shows "1".
                Preferences.setInteger(MenuActivity.this, key, items.get(position));
                if (numberKey != null) {
                    Preferences.setInteger(MenuActivity.this, numberKey, position);
                }
                showItem(items.get(position), imageView, textView);
                dialog.dismiss();
            }
        });
    }

    /**
     * Each change method logs the action and then opens the chooser. Only background and keyboard
     * also store a number.
     */
    void changeBackground() {
        EventTrackingWrapper.sendEventFunctionality("changeBackground", "");
        chooseItem("background", "array", "background", "background_number", imageViewBackgroundItem, textViewBackgroundItem);
    }

    void changeZipper() {
        EventTrackingWrapper.sendEventFunctionality("changeZipper", "");
        chooseItem("zipper", "drawable", "zipper", null, imageViewZipperItem, textViewZipperItem);
    }

    void changePendant() {
        EventTrackingWrapper.sendEventFunctionality("changePendant", "");
        chooseItem("pendant", "drawable", "pendant", null, imageViewPendantItem, textViewPendantItem);
    }

    void changeKeyboard() {
        EventTrackingWrapper.sendEventFunctionality("changeKeyboard", "");
        chooseItem("keyboard", "drawable", "keyboard", "keyboard_number", imageViewKeyboardsItem, textViewKeyboardsItem);
    }

    /**
     * Accepts exactly four digits. Anything else, including empty input, leaves the stored PIN
     * unchanged and shows a toast. The number input type alone does not limit the length.
     */
    void setPin() {
        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this)
                .setTitle(R.string.set_pin_title)
                .setView(editText)
                .setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String pin = editText.getText().toString();
                        if (pin.matches("\\d{4}")) {
                            Preferences.setString(MenuActivity.this, "pin_string", pin);
                            textViewSetPinItem.setText(pin);
                        } else {
                            Toast.makeText(MenuActivity.this, R.string.four_digits_toast, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void startPreview() {
        EventTrackingWrapper.sendEventFunctionality("buttonPreview", "");
        // Opens the lock screen with is_preview set to true, unlike LockScreenService's launch,
        // which adds no extras.
        startActivity(new Intent(this, ZipperLockActivity.class).putExtra("is_preview", true));
    }
}
