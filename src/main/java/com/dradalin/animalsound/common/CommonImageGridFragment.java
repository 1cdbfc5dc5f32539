/*
 * Keeps a set of checked grid positions for a thumbnail grid and inflates the grid layout, handing
 * it whatever adapter is in the field at that moment. Subclasses turn toolbar button ids into
 * selection commands and open a photo by position. The check state lives only in this fragment's
 * set, so it follows positions, not items.
 */
package com.dradalin.animalsound.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dradalin.animalsound.R;
import com.dradalin.animalsound.helpers.ThumbnailAdapter;

import java.util.HashSet;

/**
 * Grid of thumbnails whose adapter the subclass builds before onCreateView; checked cells are kept
 * in checkStates as grid positions.
 */
public abstract class CommonImageGridFragment extends Fragment implements View.OnClickListener,
		DialogInterface.OnDismissListener, DialogInterface.OnCancelListener
{
	/**
	 * Read once, when the view is created; assigning a new adapter later does not reach an
	 * existing grid.
	 */
	public ThumbnailAdapter adapter;
	/**
	 * A set, so checking a position twice keeps one entry and unchecking an absent one changes
	 * nothing.
	 */
	protected HashSet<Integer> checkStates = new HashSet<Integer>();

	public abstract void processSelectionCommands(int buttonId);

	protected abstract void showPhoto(int position);

	public boolean getCheckState(int position)
	{
		return checkStates.contains(position);
	}

	public void setCheckState(int position, boolean state)
	{
		if (state)
			checkStates.add(position);
		else
			checkStates.remove(position);
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The fragment manager adds the returned view to the container itself, so it is not
		// attached here.
		View view = inflater.inflate(R.layout.fragment_photolist, container, false);
		((GridView)view.findViewById(R.id.gvGallery)).setAdapter(adapter);
		return view;
	}
}
