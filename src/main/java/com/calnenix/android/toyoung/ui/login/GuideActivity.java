/*
 * Shows a three-page introduction in a ViewPager before the login screen. setUp fills parallel
 * arrays of page images and bottom indicator images and installs GuidePagerAdapter. The
 * page-change listener swaps the indicator and shows the enter button only on the last page, and
 * that button opens LoginActivity and finishes this screen. The DataHandler carries only the
 * inherited UI config and is saved with the instance state.
 */
package com.calnenix.android.toyoung.ui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivityGuideBinding;

import org.parceler.Parcel;

public class GuideActivity extends BaseActivity {

	@Parcel
	public static class DataHandler extends BaseDataHandler {
	}

	// data binding
	private ActivityGuideBinding binding;
	private DataHandler dataHandler;

	/**
	 * Both arrays are indexed by page position, so each needs an entry for every page the adapter
	 * reports.
	 */
	private int[] images;
	private int[] bottom;

	@SuppressWarnings("all")
	@Override
	protected void bindMyView(ViewGroup myView, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_guide, myView, true);
		dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
		binding.setDataHandler(dataHandler);
	}

	@Override
	protected BaseDataHandler.UIConfig getUIConfig() {
		return dataHandler.uiConfig.get();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		DataHandler.save(outState, dataHandler);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on bindMyView having set dataHandler before this point, since getUIConfig reads
		// it.
		getUIConfig().setShowTitle(false);
		setUp();
		registerListener();
	}

	private void setUp() {
		images = new int[]{R.drawable.img_guidepage1, R.drawable.img_guidepage2, R.drawable.img_guidepage3};
		bottom = new int[]{R.drawable.ic_bottom1, R.drawable.ic_bottom2, R.drawable.ic_bottom3};
		GuidePagerAdapter myAdapter = new GuidePagerAdapter();
		binding.vpGuid.setAdapter(myAdapter);
		binding.ivBottom.setImageResource(bottom[0]);
	}

	private void registerListener() {
		binding.vpGuid.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Position 2 is the last of the three pages, so the enter button appears only
				// there.
				binding.tvEnter.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
				binding.ivBottom.setImageResource(bottom[position]);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		binding.tvEnter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(GuideActivity.this, LoginActivity.class));
				// finish removes the guide, so Back from the login screen does not return to it.
				finish();
			}
		});
	}

	private class GuidePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Fixed at 3 to match the images and bottom arrays; raising it alone would make
			// onPageSelected index past the end of bottom.
			return 3;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so an identity comparison
			// is enough.
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager destroy and recreate pages whenever the adapter
			// reports a data change.
			return POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View layout = LayoutInflater.from(GuideActivity.this).inflate(R.layout.view_launcher, container, false);
			ImageView ivImage = (ImageView) layout.findViewById(R.id.ivIntro);
			// The image is set only when the array holds more than two entries, one per page; with
			// fewer, the page shows no image.
			if (images.length > 2) {
				ivImage.setImageResource(images[position]);
			}
			container.addView(layout);
			return layout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view that instantiateItem added and returned as the key.
			container.removeView((View) object);
		}
	}

}
