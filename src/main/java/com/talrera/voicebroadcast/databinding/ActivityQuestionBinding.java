/*
 * Binds the seven required children of the activity_question layout to public final fields.
 * inflate builds the view tree and hands its root to bind, which finds each ID in order and throws
 * on the first one that is missing. Only after all are found does the private constructor run, so
 * every field is set, and getRoot returns the root as a LinearLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ActivityQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout callbackFrame;
    /**
     * A plain ImageView; bind's typed lookup accepts this class or any subclass.
     */
    @NonNull
    public final ImageView cvAvatarQ;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvDateQ;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvNameQ;
    @NonNull
    public final TextView tvStatusQ;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout callbackFrame, @NonNull ImageView cvAvatarQ,
            @NonNull TextView title, @NonNull TextView tvDateQ, @NonNull TextView tvFeedback,
            @NonNull TextView tvNameQ, @NonNull TextView tvStatusQ) {
        this.rootLayout = rootView;
        this.callbackFrame = callbackFrame;
        this.cvAvatarQ = cvAvatarQ;
        this.title = title;
        this.tvDateQ = tvDateQ;
        this.tvFeedback = tvFeedback;
        this.tvNameQ = tvNameQ;
        this.tvStatusQ = tvStatusQ;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; the view is added below only when attachToParent
        // is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Exited by break on the first null lookup, which leaves id set to that view's ID for the
        // error message.
        missingId: {
            id = R.id.callback_frame;
            LinearLayout callbackFrame = ViewBindings.findChildViewById(rootView, id);
            if (callbackFrame == null) {
                break missingId;
            }

            id = R.id.cv_avatar_q;
            ImageView cvAvatarQ = ViewBindings.findChildViewById(rootView, id);
            if (cvAvatarQ == null) {
                break missingId;
            }

            // R.id.title is searched only inside rootView, so it resolves to this layout's own
            // view even if other layouts use the same ID.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_date_q;
            TextView tvDateQ = ViewBindings.findChildViewById(rootView, id);
            if (tvDateQ == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_name_q;
            TextView tvNameQ = ViewBindings.findChildViewById(rootView, id);
            if (tvNameQ == null) {
                break missingId;
            }

            id = R.id.tv_status_q;
            TextView tvStatusQ = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusQ == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityQuestionBinding((LinearLayout) rootView, callbackFrame, cvAvatarQ,
                    title, tvDateQ, tvFeedback, tvNameQ, tvStatusQ);
        }
        // If tv_date_q and tv_status_q are both absent, the break happens at tv_date_q, so only
        // that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
