package com.lormelin.lormelin.Crisis;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * The safety plan's one-time introduction, opened by CrisisMainActivity on its first run. The
 * button returns to the hub underneath.
 */
public class FirstLaunch extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.crisisFirstLaunch);

		Button buttonGotIt = (Button) findViewById(ResourceIds.buttonGotIt);
		buttonGotIt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
