package app.ui.about.listener;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Shows the copyright line it was given in a short Toast on each tap.
 */
public class CopyrightClickListener implements View.OnClickListener {

    public final Context context;
    public final String copyright;

    public CopyrightClickListener(Context context, String copyright) {
        this.context = context;
        this.copyright = copyright;
    }

    @Override
    public void onClick(View v) {
        // The Toast uses the context given at construction, not the context of the tapped view.
        Toast.makeText(context, copyright, Toast.LENGTH_SHORT).show();
    }
}
