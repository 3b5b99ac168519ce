/*
 * Short toast helpers: two show fixed texts, and one shows whatever message it is given.
 */
package helper;

import android.content.Context;
import android.widget.Toast;

public final class ServerMessages {

    public static void showNetworkError(Context context) {
        Toast.makeText(context, "Network error, please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * The text is shown exactly as passed in, with no formatting.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showParseError(Context context) {
        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }
}
