/*
 * Hosts five tabs, one per animal group, each showing an ImageGridFragment, and switches the app
 * between a basic mode and a selection mode. The mode is held in operationMode. setOperationMode
 * pushes it to the current tab's adapter and shows the selection toolbar only in selection mode,
 * while updateMenu swaps which options-menu item is visible. Toolbar clicks are forwarded to the
 * current fragment's processSelectionCommands. The mode is saved to default shared preferences in
 * onPause and reloaded in onResume, so it survives restarts and overrides the basic mode applied
 * in onCreate.
 */
package com.dradalin.animalsound;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dradalin.animalsound.common.CommonTabHostActivity;
import com.dradalin.animalsound.helpers.ThumbnailAdapter;

import java.util.ArrayList;

public class MainTabHostActivity extends CommonTabHostActivity implements View.OnClickListener
{
	/**
	 * Stored by ordinal in preferences and fragment arguments, so reordering or inserting values
	 * changes what saved numbers mean.
	 */
	public enum OperationMode
	{
		BasicMode,
		SelectionMode,
	}

	private final static String TAG = MainTabHostActivity.class.getName();

	public final static int BUTTON_SELECT_ALL = 0;
	public final static int BUTTON_SELECT_NONE = 1;
	public final static int BUTTON_PLAY_SOUND = 2;
	public final static int BUTTON_EXIT_SELECTION = 3;
	public final static int BUTTON_ENTER_EDIT_MODE = 4;

	/**
	 * These group numbers match the order of tabInfos below: Amphibians is entry 0 and Reptiles is
	 * entry 4.
	 */
	private final static int AMPHIBIAN_GROUP = 0;
	private final static int BIRD_GROUP = 1;
	private final static int INSECT_GROUP = 2;
	private final static int MAMMAL_GROUP = 3;
	private final static int REPTILE_GROUP = 4;

	private final static String AMPHIBIANS = "Amphibians";
	private final static String BIRDS = "Birds";
	private final static String INSECTS = "Insects";
	private final static String MAMMALS = "Mammals";
	private final static String REPTILES = "Reptiles";

	private ImageButton btnSelectAll = null;
	private ImageButton btnPlaySound = null;

	private LinearLayout layoutToolbar;
	private Menu menu;

	private OperationMode operationMode = OperationMode.BasicMode;

	/**
	 * Every tab uses ImageGridFragment with its own label and icon, and the array order sets the
	 * tab order.
	 */
	public CommonTabHostActivity.TabInfo[] tabInfos = {
		new CommonTabHostActivity.TabInfo(AMPHIBIANS, ImageGridFragment.class, R.drawable.ic_action_amphibians, null),
		new CommonTabHostActivity.TabInfo(BIRDS, ImageGridFragment.class, R.drawable.ic_action_birds, null),
		new CommonTabHostActivity.TabInfo(INSECTS, ImageGridFragment.class, R.drawable.ic_action_insects, null),
		new CommonTabHostActivity.TabInfo(MAMMALS, ImageGridFragment.class, R.drawable.ic_action_mammals, null),
		new CommonTabHostActivity.TabInfo(REPTILES, ImageGridFragment.class, R.drawable.ic_action_reptiles, null)
	};


	public class AnimalGroup extends ArrayList<String>
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState, tabInfos);

		// The toolbar must be looked up before setOperationMode runs, because that method sets its
		// visibility.
		layoutToolbar = (LinearLayout)findViewById(R.id.layoutGalleryToolbar);

		btnSelectAll = (ImageButton)findViewById(R.id.btnSelectAll);
		btnSelectAll.setOnClickListener(this);

		btnPlaySound = (ImageButton)findViewById(R.id.btnPlaySound);
		btnPlaySound.setOnClickListener(this);

		setOperationMode(operationMode);
	}

	private void addToolbarButton(LinearLayout layout, int tagNo, int iconResId)
	{
		ImageButton button = new ImageButton(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Converts 15 dp to pixels; at density 2.0 the padding is 30 px on each side.
		float dp = this.getResources().getDisplayMetrics().density;
		int padding = (int)(15 * dp);

		button.setLayoutParams(params);
		button.setImageResource(iconResId);
		button.setPadding(padding, padding, padding, padding);
		button.setOnClickListener(this);
		// The tag stores tagNo, but onClick dispatches by view id, not by this tag.
		button.setTag(tagNo);
		layout.addView(button);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btnSelectAll:
		case R.id.btnPlaySound:
			// Both buttons are routed to whichever tab is showing, so the commands act only on
			// that group.
			getCurrentFragment().processSelectionCommands(v.getId());
			break;
		default:
				break;
		}
	}

	@Override
	public void onTabChanged(String tabId)
	{
		super.onTabChanged(tabId);
		// A newly shown tab's adapter may still hold an older mode, so the current mode is applied
		// again.
		updateCurrentFragment();
	}

	private void updateCurrentFragment()
	{
		// The cast relies on every tab being an ImageGridFragment, which tabInfos ensures; when
		// the adapter is null the update is skipped.
		ImageGridFragment fragment = (ImageGridFragment) getCurrentFragment();
		ThumbnailAdapter adapter = fragment.adapter;

		if(adapter != null)
		{
			adapter.setOperationMode(operationMode);
			adapter.notifyDataSetChanged();
		}
	}

	public  void setOperationMode(OperationMode operationMode)
	{
		this.operationMode = operationMode;
		updateCurrentFragment();
		layoutToolbar.setVisibility(operationMode == OperationMode.SelectionMode ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onPause()
	{
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = pref.edit();

		editor.putInt("operation_mode", operationMode.ordinal());
		// commit writes synchronously, so the mode is stored before the activity finishes pausing.
		editor.commit();

		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// The saved ordinal indexes values(), so a stored number outside 0 to 1 would throw.
		operationMode = OperationMode.values()[pref.getInt("operation_mode", OperationMode.BasicMode.ordinal())];
		setOperationMode(operationMode);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        case R.id.action_selection_mode:
    		setOperationMode(OperationMode.SelectionMode);
    		// The menu items are swapped so that only the option for the other mode is offered.
    		updateMenu();
    		break;
        case R.id.action_basic_mode:
    		setOperationMode(OperationMode.BasicMode);
    		updateMenu();
    		break;
       default:
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Kept so updateMenu can toggle items later; updateMenu dereferences it, so it needs this
		// assignment first.
		this.menu = menu;

		getMenuInflater().inflate(R.menu.base, menu);
		updateMenu();

		return super.onCreateOptionsMenu(menu);
	}

	private void updateMenu()
	{
		// Also sets the toolbar visibility, the same way setOperationMode does.
		if(operationMode == OperationMode.BasicMode)
		{
			layoutToolbar.setVisibility(View.GONE);

			menu.findItem(R.id.action_basic_mode).setVisible(false);
			menu.findItem(R.id.action_selection_mode).setVisible(true);
		}
		else
		{
			layoutToolbar.setVisibility(View.VISIBLE);

			menu.findItem(R.id.action_basic_mode).setVisible(true);
			menu.findItem(R.id.action_selection_mode).setVisible(false);
		}
	}
}
