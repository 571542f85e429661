/*
 * Holds two public string constants that name a received-feedback action and a solved-feedback
 * action.
 */
package app.feedback.events;

public class FeedbackActions {
    public static final String ACTION_RECEIVE_FEEDBACK_SOLVED =
            "com.renvozo.android.RECEIVE_FEEDBACK_SOLVED";

    public static final String ACTION_RECEIVE_FEEDBACK =
            "com.renvozo.android.RECEIVE_FEEDBACK";
}
