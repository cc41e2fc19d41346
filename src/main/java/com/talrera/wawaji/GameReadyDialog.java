/*
 * Shows a title-less ready dialog that the back key cannot close. newInstance builds it with an
 * empty argument bundle, and onCreate picks the style and theme. onCreateView inflates the layout
 * and binds annotated fields with ButterKnife. onViewCreated then installs a key listener on the
 * dialog, which already exists at that point.
 */
package com.talrera.wawaji;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.ButterKnife;

import com.valvilix.dajiale.R;
import com.talrera.service.LogService;

public class GameReadyDialog extends ExposedDialogFragment {

    public static GameReadyDialog newInstance() {
        Bundle args = new Bundle();
        GameReadyDialog frag = new GameReadyDialog();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = STYLE_NO_TITLE;
        int theme = R.style.fv;
        // setStyle must run here, before the dialog is created, for the no-title style and theme
        // to take effect.
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eg, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //write log
                    LogService.writeLog(getContext(), "不要走开：按下返回键");
                    // Returning true consumes the back key so the dialog is not dismissed; every
                    // other key returns false and gets default handling.
                    return true;
                }
                return false;

            }
        });
    }
}
