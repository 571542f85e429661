package com.elrovio.widget.dialog.alert;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.databinding.ViewPagerDialogBinding;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;
import app.dialog.BaseDialog;
import framework.kit.common.adapter.ViewPagerAdapter;
import ui.binding.ShapeDrawables;
import ui.binding.StateDrawables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages from Builder: one image, one indicator dot and one fading title per entry in titles. Built
 * only through Builder.create, which sets builder.
 */
public class BannerDialog extends BaseDialog<ViewPagerDialogBinding> implements ViewPager.OnPageChangeListener {
	private List<TextView> titleViews = new ArrayList<>();
	private Builder builder;

	@Override
	protected void initViews() {
		// A dialog created without a builder has nothing to show, so it closes at once.
		if (builder == null) {
			dismiss();
			return;
		}
		binding.viewPager.addOnPageChangeListener(this);
		List<View> views = new ArrayList<>();
		// With zero or one title the dot row is hidden; the pages and titles are added for any count.
		if (builder.getTitles().size() <= 1) {
			binding.bottomLayout.setVisibility(View.GONE);
		}
		for (int i = 0; i < builder.getTitles().size(); i++) {
			ImageView imageView = new ImageView(getContext());
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// imageResIds is indexed by title position, so it must hold at least as many
			// entries as titles.
			imageView.setImageResource(builder.getImageResIds().get(i));
			views.add(imageView);

			View pointView = new View(getContext());
			GradientDrawable selectBg = ShapeDrawables.INSTANCE.createRoundRect(getResources().getColor(R.color.black),
					DeviceUtils.dpToPx(3.0F));
			GradientDrawable nomalBg = ShapeDrawables.INSTANCE.createRoundRect(getResources().getColor(R.color.color_b2b2b2),
					DeviceUtils.dpToPx(3.0F));
			pointView.setBackground(StateDrawables.createSelectedDrawable(nomalBg, selectBg));
			LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(6.0F), DeviceUtils.dpToPx(6.0F));
			// Dots after the first are spaced 9dp apart; the first gets no left margin.
			if (i != 0) {
				vParams.setMargins(DeviceUtils.dpToPx(9.0F), 0, 0, 0);
			}
			pointView.setLayoutParams(vParams);
			binding.bottomLayout.addView(pointView);
			// The first dot starts selected to match page 0 before any page event fires.
			pointView.setSelected(i == 0);

			TextView textView = new TextView(getContext());
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			textView.setTextColor(ResourceUtils.getColor(R.color.Gray_A));
			RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			textView.setLayoutParams(tvParams);
			// Only the first title is visible at start; onPageScrolled fades the others in.
			textView.setAlpha(i == 0 ? 1f : 0);
			textView.setText(builder.getTitles().get(i));
			titleViews.add(textView);
			binding.headerLayout.addView(textView);
		}

