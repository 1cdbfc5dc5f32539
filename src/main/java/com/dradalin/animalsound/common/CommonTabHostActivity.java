package com.dradalin.animalsound.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.dradalin.animalsound.R;

/**
 * Activity with one tab per TabInfo; each tab shows its own fragment in the tab content, and the
 * tab's position is handed to that fragment as its "group_index" argument.
 */
public class CommonTabHostActivity extends FragmentActivity implements TabHost.OnTabChangeListener,
		TabHost.TabContentFactory
{
	/**
	 * A tab's fragment is created on its first selection or recovered by tag after a restart, and
	 * then kept for the activity's life.
	 */
	public static class TabInfo
	{
		private final String label;
		private final Class<?> clss;
		private final int iconResId;
		private Bundle args;
		private Fragment fragment;

		public TabInfo(String label, Class<?> clss, int iconResId, Bundle args)
		{
			this.label = label;
			this.clss = clss;
			this.iconResId = iconResId;
			this.args = args;
		}
	}

	private TabHost tabHost;
	private TabInfo[] tabInfos;
	private TabInfo currentTab = null;

	/**
	 * Subclasses call this in place of super.onCreate. Labels must differ from each other, since
	 * each label is both the tab's tag and its fragment's tag.
	 */
	protected void onCreate(Bundle savedInstanceState, TabInfo[] tabInfos)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tabhost);

		// This assignment and the listener below must precede the tabs. Adding the first tab
		// selects it, which calls onTabChanged, and that reads tabInfos to show tab 0's fragment.
		this.tabInfos = tabInfos;
		tabHost = (TabHost)findViewById(android.R.id.tabhost);
		tabHost.setup();
		tabHost.setOnTabChangedListener(this);

		FragmentManager fragmentManager = getSupportFragmentManager();
		for (int i = 0; i < tabInfos.length; i++)
		{
			TabInfo info = tabInfos[i];
			if (info.args == null)
				info.args = new Bundle();
			// This writes into the caller's Bundle, which is the one the fragment is later
			// instantiated with.
			info.args.putInt("group_index", i);

			// After a restart the fragment manager restores the fragments; they stay hidden until
			// their tab is chosen.
			info.fragment = fragmentManager.findFragmentByTag(info.label);
			if (info.fragment != null)
				fragmentManager.beginTransaction().hide(info.fragment).commit();

			// The theme's own tab indicator leaves the icon out when the tab has a label, so the
			// tab gets a view that shows both.
			TextView indicator = new TextView(this, null, 0, android.R.style.Widget_Material_Tab);
			indicator.setText(info.label);
			indicator.setTextSize(11);
			indicator.setPadding(0, indicator.getPaddingTop(), 0, indicator.getPaddingBottom());
			// The icon goes in the top slot, so it is drawn above the label.
			indicator.setCompoundDrawablesWithIntrinsicBounds(0, info.iconResId, 0, 0);
			tabHost.addTab(tabHost.newTabSpec(info.label).setIndicator(indicator).setContent(this));
		}
	}

	@Override
	public View createTabContent(String tag)
	{
		// The tab's fragment draws the content; this empty view only satisfies the TabHost.
		return new View(this);
	}

	@Override
	public void onTabChanged(String tabId)
	{
		// The tab is looked up by index rather than by tabId, which relies on tabInfos keeping the
		// order in which the tabs were added.
		TabInfo newTab = tabInfos[tabHost.getCurrentTab()];
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		// currentTab is null only on the first change, and no fragment is shown yet then.
		if (currentTab != null)
			transaction.hide(currentTab.fragment);
		if (newTab.fragment == null)
		{
			newTab.fragment = Fragment.instantiate(this, newTab.clss.getName(), newTab.args);
			// The label tag is what findFragmentByTag looks for after a restart.
			transaction.add(android.R.id.tabcontent, newTab.fragment, newTab.label);
		}
		else
		{
			transaction.show(newTab.fragment);
		}
		currentTab = newTab;
		transaction.commit();
		// Runs the transaction now, so the new fragment's view exists when this returns.
		fragmentManager.executePendingTransactions();
	}

	public CommonImageGridFragment getCurrentFragment()
	{
		// Valid only after a tab has been chosen, and only if every tab's class extends
		// CommonImageGridFragment.
		return (CommonImageGridFragment)currentTab.fragment;
	}
}
