package com.lormelin.lormelin.CBTAssistant;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * The thought diary's introduction, opened once by CBTAssistantMainActivity on its first run.
 * "Got it" returns to the diary below it.
 */
public class CBTFirstLaunch extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.cbtFirstLaunch);

		findViewById(ResourceIds.buttonGotIt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