		// The backdrop goes to onPositiveClick, which dismisses only when the builder is
		// cancelable. The close icon goes to onCloseClick, which always dismisses.
		binding.frameLayout.setOnClickListener(new BannerCloseClickListener(this));
		binding.ivClose.setOnClickListener(new BannerActionClickListener(this));
		binding.viewPager.setAdapter(new ViewPagerAdapter(views));
	}

	@Override
	protected int getAnimationStyle() {
		return R.style.center_zoom_in_animation;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_common_viewpager;
	}

	private void setBuilder(Builder builder) {
		this.builder = builder;
	}

	private void onCloseClicked(View v) {
		dismiss();
	}

	/**
	 * The positive button click; dismisses only when the builder is cancelable.
	 */
	private void onPositiveClicked(View v) {
		if (builder.isCancelable()) {
			dismiss();
		}
	}

	public void onPositiveClick(View v) {
		onPositiveClicked(v);
	}

	public void onCloseClick(View v) {
		onCloseClicked(v);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		Debug.m(position + "移动" + positionOffset);
		// Crossfade in two halves. For offsets up to 0.5 the current title fades out (0.25 gives
		// alpha 0.5) and the next is hidden. Past 0.5 the next title fades in (0.75 gives 0.5) and
		// the current is hidden.
		if (positionOffset <= 0.5F) {
			titleViews.get(position).setAlpha(1 - (positionOffset / 0.5F));
			// The pre-increment moves position to the next page. The size check skips it on the
			// last page.
			if (titleViews.size() > ++position) {
				titleViews.get(position).setAlpha(0);
			}
		} else {
			// An offset above 0.5 only occurs while a next page exists, so position + 1 is in
			// range.
			titleViews.get(position + 1).setAlpha(((positionOffset - 0.5F) / 0.5F));
			titleViews.get(position).setAlpha(0);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Selects the dot at the new position and clears the rest. With one page its one dot is in
		// the hidden dot row.
		for (int i = 0; i < binding.bottomLayout.getChildCount(); i++) {
			View childAt = binding.bottomLayout.getChildAt(i);
			childAt.setSelected(position == i);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * Holds the pages and flags. titles and imageResIds have no defaults, so titles must be set
	 * before the dialog is shown.
	 */
	public static class Builder {

		private List<String> titles;
		private List<Integer> imageResIds;
		private List<String> subtitles;
		private boolean cancelable;
		private boolean dismissOnBack;

		public BannerDialog create() {
			BannerDialog dialog = new BannerDialog();
			dialog.setBuilder(this);
			return dialog;
		}

		/**
		 * Gets the page titles.
		 */
		public List<String> getTitles() {
			return this.titles;
		}

		/**
		 * Gets the page image resource ids.
		 */
		public List<Integer> getImageResIds() {
			return this.imageResIds;
		}

		/**
		 * Gets the page subtitles.
		 */
		public List<String> getSubtitles() {
			return this.subtitles;
		}

		/**
		 * Returns if the dialog is cancelable.
		 */
		public boolean isCancelable() {
			return this.cancelable;
		}

		/**
		 * Gets the dismiss-on-back flag.
		 */
		public boolean isDismissOnBack() {
			return this.dismissOnBack;
		}

		/**
		 * Sets if the dialog is cancelable.
		 */
		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		/**
		 * Sets the page titles.
		 *
		 * @param negativeTitle the page titles.
		 */
		public Builder setTitles(List<String> negativeTitle) {
			this.titles = negativeTitle;
			return this;
		}

		/**
		 * Sets the page titles.
		 *
		 * @param titles the page titles.
		 */
		public Builder setTitlesArray(String... titles) {
			// The list from Arrays.asList is fixed-size and writes through to the passed array.
			this.titles = Arrays.asList(titles);
			return this;
		}

		/**
		 * Sets the page image resource ids.
		 *
		 * @param imageResIds the page image resource ids.
		 */
		public Builder setImageResIds(List<Integer> imageResIds) {
			this.imageResIds = imageResIds;
			return this;
		}

		/**
		 * Sets the page image resource ids.
		 *
		 * @param imageResIds the page image resource ids.
		 */
		public Builder setImageResIdsArray(Integer... imageResIds) {
			this.imageResIds = Arrays.asList(imageResIds);
			return this;
		}

		/**
		 * Sets the page subtitles.
		 *
		 * @param negativeTitle the page subtitles.
		 */
		public Builder setSubtitles(List<String> negativeTitle) {
			this.subtitles = negativeTitle;
			return this;
		}

		/**
		 * Sets the page subtitles.
		 *
		 * @param subtitles the page subtitles.
		 */
		public Builder setSubtitlesArray(String... subtitles) {
			this.subtitles = Arrays.asList(subtitles);
			return this;
		}

		/**
		 * Sets the dismiss-on-back flag.
		 *
		 * @param dismissOnBack the flag value.
		 */
		public Builder setDismissOnBack(boolean dismissOnBack) {
			this.dismissOnBack = dismissOnBack;
			return this;
		}
	}
}
