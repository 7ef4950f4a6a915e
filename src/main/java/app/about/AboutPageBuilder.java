/*
 * Builds an about page from a layout inflated once in the constructor. Each addItem call appends
 * one clickable row and a separator to that layout's about_providers container. A row holds a
 * TextView and, when iconRes is set, a tinted ImageView. The rtl flag, read on each call, decides
 * the child order and the default gravity, so set it before adding the rows it should affect.
 * addItem returns the builder for chaining, and rootView holds the result.
 */
package app.about;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ixbevex.crickethdlive.R;

public class AboutPageBuilder {

	public final Context context;
	public final LayoutInflater inflater;
	public final View rootView;
	public CharSequence description;
	public int image = 0;
	/**
	 * Read on every addItem call, so rows added before a change keep their earlier layout.
	 */
	public boolean rtl = false;

	public AboutPageBuilder(Context ctx) {
		context = ctx;
		inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the caller must attach rootView to a view tree to show it.
		rootView = inflater.inflate(R.layout.about_page, null);
	}

	public AboutPageBuilder addItem(AboutItem aboutItem) {
		LinearLayout providers = rootView.findViewById(R.id.about_providers);

		LinearLayout itemRow = new LinearLayout(context);
		itemRow.setOrientation(LinearLayout.HORIZONTAL);
		itemRow.setClickable(true);

		// An explicit clickListener wins. Otherwise an intent gets a launching listener, and with
		// neither the row stays clickable but does nothing on tap.
		View.OnClickListener listener = aboutItem.clickListener;
		if (listener == null) {
			if (aboutItem.intent != null) {
				listener = new AboutItemClickListener(this, aboutItem);
				itemRow.setOnClickListener(listener);
			}
		}
		else {
			itemRow.setOnClickListener(listener);
		}

		TypedValue outValue = new TypedValue();
		// Resolves the theme's selectable background so the row shows touch feedback.
		context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
		itemRow.setBackgroundResource(outValue.resourceId);

		int padding = context.getResources().getDimensionPixelSize(R.dimen.about_text_padding);
		itemRow.setPadding(padding, padding, padding, padding);
		itemRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView item = new TextView(context);
		TextViewCompat.setTextAppearance(item, R.style.about_elementTextAppearance);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		item.setLayoutParams(params);
		ImageView icon = null;

		if (aboutItem.iconRes != null) {
			icon = new ImageView(context);
			int size = context.getResources().getDimensionPixelSize(R.dimen.about_icon_size);
			icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));

			int iconPadding = context.getResources().getDimensionPixelSize(R.dimen.about_icon_padding);
			icon.setPadding(iconPadding, 0, iconPadding, 0);
			// The platform cannot inflate vector XML before API 21, so older versions load the
			// icon through VectorDrawableCompat.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				Drawable iconDrawable = VectorDrawableCompat.create(
						icon.getResources(), aboutItem.iconRes, icon.getContext().getTheme());
				icon.setImageDrawable(iconDrawable);
			}
			else {
				icon.setImageResource(aboutItem.iconRes);
			}

			// Wrapping and mutating gives this icon its own drawable state, so the tint does not
			// change other drawables loaded from the same resource.
			Drawable drawable = DrawableCompat.wrap(icon.getDrawable()).mutate();
			int tintColor;
			// In night mode the theme accent color is used and the item's tint is ignored.
			if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
				TypedValue tv = new TypedValue();
				// Nightmode activated
				final String colorAccent = "colorAccent";
				// Below API 21 the platform colorAccent attribute is absent, so the app's own
				// attribute with that name is looked up instead.
				int resId = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? android.R.attr.colorAccent :
						context.getResources().getIdentifier(colorAccent, "attr", context.getPackageName());
				context.getTheme().resolveAttribute(resId, tv, true);
				tintColor = tv.data;
			}
			else {
				// tint is a color resource id, not a color value.
				tintColor = aboutItem.tint != null ? ContextCompat.getColor(context, aboutItem.tint) :
						ContextCompat.getColor(context, R.color.about_item_icon_color);
			}

			DrawableCompat.setTint(drawable, tintColor);
		}
		else {
			int iconPadding = context.getResources().getDimensionPixelSize(R.dimen.about_icon_padding);
			item.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
		}
		item.setText(aboutItem.text);

		if (rtl) {
			// Example: a null gravity gives END | CENTER_VERTICAL, and gravity LEFT gives LEFT |
			// CENTER_VERTICAL.
			int gravity = (aboutItem.gravity != null ? aboutItem.gravity : Gravity.END) | Gravity.CENTER_VERTICAL; // need CENTER_VERTICAL to actually center the item

			itemRow.setGravity(gravity);
			params.gravity = gravity;

			// Right-to-left puts the text before the icon, the reverse of the order below.
			itemRow.addView(item);
			if (aboutItem.iconRes != null) {
				itemRow.addView(icon);
			}
		}
		else {
			int gravity = (aboutItem.gravity != null ? aboutItem.gravity : Gravity.START) | Gravity.CENTER_VERTICAL; // need CENTER_VERTICAL to actually center the item

			itemRow.setGravity(gravity);
			params.gravity = gravity;

			if (aboutItem.iconRes != null) {
				itemRow.addView(icon);
			}
			itemRow.addView(item);
		}

		// Each row is followed by a separator, so the last row gets one too.
		providers.addView(itemRow);
		providers.addView(inflater.inflate(R.layout.about_page_separator, null),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						context.getResources().getDimensionPixelSize(R.dimen.about_separator_height)));
		return this;
	}
}
