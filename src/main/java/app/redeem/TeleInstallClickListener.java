/*
 * Click handler that reads the telegram_link string from the held activity at tap time and opens
 * it with an ACTION_VIEW intent.
 */
package app.redeem;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvebex.mbwala.R;
import com.obvebex.mbwala.activity.MBDataMain;

/**
 * Opens the Telegram channel from the install dialog.
 */
public final class TeleInstallClickListener implements View.OnClickListener {
    public final MBDataMain activity;

    public TeleInstallClickListener(MBDataMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // If no installed app can handle the parsed URI, startActivity throws
        // ActivityNotFoundException.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.telegram_link))));
    }
}
