/*
 * A small working replacement for the rating-prompt library, which can't be had here. It counts
 * launches and remembers the first one in SharedPreferences, and check() asks for a star rating
 * and feedback once enough launches and days have passed, until the user submits an answer.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RatingManager {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static RatingManager instance;

    private Context context;
    private int launchThreshold;
    private int dayThreshold;
    private int eventThreshold;
    private boolean promptEnabled;
    private boolean feedbackEnabled;
    private boolean ratingEnabled;
    private boolean debug;
    private ErrorListener errorListener;
    private FeedbackListener feedbackListener;

    /**
     * The one shared instance; it shows its prompt on the context last given.
     */
    public static RatingManager getInstance(Context context) {
        if (instance == null) {
            instance = new RatingManager();
        }
        instance.context = context;
        return instance;
    }

    public RatingManager setLaunchThreshold(int launches) {
        launchThreshold = launches;
        return this;
    }

    public RatingManager setDayThreshold(int days) {
        dayThreshold = days;
        return this;
    }

    /**
     * Kept for the library's chain; the app counts no events, so check() reads launches and days.
     */
    public RatingManager setEventThreshold(int events) {
        eventThreshold = events;
        return this;
    }

    public RatingManager setPromptEnabled(boolean enabled) {
        promptEnabled = enabled;
        return this;
    }

    public RatingManager setFeedbackEnabled(boolean enabled) {
        feedbackEnabled = enabled;
        return this;
    }

    public RatingManager setRatingEnabled(boolean enabled) {
        ratingEnabled = enabled;
        return this;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setFeedbackListener(FeedbackListener listener) {
        feedbackListener = listener;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("rating_manager", Context.MODE_PRIVATE);
    }

    /**
     * Counts a launch, and remembers the time of the first.
     */
    public void start() {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit().putInt("launches", prefs.getInt("launches", 0) + 1);
        if (!prefs.contains("first_launch")) {
            editor.putLong("first_launch", System.currentTimeMillis());
        }
        editor.apply();
    }

    /**
     * Shows the prompt when it is enabled, not yet answered, and both thresholds are reached.
     */
    public void check() {
        SharedPreferences prefs = prefs();
        int launches = prefs.getInt("launches", 0);
        long now = System.currentTimeMillis();
        long days = (now - prefs.getLong("first_launch", now)) / DAY_MILLIS;
        boolean answered = prefs.getBoolean("answered", false);
        boolean show = promptEnabled && !answered && launches >= launchThreshold && days >= dayThreshold;
        if (debug) {
            Log.d("RatingManager", "launches " + launches + "/" + launchThreshold + ", days " + days + "/"
                    + dayThreshold + ", answered " + answered + ": prompt " + show);
        }
        if (show) {
            showPrompt();
        }
    }

    private void showPrompt() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        final EditText feedback = new EditText(context);
        feedback.setHint("Feedback");
        if (ratingEnabled) {
            layout.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (feedbackEnabled) {
            layout.addView(feedback);
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setView(layout)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit(stars.getRating(), feedback.getText().toString());
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    private void submit(float rating, String feedback) {
        if (feedbackEnabled && feedback.trim().isEmpty()) {
            if (errorListener != null) {
                errorListener.onError("Please write your feedback");
            }
            return;
        }
        prefs().edit().putBoolean("answered", true).apply();
        if (feedbackListener != null) {
            feedbackListener.onFeedback(rating, feedback);
        }
    }
}
