/*
 * Shows one animal group's thumbnails in a grid, lets the user tick items, and plays their sounds.
 * onCreateView reads the group and mode from the fragment arguments and builds the adapter before
 * the base view is created. onClick handles the per-item buttons, while processSelectionCommands
 * receives toolbar commands forwarded by the hosting activity. Ticked positions live in the
 * inherited checkStates, which ticking, playing and select-all all read and write.
 */
package com.dradalin.animalsound;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dradalin.animalsound.MainTabHostActivity.OperationMode;
import com.dradalin.animalsound.common.CommonImageGridFragment;
import com.dradalin.animalsound.helpers.ThumbnailAdapter;

import java.util.HashSet;
import java.util.Iterator;

public class ImageGridFragment extends CommonImageGridFragment
{
	/**
	 * Group index read from the arguments and passed to the adapter, the gallery intent and every
	 * playSound call.
	 */
	private int groupIndex;
	private HashSet<Integer> loadingIds = new HashSet<Integer>();
	private ProgressDialog progressDialog = null;

	@Override
	public void onDismiss(DialogInterface dialog)
	{
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
	}

	/**
	 * Select-all toggles: if every item is ticked it clears them all, otherwise it ticks them all;
	 * it then refreshes the grid so the check icons redraw.
	 */
	public void processSelectionCommands(int buttonId)
	{
		switch(buttonId)
		{
		case R.id.btnSelectAll:
			setAllSelected(!getAreAllSelected());
			adapter.notifyDataSetChanged();
			break;
		case R.id.btnPlaySound:
			playSelected();
			break;
		default:
				break;
		}
	}

	/**
	 * Plays the sound of each ticked position in iteration order; with nothing ticked it does
	 * nothing.
	 */
	private void playSelected()
	{
		if(checkStates.size() > 0)
		{
			Iterator<Integer> iterator = checkStates.iterator();
			while(iterator.hasNext())
			{
				Integer position = iterator.next();
				AnimalSoundApp.playSound(groupIndex, position);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Each new fragment instance starts with no ticked items.
		checkStates.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle args = this.getArguments();

		groupIndex = args.getInt("group_index", 0);
		// The stored ordinal indexes OperationMode.values(), so it must be 0 or 1; any other
		// number throws.
		int modeNo = args.getInt("operation_mode", OperationMode.BasicMode.ordinal());
		OperationMode operationMode = OperationMode.values()[modeNo];

		adapter = new ThumbnailAdapter(getActivity(), ImageGridFragment.this, groupIndex, operationMode);

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected void showPhoto(int position)
	{
		Intent intent = new Intent(getActivity(), GalleryActivity.class);

		intent.putExtra("group_index", groupIndex);
		intent.putExtra("animal_index", position);
		startActivityForResult(intent, 4);
	}

	@Override
	public void onClick(View v)
	{
		// Each clickable item view carries its grid position as an Integer tag.
		int position = (Integer)v.getTag();

		switch (v.getId())
		{
		case R.id.btnSelectPhoto:
			// Flips the tick and swaps this button's icon directly rather than refreshing the
			// whole grid.
			boolean newState = !getCheckState(position);
			((ImageButton)v).setImageResource(newState ? R.drawable.btn_check_on : R.drawable.btn_check_off);
			setCheckState(position, newState);
			break;
		case R.id.btnShowPhoto:
			showPhoto(position);
			break;
		case R.id.imgGridPhoto:
			// Plays the sound, then falls through so the base class also handles the click.
			AnimalSoundApp.playSound(groupIndex, position);
		default:
			super.onClick(v);
			break;
		}
	}

	private boolean getAreAllSelected()
	{
		// With 5 items and 3 ticked this is false, so select-all ticks positions 0 to 4; with an
		// empty grid and nothing ticked it is true.
		return checkStates.size() == adapter.getCount();
	}

	private void setAllSelected()
	{
		setAllSelected(true);
	}

	private void setAllSelected(boolean value)
	{
		if(value)
		{
			for(int i = 0; i < adapter.getCount(); i++)
			{
				checkStates.add(i);
			}
		}
		else
		{
			checkStates.clear();
		}
	}

}
