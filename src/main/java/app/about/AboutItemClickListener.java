/*
 * Launches the item's intent through the builder's context when its row is tapped.
 */
package app.about;

import android.view.View;

public class AboutItemClickListener implements View.OnClickListener {

    public final AboutPageBuilder builder;
    public final AboutItem item;

    public AboutItemClickListener(AboutPageBuilder builder, AboutItem item) {
        this.builder = builder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Any failure to start the activity is swallowed, so the tap does nothing.
        try {
            builder.context.startActivity(item.intent);
        }
        catch (Exception e) {
            // No action
        }
    }
}
