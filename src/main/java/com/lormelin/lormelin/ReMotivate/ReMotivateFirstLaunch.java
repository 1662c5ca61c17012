package com.lormelin.lormelin.ReMotivate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * One-time introduction to the activity list, opened by ReMotivateMainActivity on its first run.
 * The button goes back to the list underneath.
 */
public class ReMotivateFirstLaunch extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.remotivateFirstLaunch);

		Button buttonGotIt = (Button) findViewById(ResourceIds.buttonGotIt);
		buttonGotIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
