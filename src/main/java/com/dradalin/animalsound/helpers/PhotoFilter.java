/*
 * Plain data holder for photo filter settings: a date range, an all-selected flag and selected
 * entries.
 */
package com.dradalin.animalsound.helpers;

import java.util.ArrayList;

public class PhotoFilter {
	public String startDate;
	public String endDate; 
	public boolean isAllSelected;
	public ArrayList<String> selectedList = new ArrayList<String>();
	

}
