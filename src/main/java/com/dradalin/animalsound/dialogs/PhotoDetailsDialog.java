/*
 * A dialog bound to a fragment, which must also act as its listener. Through the nested interface,
 * a positive answer hands back a description and a remark, and a negative answer hands back only
 * the dialog.
 */
package com.dradalin.animalsound.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class PhotoDetailsDialog extends Dialog implements
		View.OnClickListener {
	/**
	 * Kept alongside mListener; both refer to the same object passed to the constructor.
	 */
	Fragment fragment = null;
	PhotoDetailsDialogListener mListener;

	Button btnOk = null;
	Button btnCancel = null;
	EditText edtDescription = null;
	EditText edtRemark = null;

	public PhotoDetailsDialog(Context context, Fragment fragment) {
		super(context);
		this.fragment = fragment;
		// The fragment must implement PhotoDetailsDialogListener, or this cast throws
		// ClassCastException as soon as the dialog is built.
		mListener = (PhotoDetailsDialogListener) fragment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public interface PhotoDetailsDialogListener {
		public void onDialogPositiveClick(PhotoDetailsDialog dialog,
				String description, String remark);

		public void onDialogNegativeClick(PhotoDetailsDialog dialog);
	}

	@Override
	public void onClick(View v) {
	}

}
