/*
 * Shows the play-details screen for one doll inside a dialog by hosting a
 * DollsWanFaDetailsFragment as a child. The doll id goes through newInstance into the arguments,
 * and onCreate reads it back. onViewCreated builds the child with that id and gives it a close
 * callback that dismisses this dialog.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.valvilix.dajiale.R;
import com.talrera.module.dolls.dollsdetails.DollsWanFaDetailsFragment;

public class DollDetailsWanFaDialog extends ExposedDialogFragment {

    private static final String ARG_DOLL_ID = "dollId";

    private String dollId;

    public static DollDetailsWanFaDialog newInstance(String dollId) {
        Bundle args = new Bundle();
        args.putString(ARG_DOLL_ID, dollId);

        DollDetailsWanFaDialog fragment = new DollDetailsWanFaDialog();
        // The id is kept on the field and in the arguments Bundle so it survives recreation.
        fragment.setDollId(dollId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments or without the key, the field keeps whatever setDollId stored.
        if (args != null && args.containsKey(ARG_DOLL_ID)) {
            dollId = args.getString(ARG_DOLL_ID);
        }
        setCanceledOnTouchOutside(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hi);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DollsWanFaDetailsFragment dollsWanFaDetailsFragment = DollsWanFaDetailsFragment.newInstance(dollId);
        dollsWanFaDetailsFragment.setOnClickClose(new DollsWanFaDetailsFragment.OnClickClose() {
            @Override
            public void close() {
                dismissAllowingStateLoss();
            }
        });
        // commitNow attaches the child synchronously within onViewCreated. Allowing state loss
        // avoids the exception a commit after saved state would raise. Because it uses replace,
        // R.id.mm holds a single child even if this runs again.
        getChildFragmentManager().beginTransaction().replace(R.id.mm, dollsWanFaDetailsFragment).commitNowAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ef, container, false);
    }
}
