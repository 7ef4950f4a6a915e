/*
 * Holds one entry of an about page: text, icon, colors, placement and tap behavior.
 */
package app.about;

import android.content.Intent;
import android.view.View;

public class AboutItem {

	public String text;

	public Intent intent;

	public Integer tint;

	public Integer iconRes;

	public Integer gravity;

	public View.OnClickListener clickListener;
}
